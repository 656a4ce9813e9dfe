/*
 * On the client, calls onCraft on McCue.jar's instance; PacketAttemptCraft sends this packet as
 * its reply after a successful craft.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.compat.mccue.McCue;

public class PacketCraftSucceeded implements IPacket
{
	@Override
	public void executeOnClient2(PacketContext net)
	{
		McCue.jar.getInstance().onCraft();
	}
}

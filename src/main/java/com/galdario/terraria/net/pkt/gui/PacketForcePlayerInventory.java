/*
 * Asks the server to open the TERRARIA_INVENTORY GUI for the sending player, using that player's
 * world and position. The packet carries no data.
 */
package com.galdario.terraria.net.pkt.gui;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.MainThreaded;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.GuiManager;

@MainThreaded
public class PacketForcePlayerInventory implements IPacket
{
	@Override
	public IPacket executeOnServer(PacketContext context)
	{
		// A packet with no sender player is ignored.
		if(context.getSender() != null)
			GuiManager.EnumGuiID.TERRARIA_INVENTORY.openGui(context.getSender(), context.getSender().field_70170_p, context.getSender().func_180425_c());
		return null;
	}
}

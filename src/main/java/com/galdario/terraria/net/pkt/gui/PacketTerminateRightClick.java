/*
 * Carries no data. On the client it runs the open ContainerTerraria's terminateRCSplit, and
 * PacketGrabItem sends it as a reply when a right-clickable item answers PREVENT_ALL.
 */
package com.galdario.terraria.net.pkt.gui;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.client.gui.api.inventory.ContainerTerraria;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketTerminateRightClick implements IPacket
{
	@Override
	@SideOnly(Side.CLIENT)
	public void executeOnClient2(PacketContext context)
	{
		Container ctr = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
		// The packet does nothing when the open container is not a ContainerTerraria.
		if(ctr instanceof ContainerTerraria)
			((ContainerTerraria) ctr).terminateRCSplit.run();
	}
}

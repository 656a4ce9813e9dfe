/*
 * Plain tile holding a plate's last state-change time, its animation direction and a texture path,
 * blue by default.
 */
package com.galdario.terraria.block.tiles;

import net.minecraft.tileentity.TileEntity;

public class TilePressurePlate extends TileEntity
{
	public long sinceChangedState;
	public int animateDirection;
	public String plateModel = "terraria:textures/models/pressure_plate_blue.png";
	
	@Override
	public boolean canRenderBreaking()
	{
		return true;
	}
}

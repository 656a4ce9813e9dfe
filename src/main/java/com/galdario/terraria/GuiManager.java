/*
 * Maps GUI ids to server containers and client screens for FML's openGui. An id is an EnumGuiID
 * ordinal. TILE looks up the TileSyncable at the given coordinates and asks it for its container
 * or screen. TERRARIA_INVENTORY ignores the coordinates: it builds a ContainerNewInventory for the
 * player, wrapped in GuiNewInventory on the client. Any other id, a missing tile or a tile without
 * a GUI gives null.
 */
package com.galdario.terraria;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.client.gui.terra.GuiNewInventory;
import com.galdario.terraria.common.container.ContainerNewInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * The mod's GUI handler: the id of a screen is the ordinal of its {@link EnumGuiID}.
 */
public class GuiManager implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if(ID == EnumGuiID.TILE.ordinal())
		{
			TileSyncable tile = WorldUtil.cast(world.func_175625_s(new BlockPos(x, y, z)), TileSyncable.class);
			return tile != null && tile.hasGui() ? tile.getServerGuiElement(player) : null;
		}
		return ID == EnumGuiID.TERRARIA_INVENTORY.ordinal() ? new ContainerNewInventory(player) : null;
	}
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if(ID == EnumGuiID.TILE.ordinal())
		{
			TileSyncable tile = WorldUtil.cast(world.func_175625_s(new BlockPos(x, y, z)), TileSyncable.class);
			return tile != null && tile.hasGui() ? tile.getClientGuiElement(player) : null;
		}
		return ID == EnumGuiID.TERRARIA_INVENTORY.ordinal() ? new GuiNewInventory(new ContainerNewInventory(player)) : null;
	}
	
	/**
	 * Ids are ordinals, so inserting or reordering constants renumbers every screen, and client
	 * and server must share the same order.
	 */
	public enum EnumGuiID
	{
		TERRARIA_INVENTORY,
		/** The screen of the TileSyncable at the position (the chest's). */
		TILE;
		
		public void openGui(EntityPlayer player, World world, BlockPos pos)
		{
			player.openGui(TerrariaCraft.instance, ordinal(), world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
	}
}

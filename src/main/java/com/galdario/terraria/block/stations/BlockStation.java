package com.galdario.terraria.block.stations;

import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.block.item.ItemBlockAnvil;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/**
 * A plain single-cell crafting station (work bench, table, tinkerer's workshop, the hardmode
 * forges): rotatable and standing on a solid face, like the hellforge.
 */
public class BlockStation extends BlockHellforge
{
	public BlockStation(Material material, String name, float light)
	{
		super(material, name, light);
	}
	
	/**
	 * An anvil: a station whose item grants HEAVY_METAL when crafted.
	 */
	public static class Anvil extends BlockStation implements IItemBlock
	{
		private final ItemBlock item = new ItemBlockAnvil(this);
		
		public Anvil(String name)
		{
			super(Material.field_151573_f, name, 0);
		}
		
		@Override
		public ItemBlock getItemBlock()
		{
			return item;
		}
	}
}

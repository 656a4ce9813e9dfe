/*
 * Axe base whose material stats scale linearly with blocklev. It reports "axe" and a mine interval
 * to the ITool interface, and subclasses provide getPower.
 */
package com.galdario.terraria.items.tools;

import com.galdario.terraria.api.items.ITool;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public abstract class ItemTerrariaAxe extends ItemAxe implements ITool
{
	/**
	 * Defaults to 5, and subclasses may change it.
	 */
	protected int mineInterval = 5;
	
	public ItemTerrariaAxe(int blocklev, String material)
	{
		// Material arguments for blocklev 1 are harvest level 2, 0 uses, efficiency 5.25, damage 6
		// and enchantability 30.
		super(EnumHelper.addToolMaterial("TerrariaAxe_" + material, 1 + blocklev, 0, 1.0F + (4.25f * blocklev), 2 + (4 * blocklev), 30), 0, 0);
		func_77655_b("tools/axe_" + material);
		func_77656_e(0);
		// Set to the same 2 + 4 * blocklev used as the material damage above.
		this.field_77865_bY = 2 + (blocklev * 4);
		this.field_185065_c = -3;
	}
	
	@Override
	public String getToolType(EntityPlayer player, ItemStack stack)
	{
		return "axe";
	}
	
	@Override
	public int getMineInterval(EntityPlayer player, ItemStack stack)
	{
		return mineInterval;
	}
	
}

/*
 * Pickaxe base that also claims shovel and spade tool classes, so one item covers both jobs.
 * Material stats scale with blocklev, and the tooltip formats the subclass's getPower value as a
 * percentage.
 */
package com.galdario.terraria.items.tools;

import com.galdario.terraria.api.items.ITool;
import com.galdario.terraria.utils.Translator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemTerrariaPick extends ItemPickaxe implements ITool
{
	protected int mineInterval;
	/**
	 * Created once per item, so every stack shares this set.
	 */
	private final Set<String> pick = new HashSet<>();
	
	public ItemTerrariaPick(int blocklev, String material)
	{
		// For blocklev 6 this gives harvest level 7, efficiency 26.5 and damage 24; unlike the axe
		// there is no +2 on damage.
		super(EnumHelper.addToolMaterial("TerrariaPick_" + material, 1 + blocklev, 0, 1.0F + (4.25f * blocklev), blocklev * 4, 30));
		func_77655_b("tools/pickaxe_" + material);
		func_77656_e(0);
		pick.add("pickaxe");
		pick.add("shovel");
		pick.add("spade");
		this.field_77865_bY = blocklev * 4;
		this.field_185065_c = -3;
	}

	@Override
	public Set<String> getToolClasses(ItemStack stack)
	{
		// Merges the superclass classes into the shared set on every call and returns that set
		// itself; the HashSet drops duplicates, so repeated calls leave it unchanged.
		pick.addAll(super.getToolClasses(stack));
		return pick;
	}
	
	@Override
	public String getToolType(EntityPlayer player, ItemStack stack)
	{
		return "pickaxe";
	}
	
	@Override
	public int getMineInterval(EntityPlayer player, ItemStack stack)
	{
		return mineInterval;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
		// Power is read for the client's local player, since this runs only on the client.
		String power = Float.toString(getPower(Minecraft.func_71410_x().field_71439_g, stack));
		// Trims a trailing ".0", so 110.0 shows as "110%" while 35.5 stays "35.5%".
		if(power.endsWith(".0"))
			power = power.substring(0, power.length() - 2);
		tooltip.add(Translator.tooltip("pickaxe_power", power + "%"));
	}
	
}

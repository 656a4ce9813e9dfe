/*
 * Ingot items that stack to 99, carry a custom rarity and can join an ItemMaterial group once
 * registered. The vanilla rarity and the tooltip lines are picked from the name string, so ingots
 * differ only through that name, the rarity and the optional material.
 */
package com.galdario.terraria.items;

import com.galdario.hammercore.utils.IRegisterListener;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.api.items.ItemMaterial;
import com.galdario.terraria.utils.ColorRarity;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemIngot extends Item implements IRareItem, IRegisterListener
{
	public final String name;
	public final ItemRarity rarity;
	
	public final ItemMaterial material;
	
	public ItemIngot(String name, ItemRarity rarity)
	{
		// Ingots built this way have no material, so onRegistered adds them to nothing.
		this(name, rarity, null);
	}
	
	public ItemIngot(String name, ItemRarity rarity, ItemMaterial material)
	{
		func_77655_b(name);
		func_77625_d(99);
		this.rarity = rarity;
		this.name = name;
		this.material = material;
	}
	
	/**
	 * Runs after registration; a null material is skipped, otherwise this ingot joins its
	 * material's group.
	 */
	@Override
	public void onRegistered()
	{
		if(material != null)
			material.add(this);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return rarity;
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		if(name.equals("chlorophyte_ingot"))
			return ColorRarity.GREEN;
		
		return EnumRarity.COMMON;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
		// Suffix checks, unlike the exact match above, so a name such as "ancient_hellstone_ingot"
		// still gets the hellstone line; no suffix ends another, so at most one line is added.
		if(name.endsWith("demonite_ingot"))
			tooltip.add(Translator.tooltip("demonite_ingot"));
		if(name.endsWith("meteorite_ingot"))
			tooltip.add(Translator.tooltip("meteorite_ingot"));
		if(name.endsWith("hellstone_ingot"))
			tooltip.add(Translator.tooltip("hellstone_ingot"));
		if(name.endsWith("chlorophyte_ingot"))
			tooltip.add(Translator.tooltip("chlorophyte_ingot"));
		if(name.endsWith("luminite_ingot"))
			tooltip.add(Translator.tooltip("luminite_ingot"));
	}
}

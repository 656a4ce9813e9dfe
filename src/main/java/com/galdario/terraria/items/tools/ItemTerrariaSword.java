/*
 * Sword whose tool material has zero harvest level, uses and efficiency, and damage attack - 4;
 * for example, attack 8 gives 4.
 */
package com.galdario.terraria.items.tools;

import net.minecraft.item.ItemSword;
import net.minecraftforge.common.util.EnumHelper;

public class ItemTerrariaSword extends ItemSword
{
	public ItemTerrariaSword(int attack, String material)
	{
		super(EnumHelper.addToolMaterial("TerrariaSword_" + material, 0, 0, 0.0F, attack - 4, 30));
		func_77655_b("tools/sword_" + material);
	}
}

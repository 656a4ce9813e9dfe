/*
 * Cheaper variant: 2 mana per cast, EntitySpark projectiles, its own sound and white rarity.
 */
package com.galdario.terraria.items.magic;

import com.galdario.terraria.entity.projectile.EntitySpark;
import com.galdario.terraria.init.SoundsTC;

public class ItemWandOfSparking extends ItemFlowerOfFire
{
	public ItemWandOfSparking()
	{
		super("wand_of_sparking", 2, SoundsTC.MAGIC_TOOL_1, EntitySpark::new);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}
}

/*
 * Each item is used through a helper that puts the stack in the main hand and runs the use through
 * field_71134_c; the test then reads health, mana and buffs from the player data. The lesser
 * healing potion is used twice from one stack of 2. The first use fills health and adds potion
 * sickness. The second use, made while the sickness lasts, leaves health at 5 and the count at 1.
 * The mana checks follow the mana crystal's +20 to manaAddedByStars.
 */
package com.galdario.terraria.items;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.jupiter.api.Test;

/** Drinking heals (once, until potion sickness wears off), restores mana or gives a buff; a mana crystal raises max mana. */
class PotionTest
{
	@Test
	void potionsAndManaCrystal()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		
		player.func_70606_j(5F);
		ItemStack heal = use(player, ItemsTC.LESSER_HEALING_POTION, 2);
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
		assertTrue(pd.activeBuffs().isBuffActive(BuffsTC.POTION_SICKNESS));
		assertEquals(1, heal.func_190916_E());
		player.func_70606_j(5F);
		use(player, heal);
		assertEquals(5F, player.func_110143_aJ());
		assertEquals(1, heal.func_190916_E());
		
		float stars = pd.mana().manaAddedByStars;
		use(player, ItemsTC.MANA_CRYSTAL, 1);
		assertEquals(stars + 20, pd.mana().manaAddedByStars);
		// A tick passes between the crystal and emptying mana, before the min(50, maxMana)
		// expectation for the mana potion is read.
		TestBoot.tick(1);
		pd.mana().mana = 0;
		use(player, ItemsTC.LESSER_MANA_POTION, 1);
		assertEquals(Math.min(50, pd.mana().maxMana), pd.mana().mana);
		
		use(player, ItemsTC.REGENERATION_POTION, 1);
		assertTrue(pd.activeBuffs().isBuffActive(BuffsTC.REGENERATION));
	}
	
	static ItemStack use(EntityPlayerMP player, Item item, int count)
	{
		return use(player, new ItemStack(item, count));
	}
	
	/**
	 * Returns the same stack it was given, so callers can read its count after the use; the
	 * healing check shows that the use shrinks the stack in place.
	 */
	static ItemStack use(EntityPlayerMP player, ItemStack stack)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND);
		return stack;
	}
}

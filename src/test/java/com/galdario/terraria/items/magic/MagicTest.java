/*
 * Drives each magic or special weapon through the use and swing helpers, and checks the result by
 * counting entities of one class in the world before and after, so entities already present do not
 * matter. Mana is set to a known value before each use that spends it, and the final check
 * teleports the player away and expects the mirror to bring it back to the spawn surface.
 */
package com.galdario.terraria.items.magic;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.minions.MinionBabySlime;
import com.galdario.terraria.entity.projectile.EntityEnchantedSword;
import com.galdario.terraria.entity.projectile.EntityFireFlowerCharge;
import com.galdario.terraria.entity.projectile.EntitySpark;
import com.galdario.terraria.entity.projectile.EntityStarfuryStar;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.ToolsTC;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** Magic weapons spend mana and shoot, the slime staff summons, swords fire on swing, the mirror goes home. */
class MagicTest
{
	@Test
	void magicAndSpecialWeapons()
	{
		EntityPlayerMP player = TestBoot.boot();
		World world = player.field_70170_p;
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		
		int charges = count(world, EntityFireFlowerCharge.class), sparks = count(world, EntitySpark.class);
		// With 15 mana, the flower of fire leaves 5, so one cast costs 10 and spawns one charge.
		pd.mana().mana = 15;
		use(player, ItemsTC.FLOWER_OF_FIRE);
		assertEquals(5F, pd.mana().mana);
		assertEquals(charges + 1, count(world, EntityFireFlowerCharge.class));
		// With only 1 mana, the wand neither spends mana nor spawns a spark.
		pd.mana().mana = 1;
		use(player, ItemsTC.WAND_OF_SPARKING);
		assertEquals(1F, pd.mana().mana);
		assertEquals(sparks, count(world, EntitySpark.class));
		
		int slimes = count(world, MinionBabySlime.class);
		pd.mana().mana = 20;
		use(player, ItemsTC.SLIME_STAFF);
		// The buff and the slime count are checked after one tick.
		TestBoot.tick(1);
		assertTrue(pd.activeBuffs().isBuffActive(BuffsTC.BABY_SLIME));
		assertEquals(slimes + 1, count(world, MinionBabySlime.class));
		pd.activeBuffs().removeBuff(BuffsTC.BABY_SLIME);
		
		int stars = count(world, EntityStarfuryStar.class), beams = count(world, EntityEnchantedSword.class);
		swing(player, ToolsTC.STARFURY);
		assertEquals(stars + 1, count(world, EntityStarfuryStar.class));
		swing(player, ToolsTC.ENCHANTED_SWORD);
		// Two swings of the enchanted sword must give exactly one beam, so only one of them fires.
		swing(player, ToolsTC.ENCHANTED_SWORD);
		assertEquals(beams + 1, count(world, EntityEnchantedSword.class));
		
		// Home is func_175672_r applied to func_175694_M; the player is moved 40 blocks along x
		// and 5 up, and the mirror must return it to exactly that block.
		BlockPos home = world.func_175672_r(world.func_175694_M());
		player.func_70634_a(home.func_177958_n() + 40, home.func_177956_o() + 5, home.func_177952_p());
		use(player, ItemsTC.MAGIC_MIRROR);
		assertEquals(home, new BlockPos(player));
	}
	
	/**
	 * Each call makes a fresh stack, puts it in the main hand and passes that same stack to
	 * func_187250_a on field_71134_c, so the item is used as the player would use it, and the
	 * stack never runs out.
	 */
	static void use(EntityPlayerMP player, Item item)
	{
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND);
	}
	
	static void swing(EntityPlayerMP player, Item item)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		// Only the hand contents and func_184609_a are involved, so anything the sword fires has
		// to come from that swing call.
		player.func_184609_a(EnumHand.MAIN_HAND);
	}
	
	static int count(World world, Class<? extends Entity> type)
	{
		// isInstance also matches subclasses, and the count covers every entity in field_72996_f,
		// not just those near the player.
		return (int) world.field_72996_f.stream().filter(type::isInstance).count();
	}
}

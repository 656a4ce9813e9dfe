/*
 * A right-click shoots a projectile for mana. Subclasses supply the name, mana cost, sound and a
 * factory that builds the projectile from the world and player. On the client the call only
 * reports success. On the server it charges mana through the player's Terraria data, and only on
 * success builds the projectile, aims it along the player's pitch and yaw, spawns it and plays the
 * sound.
 */
package com.galdario.terraria.items.magic;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.entity.projectile.EntityFireFlowerCharge;
import com.galdario.terraria.init.SoundsTC;

import java.util.function.BiFunction;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * A magic weapon: each use spends its mana and shoots its projectile where the player looks. Both
 * happen on the server; without enough mana nothing is shot.
 */
public class ItemFlowerOfFire extends Item implements IRareItem
{
	protected final float manaCost;
	/**
	 * Passed unchanged to TerrariaCraft.playSound.
	 */
	protected final Object sound;
	/**
	 * Builds the projectile from world and shooter, e.g. EntityFireFlowerCharge::new.
	 */
	protected final BiFunction<World, EntityPlayer, EntityThrowable> projectile;
	
	public ItemFlowerOfFire()
	{
		this("flower_of_fire", 10, SoundsTC.MAGIC_TOOL_2, EntityFireFlowerCharge::new);
	}
	
	protected ItemFlowerOfFire(String name, float manaCost, Object sound, BiFunction<World, EntityPlayer, EntityThrowable> projectile)
	{
		func_77655_b("magic/" + name);
		func_77625_d(1);
		this.manaCost = manaCost;
		this.sound = sound;
		this.projectile = projectile;
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.ORANGE;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// The client returns SUCCESS without spending mana or spawning anything.
		if(world.field_72995_K)
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		// If the mana cannot be paid the use fails and nothing is spawned.
		if(!DataLoaderTC.getDataFor(player).mana().useMana(manaCost, false))
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		EntityThrowable e = projectile.apply(world, player);
		// Aims along the player's pitch and yaw with speed 1.5 and inaccuracy 1.
		e.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0F, 1.5F, 1F);
		world.func_72838_d(e);
		TerrariaCraft.playSound(sound, world, player.func_174791_d(), 1F, 1F, SoundCategory.PLAYERS);
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}
}

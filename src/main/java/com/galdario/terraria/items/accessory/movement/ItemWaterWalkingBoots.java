package com.galdario.terraria.items.accessory.movement;

import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Worn, it sets the "terraria.walkOnWater" flag for the tick and keeps a player who is not
 * sneaking from sinking into the water under the feet.
 */
public class ItemWaterWalkingBoots extends Item implements IArtifact
{
	public ItemWaterWalkingBoots()
	{
		this("water_walking_boots");
	}
	
	protected ItemWaterWalkingBoots(String name)
	{
		func_77655_b(name);
		func_77625_d(1);
	}
	
	@Override
	public void onArtifactWearTick(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
		player.getEntityData().func_74757_a("terraria.walkOnWater", true);
		BlockPos below = new BlockPos(player.field_70165_t, player.field_70163_u - 0.05, player.field_70161_v);
		if(!player.func_70093_af() && player.field_70181_x < 0 && player.field_70170_p.func_180495_p(below).func_185904_a() == Material.field_151586_h)
		{
			player.field_70181_x = 0;
			player.field_70143_R = 0;
			player.field_70122_E = true;
		}
	}
}

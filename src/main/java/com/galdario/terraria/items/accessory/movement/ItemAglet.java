package com.galdario.terraria.items.accessory.movement;

import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Worn, it pushes a player walking forward on the ground a little further each tick (5% speed;
 * subclasses change the push and when it applies).
 */
public class ItemAglet extends Item implements IArtifact
{
	protected final float bonus;
	
	public ItemAglet()
	{
		this("aglet", 0.005F);
	}
	
	protected ItemAglet(String name, float bonus)
	{
		func_77655_b(name);
		func_77625_d(1);
		this.bonus = bonus;
	}
	
	protected boolean pushes(EntityPlayer player)
	{
		return !player.field_71075_bZ.field_75100_b && player.field_191988_bg > 0 && player.field_70122_E;
	}
	
	@Override
	public void onArtifactWearTick(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
		if(pushes(player))
			player.func_191958_b(0, 0, 1, player.func_70090_H() ? bonus / 2F : bonus);
	}
}

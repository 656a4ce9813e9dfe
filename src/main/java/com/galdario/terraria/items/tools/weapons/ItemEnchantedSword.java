package com.galdario.terraria.items.tools.weapons;

import com.galdario.terraria.entity.projectile.EntityEnchantedSword;
import com.galdario.terraria.items.tools.ItemTerrariaSword;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A swing fires a sword beam along the look, at most once per 20 ticks (the "TCEnchSwdCD"
 * cooldown in the player's data, counted down by the player's Terraria data).
 */
public class ItemEnchantedSword extends ItemTerrariaSword
{
	public ItemEnchantedSword()
	{
		super(24, "enchanted");
	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack)
	{
		NBTTagCompound nbt = entity.getEntityData();
		if(!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer && nbt.func_74762_e("TCEnchSwdCD") <= 0)
		{
			nbt.func_74768_a("TCEnchSwdCD", 20);
			EntityEnchantedSword beam = new EntityEnchantedSword(entity.field_70170_p, (EntityPlayer) entity);
			beam.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0F, 1.5F, 0F);
			entity.field_70170_p.func_72838_d(beam);
		}
		return false;
	}
}

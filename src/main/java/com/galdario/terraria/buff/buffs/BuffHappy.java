/*
 * Defines the happy buff. On each tick it scales the player's mob spawn rate multiplier and adds a
 * small forward push. Its tooltip fills the increased_movement_speed text with a fixed 10%.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.impl.MobSpawnData;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class BuffHappy
		implements IBuff
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/happy.png");
	
	@Override
	public String getUID()
	{
		return "Happy";
	}
	
	@Override
	public void addInformation(EntityPlayer player, int amplifier, int ticksLeft, List<String> info)
	{
		info.add(Translator.tooltip("increased_movement_speed").replaceAll("<PERCENT>", "10%"));
	}
	
	@Override
	public void onTick(EntityPlayer player, int amplifier, boolean isImmune)
	{
		// The multiplier is scaled on every tick the buff runs; for example, 1.0 becomes 0.83.
		DataLoaderTC.getDataFor(player).getData(MobSpawnData.class).spawnRateMultiplier *= 0.83F;
		
		// The push needs field_75100_b false and field_191988_bg positive. With field_70122_E it
		// is 0.01, halved to 0.005 when func_70090_H. Without field_70122_E it is 0.03 only when
		// func_70090_H; otherwise no push is added.
		if(!player.field_71075_bZ.field_75100_b)
			if(player.field_191988_bg > 0)
				if(player.field_70122_E)
				{
					float bonus = 0.01F;
					
					if(player.func_70090_H())
					{
						bonus = bonus / 2.0F;
					}
					
					player.func_191958_b(0, 0, bonus, 1.0F);
				}
				else if(player.func_70090_H())
					player.func_191958_b(0, 0, 0.03F, 1.0F);
	}
	
	@Override
	public ResourceLocation getIconLocation()
	{
		return ICON;
	}
	
	@Override
	public boolean isPositive()
	{
		return true;
	}
}

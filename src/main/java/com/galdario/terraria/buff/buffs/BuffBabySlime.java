/*
 * Keeps a baby slime minion tied to a player for as long as this buff ticks. Each tick it
 * re-applies itself through the player's active buffs. On the server it also spawns a new
 * MinionBabySlime whenever the minionId stored in the shared player data is unset or no longer
 * resolves. The new slime's id is then saved back into that data.
 */
package com.galdario.terraria.buff.buffs;

import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.minions.MinionBabySlime;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class BuffBabySlime
		implements IBuff
{
	public static final ResourceLocation ICON = new ResourceLocation("terraria", "textures/buffs/baby_slime.png");
	
	@Override
	public String getUID()
	{
		return "BabySlime";
	}
	
	@Override
	public void onTick(EntityPlayer player, int amplifier, boolean isImmune)
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		// The buff re-applies itself from inside its own tick, each time with a duration of 720020
		// ticks and the current amplifier.
		pd.activeBuffs().applyBuff(this, 720020, amplifier);
		
		// Only the server spawns: with no id stored yet, or a stored id that no longer resolves to
		// an entity. The client gets the minion and its id from the server.
		if((pd.minionId == -1 || player.field_70170_p.func_73045_a(pd.minionId) == null) && !player.field_70170_p.field_72995_K)
		{
			MinionBabySlime slime = new MinionBabySlime(player.field_70170_p, player.func_110124_au());
			slime.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			player.field_70170_p.func_72838_d(slime);
			// Once the id is stored, the next tick's lookup finds this slime, so no second one is
			// spawned while it exists.
			pd.minionId = slime.func_145782_y();
		}
	}
	
	@Override
	public void addInformation(EntityPlayer player, int amplifier, int ticksLeft, List<String> info)
	{
		info.add(Translator.tooltip("buff." + getUID().toLowerCase()));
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

package com.galdario.terraria.common.events;

import com.galdario.terraria.entity.projectile.EntityFallingStar;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Falling stars: at night, near each player of a surface world, one in STAR_CHANCE ticks. */
@Mod.EventBusSubscriber
public class StarEvents
{
	public static final Random RANDOM = new Random();
	
	public static final int STAR_CHANCE = 1200;
	
	@SubscribeEvent
	public static void worldTick(TickEvent.WorldTickEvent e)
	{
		World world = e.world;
		if(world.field_72995_K || e.phase != TickEvent.Phase.END || world.func_72935_r() || !world.field_73011_w.func_76569_d())
			return;
		// Stars start high up to 64 blocks away and come down slantwise.
		for(EntityPlayer player : world.field_73010_i)
			if(RANDOM.nextInt(STAR_CHANCE) == 0)
			{
				EntityFallingStar star = new EntityFallingStar(world);
				star.func_70107_b(player.field_70165_t + RANDOM.nextInt(129) - 64, 250, player.field_70161_v + RANDOM.nextInt(129) - 64);
				star.func_70186_c(RANDOM.nextDouble() - .5, -1, RANDOM.nextDouble() - .5, 1.5F, 0F);
				world.func_72838_d(star);
			}
	}
}

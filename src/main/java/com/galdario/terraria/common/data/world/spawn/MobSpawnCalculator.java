package com.galdario.terraria.common.data.world.spawn;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.player.impl.MobSpawnData;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;

public class MobSpawnCalculator
{
	/** Mean ticks between spawns near one player at spawn rate 1 with no mob around. */
	public static final float BASE_TICKS = 600F;
	
	/**
	 * The chance per tick of a spawn at pos: the summed spawn rates of the players within radius
	 * over BASE_TICKS, lowered as the mobs within radius near maxEntities, and 0 at the cap.
	 */
	public static float calculateSpawnRate(WorldServer world, Vec3d pos, int radius, int maxEntities)
	{
		int mobs = world.func_72872_a(EntityLiving.class, new AxisAlignedBB(pos, pos).func_186662_g(radius)).size();
		float rate = 0F;
		for(EntityPlayer player : world.field_73010_i)
		{
			PlayerDataTC pd = DataLoaderTC.getDataFor(player);
			if(pd != null && player.func_174791_d().func_72438_d(pos) <= radius)
				rate += pd.getData(MobSpawnData.class).spawnRate;
		}
		return mobs >= maxEntities ? 0F : rate / BASE_TICKS * (1F - mobs / (float) maxEntities);
	}
	
	/** A mob fits at pos when it is loaded, pos and the block above are not solid, and a player is within range. */
	public static boolean canMobSpawnAt(WorldServer world, Vec3d pos, int range)
	{
		BlockPos bp = new BlockPos(pos);
		return world.func_175667_e(bp) && !world.func_180495_p(bp).func_185904_a().func_76220_a() && !world.func_180495_p(bp.func_177984_a()).func_185904_a().func_76220_a() && world.func_184137_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, range, false) != null;
	}
}

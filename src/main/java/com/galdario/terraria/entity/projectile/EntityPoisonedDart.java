/*
 * Dart trap projectile that sorts its hits on the server: an IDartHarvestable block may be broken
 * and may let the dart fly on, any other block stops it, and an entity takes 20 damage plus poison
 * if it is a player.
 */
package com.galdario.terraria.entity.projectile;

import com.galdario.terraria.api.blocks.IDartHarvestable;
import com.galdario.terraria.api.buffs.IBuffAPI;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.DamageSourcesTC;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * The dart trap's dart. It flies nearly straight, poisons players it hits and cuts through plants
 * (IDartHarvestable), breaking them when they allow it.
 */
public class EntityPoisonedDart extends EntityThrowable
{
	public EntityPoisonedDart(World worldIn)
	{
		super(worldIn);
	}
	
	@Override
	protected float func_70185_h()
	{
		// One sixth of the 0.03 EntityThrowable uses by default, so the path bends little.
		return 0.005F;
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if(field_70170_p.field_72995_K)
			return;
		if(result.field_72313_a == RayTraceResult.Type.BLOCK)
		{
			BlockPos pos = result.func_178782_a();
			Block block = field_70170_p.func_180495_p(pos).func_177230_c();
			if(block instanceof IDartHarvestable)
			{
				IDartHarvestable plant = (IDartHarvestable) block;
				// Asked before harvesting, while the plant is still there.
				boolean goOn = plant.canDartContinueTravelling(field_70170_p, pos);
				// The two answers are independent: a plant can stop the dart yet break, or let it
				// pass unbroken.
				if(plant.canHarvestWithDart(field_70170_p, pos))
					field_70170_p.func_175655_b(pos, true);
				// Returning skips removal, so the dart keeps flying past the plant.
				if(goOn)
					return;
			}
		} else if(result.field_72308_g != null)
		{
			result.field_72308_g.func_70097_a(DamageSourcesTC.DART_TRAP, 20F);
			// Poison goes only to players: 200 ticks at amplifier 0.
			if(result.field_72308_g instanceof EntityPlayer)
				IBuffAPI.BuffAPIProvider.apply(BuffsTC.POISONED, 200, 0).accept((EntityPlayer) result.field_72308_g);
		}
		func_70106_y();
	}
}

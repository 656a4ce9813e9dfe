/*
 * Each swing on the server traces up to 32 blocks from the player's eyes along the look. It
 * targets the hit point, or the end of the trace on a miss. It spawns a star 24 blocks above the
 * target, shifted up to 4 blocks in x, and heads it at the target.
 */
package com.galdario.terraria.items.magic;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.entity.projectile.EntityStarfuryStar;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.items.tools.ItemTerrariaSword;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Each swing calls a star down from the sky onto the block the player looks at (up to 32 blocks
 * away, else the point 32 blocks along the look).
 */
public class ItemStarfury extends ItemTerrariaSword
{
	public ItemStarfury()
	{
		super(22, "starfury");
	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack)
	{
		World world = entity.field_70170_p;
		if(!world.field_72995_K && entity instanceof EntityPlayer)
		{
			// The position vector is at the feet, so eye height is added.
			Vec3d eyes = entity.func_174791_d().func_72441_c(0, entity.func_70047_e(), 0);
			Vec3d end = eyes.func_178787_e(entity.func_70040_Z().func_186678_a(32));
			RayTraceResult hit = world.func_72933_a(eyes, end);
			Vec3d target = hit != null ? hit.field_72307_f : end;
			// The random offset falls in [-4, 4) blocks along x only.
			double x = target.field_72450_a + (world.field_73012_v.nextDouble() - .5) * 8;
			EntityStarfuryStar star = new EntityStarfuryStar(world, (EntityPlayer) entity);
			star.func_70107_b(x, target.field_72448_b + 24, target.field_72449_c);
			// Heads from the spawn point to the target: an offset of +3 gives direction (-3, -24,
			// 0), speed 1.5 and no spread.
			star.func_70186_c(target.field_72450_a - x, -24, 0, 1.5F, 0F);
			world.func_72838_d(star);
			TerrariaCraft.playSound(SoundsTC.STAR_FALL, world, target, 1F, 1F, SoundCategory.PLAYERS);
		}
		// Returning false lets the normal swing go ahead.
		return false;
	}
}

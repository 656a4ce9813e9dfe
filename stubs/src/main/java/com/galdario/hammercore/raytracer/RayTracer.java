// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.raytracer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** The block a player looks at within reach (4.5 blocks, 5 in creative). */
public class RayTracer
{
	public static double getReach(EntityPlayer player)
	{
		return player.field_71075_bZ.field_75098_d ? 5 : 4.5;
	}
	
	public static Vec3d getStartVec(EntityPlayer player)
	{
		return new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
	}
	
	public static Vec3d getEndVec(EntityPlayer player)
	{
		Vec3d look = player.func_70676_i(1F);
		double r = getReach(player);
		return getStartVec(player).func_72441_c(look.field_72450_a * r, look.field_72448_b * r, look.field_72449_c * r);
	}
	
	/** Walks the look ray in small steps; the first point inside a block's box is the hit, else null. */
	public static RayTraceResult retrace(EntityPlayer player)
	{
		World world = player.field_70170_p;
		Vec3d start = getStartVec(player), end = getEndVec(player);
		int steps = (int) (getReach(player) * 50);
		BlockPos last = null;
		for(int i = 0; i <= steps; ++i)
		{
			double t = i / (double) steps;
			double x = start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t;
			double y = start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t;
			double z = start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t;
			BlockPos pos = new BlockPos(x, y, z);
			if(!world.func_175623_d(pos))
			{
				IBlockState state = world.func_180495_p(pos);
				AxisAlignedBB bb = state.func_185900_c(world, pos);
				double lx = x - pos.func_177958_n(), ly = y - pos.func_177956_o(), lz = z - pos.func_177952_p();
				if(bb != null && lx >= bb.field_72340_a && lx <= bb.field_72336_d && ly >= bb.field_72338_b && ly <= bb.field_72337_e && lz >= bb.field_72339_c && lz <= bb.field_72334_f)
					return new RayTraceResult(new Vec3d(x, y, z), face(last, pos), pos);
			}
			last = pos;
		}
		return null;
	}
	
	private static EnumFacing face(BlockPos from, BlockPos hit)
	{
		if(from == null)
			return EnumFacing.UP;
		int dx = from.func_177958_n() - hit.func_177958_n(), dy = from.func_177956_o() - hit.func_177956_o(), dz = from.func_177952_p() - hit.func_177952_p();
		if(dy != 0) return dy > 0 ? EnumFacing.UP : EnumFacing.DOWN;
		if(dx != 0) return dx > 0 ? EnumFacing.EAST : EnumFacing.WEST;
		return dz > 0 ? EnumFacing.SOUTH : EnumFacing.NORTH;
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An ore vein: a random walk of size steps from pos, turning each block the predicate accepts into the ore. */
public class WorldGenMinable extends WorldGenerator
{
	private final IBlockState ore;
	private final int size;
	private final Predicate<IBlockState> target;

	public WorldGenMinable(IBlockState ore, int size, Predicate<IBlockState> target) { this.ore = ore; this.size = size; this.target = target; }
	@Override public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		for(int i = 0; i < size; ++i, pos = pos.func_177972_a(EnumFacing.field_82609_l[rand.nextInt(6)]))
			if(pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && target.apply(world.func_180495_p(pos))) world.func_180501_a(pos, ore, 2);
		return true;
	}
}

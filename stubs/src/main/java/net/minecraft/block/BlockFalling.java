// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block that falls when nothing holds it: checked a few ticks after it is placed or its neighbours change. */
public class BlockFalling extends Block
{
	public static boolean field_149832_M;
	
	public BlockFalling()
	{
		this(Material.field_151595_p);
	}
	
	public BlockFalling(Material m)
	{
		super(m);
	}
	
	@Override
	public void func_176213_c(World w, BlockPos pos, IBlockState s)
	{
		w.func_175684_a(pos, this, func_149738_a(w));
	}
	
	@Override
	public void func_189540_a(IBlockState s, World w, BlockPos pos, Block from, BlockPos fromPos)
	{
		w.func_175684_a(pos, this, func_149738_a(w));
	}
	
	@Override
	public int func_149738_a(World w)
	{
		return 2;
	}
	
	protected void func_149829_a(EntityFallingBlock e)
	{
	}
	
	public void func_176502_a_(World w, BlockPos pos, IBlockState falling, IBlockState hit)
	{
	}
	
	public static boolean func_185759_i(IBlockState s)
	{
		Material m = s.func_185904_a();
		return m == Material.field_151579_a || m.func_76224_d() || m.func_76222_j();
	}
}

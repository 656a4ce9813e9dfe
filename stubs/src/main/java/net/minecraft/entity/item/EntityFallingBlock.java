// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A falling block: drops with gravity and sets its block where it lands (or drops it as an item). */
public class EntityFallingBlock extends Entity
{
	private IBlockState fallTile;
	public int field_145812_b;
	
	public EntityFallingBlock(World w)
	{
		super(w);
	}
	
	public EntityFallingBlock(World w, double x, double y, double z, IBlockState state)
	{
		super(w);
		fallTile = state;
		func_70105_a(.98F, .98F);
		func_70107_b(x, y + (1 - field_70131_O) / 2, z);
	}
	
	public IBlockState func_175131_l()
	{
		return fallTile;
	}
	
	@Override
	protected void func_70088_a()
	{
	}
	
	@Override
	public void func_70071_h_()
	{
		if(fallTile == null) { func_70106_y(); return; }
		if(field_145812_b++ == 0)
		{
			BlockPos from = new BlockPos(this);
			if(field_70170_p.func_180495_p(from).func_177230_c() == fallTile.func_177230_c()) field_70170_p.func_175698_g(from);
			else if(!field_70170_p.field_72995_K) { func_70106_y(); return; }
		}
		field_70181_x -= .04;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		field_70181_x *= .98;
		if(field_70170_p.field_72995_K) return;
		BlockPos pos = new BlockPos(this);
		if(field_70122_E)
		{
			func_70106_y();
			if(field_70170_p.func_190527_a(fallTile.func_177230_c(), pos, true, net.minecraft.util.EnumFacing.UP, null) && !BlockFalling.func_185759_i(field_70170_p.func_180495_p(pos.func_177977_b())) && field_70170_p.func_180501_a(pos, fallTile, 3))
			{
				if(fallTile.func_177230_c() instanceof BlockFalling) ((BlockFalling) fallTile.func_177230_c()).func_176502_a_(field_70170_p, pos, fallTile, field_70170_p.func_180495_p(pos));
			} else
				func_70099_a(new net.minecraft.item.ItemStack(fallTile.func_177230_c(), 1, fallTile.func_177230_c().func_180651_a(fallTile)), 0);
		} else if(field_145812_b > 600 || pos.func_177956_o() < 1)
		{
			// Vanilla drops the block as an item here when entity drops are on; this stub only
			// removes it.
			func_70106_y();
		}
	}
	
	/**
	 * Saves nothing, so a falling block is lost on reload; vanilla stores its block state and fall
	 * time.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}
}

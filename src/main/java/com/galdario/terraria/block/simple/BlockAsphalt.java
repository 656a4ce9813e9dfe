/*
 * Asphalt block on BlockConnectableV2, so it keeps the default V1 connection texture, the
 * inherited pickaxe hardness call and the COMMON sound, and passes "asphalt" to func_149663_c.
 * When a player touches it, func_180634_a adds a small forward push. Its collision box is the
 * BlockOre.ALMOST_FULL_BLOCK_AABB that BlockBricks also uses.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAsphalt extends BlockConnectableV2 implements IBlockItemRegister
{
	public BlockAsphalt()
	{
		super(Material.field_151576_e);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("asphalt");
	}

	// Speeds up players walking forward on asphalt, halved while in water
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		if(entityIn instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityIn;
			// All four conditions must hold, so there is no push when field_191988_bg is zero or
			// negative.
			if(!player.field_71075_bZ.field_75100_b && !player.func_70093_af() && player.field_191988_bg > 0 && !player.field_70123_F)
			{
				// Worked numbers: on land the third argument to func_191958_b is .1, and in water
				// it becomes .05.
				float bonus = .1F;
				if(player.func_70090_H())
					bonus /= 2F;
				player.func_191958_b(0F, 0F, bonus, 1F);
			}
		}
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return BlockOre.ALMOST_FULL_BLOCK_AABB;
	}

	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}

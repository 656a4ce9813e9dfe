/*
 * Brick block family on BlockConnectableV2. Each instance gets a "bricks/" name prefix, an
 * optional minimum pickaxe power and an optional collide listener. Setting a listener changes two
 * things at once: players touching the block are passed to it, and the collision box narrows to
 * BlockOre.ALMOST_FULL_BLOCK_AABB.
 */
package com.galdario.terraria.block.simple;

import com.galdario.hammercore.api.inconnect.EnumConnTexVersion;
import com.galdario.terraria.api.blocks.IBlockItemRegister;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBricks extends BlockConnectableV2 implements IBlockItemRegister
{
	/**
	 * Leaves minPickaxePow at the inherited 0; for example, the name "stone" becomes
	 * "bricks/stone".
	 */
	public BlockBricks(Material materialIn, String name)
	{
		super(materialIn);
		func_149663_c("bricks/" + name);
	}

	public BlockBricks(Material materialIn, String name, float minPickaxePow)
	{
		super(materialIn);
		this.minPickaxePow = minPickaxePow;
		func_149663_c("bricks/" + name);
	}

	@Override
	public BlockBricks setCtv(EnumConnTexVersion ctv)
	{
		return (BlockBricks) super.setCtv(ctv);
	}

	/**
	 * Null by default. setCollider can set it after construction, and func_180634_a and
	 * func_180646_a both read it on every call.
	 */
	public BlockOre.ICollideListener collide;

	public BlockBricks setCollider(BlockOre.ICollideListener collide)
	{
		this.collide = collide;
		return this;
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		if(entityIn instanceof EntityPlayer)
		{
			EntityPlayer pl = (EntityPlayer) entityIn;
			if(collide != null)
				collide.accept(pl);
		}
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		if(collide != null)
			return BlockOre.ALMOST_FULL_BLOCK_AABB;
		return field_185505_j;
	}

	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
}

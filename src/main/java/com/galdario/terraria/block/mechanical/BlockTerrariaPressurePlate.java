/*
 * Base class for pressure plates that activate a wire network when a chosen kind of entity touches
 * them. Subclasses supply the entity class and an optional predicate. func_180634_a presses the
 * plate, calls WireNetwork.defineActivateDef when field_72995_K is false, and installs a
 * TilePressurePlate animating in direction 0. func_180650_b looks for matching entities that
 * remain and, if none are left, releases the plate with a direction-1 tile. The name recorded by
 * func_149663_c becomes each new tile's model path.
 */
package com.galdario.terraria.block.mechanical;

import com.google.common.base.Predicate;
import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.api.blocks.IWireInteractionBlock;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.block.item.ItemTerrariaPressurePlate;
import com.galdario.terraria.block.tiles.TilePressurePlate;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.wires.WireNetwork;
import com.galdario.terraria.init.SoundsTC;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockTerrariaPressurePlate<ENTITY extends Entity> extends BlockContainer implements IItemBlock, IWireInteractionBlock
{
	/** Has this pressure plates state (true = pressed). */
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	/**
	 * Covers the full cell but is only 0.0625 (one sixteenth of a block) high; returned as the
	 * plate's box.
	 */
	public static final AxisAlignedBB BLOCK_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D);
	
	/**
	 * Created in the constructor from this block before the name, and so the texture, is set;
	 * handed out by getItemBlock.
	 */
	public final ItemBlock ib;
	/**
	 * Holds the last name given to func_149663_c; any "terraria:" prefix is cut off the first time
	 * a tile is built from it.
	 */
	private String texture;
	
	public BlockTerrariaPressurePlate(String unlocalizedName)
	{
		super(Material.field_151594_q);
		ib = new ItemTerrariaPressurePlate(this);
		texture = "";
		
		func_149672_a(SoundTypesTC.COMMON);
		func_149711_c(1.0F);
		// A new plate starts released, with POWERED false.
		this.func_180632_j(this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(false)));
		func_149663_c(unlocalizedName);
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0.0F, 0.1F);
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return ib;
	}
	
	@Override
	public Block func_149663_c(String name)
	{
		// Records the name so tiles can derive their model from it; e.g. "terraria:stone_plate"
		// leads to "terraria:textures/models/stone_plate.png".
		texture = name;
		return super.func_149663_c(name);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// Cuts "terraria".length() + 1 = 9 characters, the prefix and its colon; the stored field
		// is shortened, so later calls find no prefix and keep the name.
		if(texture.startsWith("terraria:")) texture = texture.substring("terraria".length() + 1);
		
		TilePressurePlate tpp = new TilePressurePlate();
		// A tile created this way starts with animateDirection 1, the same value used when the
		// plate is released.
		tpp.animateDirection = 1;
		tpp.plateModel = "terraria:textures/models/" + texture + ".png";
		return tpp;
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// Calls func_180645_a with the shared RANDOM, then applies the same support rule as
		// func_176198_a and func_189540_a.
		func_180645_a(worldIn, pos, state, RANDOM);
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP)) worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		// Placement is allowed only where the UP side at pos.func_177977_b() is solid; the other
		// two methods call func_175655_b with true on the plate once that stops holding.
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP)) worldIn.func_175655_b(pos, true);
	}
	
	/**
	 * Adds nothing to collidingBoxes, so the plate contributes no collision boxes for entities.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn,
			boolean isActualState)
	{
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return BLOCK_AABB;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Reverses func_176201_c: meta 0 means pressed and any other value released; e.g. meta 1
		// and meta 7 both give POWERED false.
		return this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(meta == 0));
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// A pressed plate is stored as 0 and a released one as 1, so the stored number is the
		// reverse of POWERED.
		return state.func_177229_b(POWERED) ? 0 : 1;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// Built from getProperties(), so a subclass can add properties by overriding that method.
		return new BlockStateContainer(this, getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { POWERED };
	}
	
	/** Used to check the specific entity instance to be added. */
	public abstract Class<ENTITY> getEntityClass();
	
	/**
	 * May return null; both func_180634_a and func_180650_b then count every entity of
	 * getEntityClass().
	 */
	public abstract Predicate<Entity> getPredicate();
	
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		Predicate<Entity> predicate = getPredicate();
		
		// Presses the plate only if it is released and the entity's class is getEntityClass() or a
		// subclass of it, and the entity passes the predicate when there is one. Another entity
		// touching a plate that is already pressed changes nothing except the delayed call below.
		if(!state.func_177229_b(POWERED).booleanValue() && getEntityClass().isAssignableFrom(entityIn.getClass()) && (predicate == null || predicate.apply(entityIn)))
		{
			if(!worldIn.field_72995_K) WireNetwork.defineActivateDef(worldIn, new BlockPos(pos));
			
			if(texture.startsWith("terraria:")) texture = texture.substring("terraria".length() + 1);
			
			// The pressed state is written with flag 3, and then a new tile with direction 0
			// replaces the existing one; plateModel is worked out again from texture.
			worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(true)), 3);
			TilePressurePlate tpp = new TilePressurePlate();
			tpp.animateDirection = 0;
			tpp.plateModel = "terraria:textures/models/" + texture + ".png";
			worldIn.func_175690_a(pos, tpp);
			// The sound is played only when field_72995_K is false, like the network activation
			// above.
			if(!worldIn.field_72995_K) HammerCore.audioProxy.playSoundAt(worldIn, SoundsTC.MECH.name.toString(), pos, .5F, 1F, SoundCategory.BLOCKS);
		}
		
		// Runs on every contact, pressed or not: func_175684_a is called for this block with delay
		// 10 at the position rebuilt from pos.func_177986_g().
		worldIn.func_175684_a(BlockPos.func_177969_a(pos.func_177986_g()), this, 10);
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		Predicate<Entity> predicate = getPredicate();
		// Searches field_175684_a-independent box field_185505_j placed at pos, not BLOCK_AABB;
		// the filtered search is used only when getPredicate() returns non-null, the same filter
		// used for pressing.
		List<ENTITY> inAABB = predicate == null ? worldIn.func_72872_a(getEntityClass(), field_185505_j.func_186670_a(pos)) : worldIn.func_175647_a(getEntityClass(), field_185505_j.func_186670_a(pos),
				predicate);
		
		// Releases the plate only when it is pressed and no matching entity is left; e.g. with two
		// players on it, when one steps off the list still holds one, so the plate stays down.
		if(state.func_177229_b(POWERED).booleanValue() && inAABB.size() == 0)
		{
			if(texture.startsWith("terraria:")) texture = texture.substring("terraria".length() + 1);
			
			worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(false)), 3);
			TilePressurePlate tpp = new TilePressurePlate();
			tpp.animateDirection = 1;
			tpp.plateModel = "terraria:textures/models/" + texture + ".png";
			worldIn.func_175690_a(pos, tpp);
			if(!worldIn.field_72995_K) HammerCore.audioProxy.playSoundAt(worldIn, SoundsTC.MECH.name.toString(), pos, .5F, 1F, SoundCategory.BLOCKS);
		}
	}
}

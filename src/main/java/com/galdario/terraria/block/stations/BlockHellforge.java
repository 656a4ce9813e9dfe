/*
 * A single-cell station with four turned states stored in EnumRotation.FACING, whose ordinal is
 * the metadata. It must rest on a block whose top face passes isSideSolid. Placement is refused
 * otherwise, and the block removes itself via func_175655_b(pos, true) when added or on a
 * neighbour update without that support. The turn is chosen from the placer's field_70177_z on
 * placement and advanced one step by rotateBlock.
 */
package com.galdario.terraria.block.stations;

import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockHellforge extends Block implements IBlockItemRegister
{
	public BlockHellforge()
	{
		super(Material.field_151576_e);
		this.func_149715_a(.7F);
		this.func_149672_a(SoundTypesTC.COMMON);
		this.func_149663_c("hellforge");
		this.func_149711_c(2F);
		this.setHarvestLevel("pickaxe", 0);
	}
	
	/**
	 * For the other single-cell stations (BlockStation), built and placed like this one.
	 */
	protected BlockHellforge(Material material, String name, float light)
	{
		super(material);
		// The caller picks the value passed to func_149715_a, which the public constructor fixes
		// at .7F, along with material and name; sound, hardness and harvest level stay the same.
		this.func_149715_a(light);
		this.func_149672_a(SoundTypesTC.COMMON);
		this.func_149663_c(name);
		this.func_149711_c(2F);
		this.setHarvestLevel("pickaxe", 0);
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0F, .025F);
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// Placement goes through func_176198_a, but this repeats the check once the block is in
		// the world.
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP))
			worldIn.func_175655_b(pos, true);
	}
	
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		return worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP))
			worldIn.func_175655_b(pos, true);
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
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	public boolean rotateBlock(World w, BlockPos p, EnumFacing s)
	{
		// Reads metadata through whatever block is at p, not necessarily this one, then steps it
		// 0→1→2→3→0.
		int meta = w.func_180495_p(p).func_177230_c().func_176201_c(w.func_180495_p(p)) + 1;
		if(meta > 3)
			meta = 0;
		w.func_175656_a(p, this.func_176203_a(meta));
		return true;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta indexes EnumRotation.values() directly; rotateBlock and placement keep it within 0
		// to 3.
		return this.func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRotation.FACING).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// The property list comes from getProperties, so an override there changes the state
		// container.
		return new BlockStateContainer(this, this.getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { EnumRotation.FACING };
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// Rounds field_70177_z*4/360 to the nearest integer and keeps two bits, giving 0 to 3 even
		// for negative input; e.g. 100 gives floor(1.61) = 1, and -90 gives floor(-0.5) = -1,
		// which & 3 turns into 3.
		int l = MathHelper.func_76128_c((ent.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		int meta = 0;
		// Fixed table: l 0 gives meta 1, 1 gives 2, 2 gives 0, 3 gives 3.
		if(l == 0)
			meta = 1;
		if(l == 1)
			meta = 2;
		if(l == 2)
			meta = 0;
		if(l == 3)
			meta = 3;
		// The passed state is discarded; the one built from meta replaces it, and
		// markAndNotifyBlock receives it as both old and new state with flags 3.
		world.func_175656_a(pos, state = this.func_176203_a(meta));
		world.markAndNotifyBlock(pos, world.func_175726_f(pos), state, state, 3);
	}
}

/*
 * Ice block that reacts to a player's landing through IFallCallable. Any fall with a positive
 * distance destroys the block and sets the event's distance to zero, so damage derived from that
 * distance is avoided.
 */
package com.galdario.terraria.block.simple;

import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.IFallCallable;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * Thin ice breaks under a player whose fall would hurt, and takes the fall damage with it.
 */
public class BlockThinIce extends Block implements IBlockItemRegister, IFallCallable
{
	public BlockThinIce()
	{
		super(Material.field_151588_w);
		func_149672_a(SoundTypesTC.ICE);
		func_149663_c("thin_ice");
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}
	
	/**
	 * Receives an EntityPlayerMP, so this runs on the server.
	 */
	@Override
	public void onPlayerFall(EntityPlayerMP player, World world, BlockPos pos, IBlockState state, LivingFallEvent event)
	{
		// A fall of exactly 0 leaves the ice in place, while even a 0.1-block fall breaks it.
		if(event.getDistance() > 0F)
		{
			// false means the broken ice drops nothing.
			world.func_175655_b(pos, false);
			event.setDistance(0F);
		}
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0, .05F);
	}
}

/*
 * Declares a building block that is an IRainingBlock whose func_180655_c calls causeRain with its
 * position. A static client tick handler prunes the shared RAINING list of packed positions at the
 * END phase. Each entry is unpacked and dropped when the block there is no longer an IRainingBlock
 * reporting rain at that spot, and with no client world the whole list is cleared.
 */
package com.galdario.terraria.block.simple;

import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.api.blocks.IRainingBlock;

import it.unimi.dsi.fastutil.longs.LongArrayList;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class BlockRainCloud
		extends BlockBuilding
		implements IRainingBlock
{
	/**
	 * Positions stored as packed longs and unpacked with BlockPos.func_177969_a; one list is
	 * shared by all instances.
	 */
	public static final LongArrayList RAINING = new LongArrayList();
	
	public BlockRainCloud()
	{
		super("rain_cloud");
	}
	
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		causeRain(worldIn, pos);
	}
	
	@Override
	public boolean doesCauseRainAt(IBlockState stateIn, World worldIn, BlockPos pos)
	{
		return true;
	}
	
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void clientTick(TickEvent.ClientTickEvent cte)
	{
		if(cte.phase == TickEvent.Phase.END)
		{
			World world = Minecraft.func_71410_x().field_71441_e;
			if(world != null)
			{
				int i = 0;
				
				while(i < RAINING.size())
				{
					BlockPos pos = BlockPos.func_177969_a(RAINING.getLong(i));
					IBlockState state = world.func_180495_p(pos);
					IRainingBlock irb = WorldUtil.cast(state.func_177230_c(), IRainingBlock.class);
					if(irb == null || !irb.doesCauseRainAt(state, world, pos))
					{
						RAINING.removeLong(i);
						// Stepping back offsets the ++i below, so the entry shifted into slot i is
						// checked next: with [a, b] and a removed, b moves to index 0 and is still
						// examined.
						--i;
					}
					
					++i;
				}
			} else
				RAINING.clear();
		}
	}
}

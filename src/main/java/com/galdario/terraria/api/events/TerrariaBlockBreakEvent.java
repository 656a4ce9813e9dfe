package com.galdario.terraria.api.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Posted before a player's harvest breaks a block; cancelling it keeps the block.
 */
@Cancelable
public class TerrariaBlockBreakEvent extends PlayerEvent
{
	public final World world;
	public final BlockPos pos;
	
	public TerrariaBlockBreakEvent(EntityPlayer player, World world, BlockPos pos)
	{
		super(player);
		this.world = world;
		this.pos = pos;
	}
}

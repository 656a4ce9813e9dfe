/*
 * Cancelable player event describing a wire change at a position in a WorldWireChunk, tagged with
 * whether the wire is placed, removed or replaced.
 */
package com.galdario.terraria.api.events;

import com.galdario.terraria.common.data.world.wires.WorldWireChunk;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Used for wire adjustments, so you can add how/what to do with the wires
 */
@Cancelable
public class WireEvent extends PlayerEvent
{
	/**
	 * Unlike the other fields this one is not final, so a listener can change the position in
	 * place.
	 */
	public BlockPos wirePosition;
	public final WorldWireChunk list;
	public final EnumWireMode mode;

	public WireEvent(EntityPlayer player, BlockPos pos, WorldWireChunk list, EnumWireMode mode)
	{
		super(player);
		this.wirePosition = pos;
		this.list = list;
		this.mode = mode;
	}

	public static enum EnumWireMode
	{
		PLACE,
		REMOVE,
		REPLACE;
	}
}

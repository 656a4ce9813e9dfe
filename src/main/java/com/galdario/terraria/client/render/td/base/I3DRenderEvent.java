package com.galdario.terraria.client.render.td.base;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface I3DRenderEvent
{
	World getRenderedWorld();
	
	/**
	 * Element3D skips rendering when this returns null.
	 */
	BlockPos renderPos();
	
	/**
	 * Renders this event at the given position relative to the camera.
	 */
	void render(double x, double y, double z);
	
	/**
	 * Set by Element3D to the list position when the event is added.
	 */
	void setRenderIndex(int index);
	
	int getRenderIndex();
	
	boolean isValid();
}

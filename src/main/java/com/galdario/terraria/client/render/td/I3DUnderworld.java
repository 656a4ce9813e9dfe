package com.galdario.terraria.client.render.td;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.client.render.td.multiworld.ClientWorldChunkMap;
import com.galdario.terraria.client.render.td.multiworld.HeapChunk;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Draws the other dimension across the seam: below y=0 of the overworld the underworld (128 up),
 * above y=127 of the underworld the overworld. Chunks in view range that are not held are requested.
 */
public class I3DUnderworld
{
	/** One builder per worker thread for the chunk geometry. */
	public static final ThreadLocal<BufferBuilder> builders = ThreadLocal.withInitial(() -> new BufferBuilder(0x20000));
	
	public static final int RANGE = 4;
	
	public static void render()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(player == null)
			return;
		int dim = player.field_70170_p.field_73011_w.getDimension();
		int other;
		double yOffset;
		if(dim == 0 && player.field_70163_u < 32)
		{
			other = TerrariaCraft.underworldId;
			yOffset = -128;
		} else if(dim == TerrariaCraft.underworldId && player.field_70163_u > 96)
		{
			other = 0;
			yOffset = 128;
		} else
			return;
		int cx = (int) Math.floor(player.field_70165_t) >> 4, cz = (int) Math.floor(player.field_70161_v) >> 4;
		for(int x = cx - RANGE; x <= cx + RANGE; ++x)
			for(int z = cz - RANGE; z <= cz + RANGE; ++z)
			{
				HeapChunk c = ClientWorldChunkMap.getLoaded(other, x, z);
				if(c == null)
				{
					ClientWorldChunkMap.requestChunk(other, x, z);
					continue;
				}
				Runnable draw = c.getRenderData();
				if(draw == null)
					continue;
				GlStateManager.func_179094_E();
				GlStateManager.func_179137_b(-TileEntityRendererDispatcher.field_147554_b, yOffset - TileEntityRendererDispatcher.field_147555_c, -TileEntityRendererDispatcher.field_147552_d);
				draw.run();
				GlStateManager.func_179121_F();
			}
	}
}

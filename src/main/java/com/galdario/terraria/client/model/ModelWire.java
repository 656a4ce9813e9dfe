/*
 * Draws wire bundles as a small centre cube with arms toward neighbouring positions, both for
 * placed bundles and for a translucent placement preview. renderWire reads the bundle at a
 * position from WorldWireManager and draws an arm toward each of the six neighbours for which
 * mutualColor gives a colour. renderWirePreview instead draws arms toward neighbours holding a
 * given wire id, or toward one forced side. Both pulse alpha on a two-second cycle from the system
 * clock. Both draw through the seven BaseShape boxes, which scale their sixteenth-based bounds by
 * px.
 */
package com.galdario.terraria.client.model;

import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;
import com.galdario.hammercore.client.utils.RenderBlocks;
import com.galdario.hammercore.client.utils.texture.TextureAtlasSpriteFull;
import com.galdario.hammercore.utils.color.ColorHelper;
import com.galdario.terraria.common.data.world.wires.WireBundle;
import com.galdario.terraria.common.data.world.wires.WireRegistry;
import com.galdario.terraria.common.data.world.wires.WorldWireManager;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ModelWire
{
	public static void renderWire(BlockPos b1, float hover, float u, float v, float l, float t, float px)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		WireBundle bundle = WorldWireManager.getWireBundle(world, b1);
		
		// Any positive hover marks the bundle as hovered. That tints every colour halfway toward
		// 0xFFFF0000 and makes alpha pulse.
		boolean isHovered = hover > 0;
		
		// A missing or invalid bundle draws nothing.
		if(bundle != null && bundle.isValid())
		{
			int color = bundle.getColor();
			
			if(isHovered)
				color = ColorHelper.interpolate(color, 0xFFFF0000, .5f);
			
			float alpha = 1;
			
			if(isHovered)
			{
				// Milliseconds mod 2000 over 1000 gives 0..2. Folding values above 1 makes a 0→1→0
				// wave every two seconds, which is then clamped to 0.6..0.9. At 1500 ms the value
				// is 1.5, folds to 0.5 and is raised to 0.6. Unhovered bundles stay at alpha 1.
				alpha = (System.currentTimeMillis() % 2000) / 1000f;
				
				if(alpha > 1)
					alpha = 2 - alpha;
				
				alpha = Math.max(.6f, alpha);
				alpha = Math.min(.9f, alpha);
			}
			
			if(isHovered)
				GlStateManager.func_179097_i();
			
			// Connections to neighbouring bundles that share a color.
			{
				int i = 0;
				
				Integer mutual;
				// A null from mutualColor means no arm on that side. Otherwise the returned
				// colour, repacked with the pulsing alpha, paints the arm, and i counts the arms
				// drawn.
				if((mutual = bundle.mutualColor(WorldWireManager.getWireBundle(world, b1.func_177977_b()))) != null)
				{
					if(isHovered)
						mutual = ColorHelper.interpolate(mutual, 0xFFFF0000, .5f);
					
					float r = ColorHelper.getRed(mutual);
					float g = ColorHelper.getGreen(mutual);
					float b = ColorHelper.getBlue(mutual);
					ARM_DOWN.render(px, ColorHelper.packARGB(alpha, r, g, b));
					++i;
				}
				if((mutual = bundle.mutualColor(WorldWireManager.getWireBundle(world, b1.func_177984_a()))) != null)
				{
					if(isHovered)
						mutual = ColorHelper.interpolate(mutual, 0xFFFF0000, .5f);
					
					float r = ColorHelper.getRed(mutual);
					float g = ColorHelper.getGreen(mutual);
					float b = ColorHelper.getBlue(mutual);
					ARM_UP.render(px, ColorHelper.packARGB(alpha, r, g, b));
					++i;
				}
				if((mutual = bundle.mutualColor(WorldWireManager.getWireBundle(world, b1.func_177976_e()))) != null)
				{
					if(isHovered)
						mutual = ColorHelper.interpolate(mutual, 0xFFFF0000, .5f);
					
					float r = ColorHelper.getRed(mutual);
					float g = ColorHelper.getGreen(mutual);
					float b = ColorHelper.getBlue(mutual);
					ARM_WEST.render(px, ColorHelper.packARGB(alpha, r, g, b));
					++i;
				}
				if((mutual = bundle.mutualColor(WorldWireManager.getWireBundle(world, b1.func_177974_f()))) != null)
				{
					if(isHovered)
						mutual = ColorHelper.interpolate(mutual, 0xFFFF0000, .5f);
					
					float r = ColorHelper.getRed(mutual);
					float g = ColorHelper.getGreen(mutual);
					float b = ColorHelper.getBlue(mutual);
					ARM_EAST.render(px, ColorHelper.packARGB(alpha, r, g, b));
					++i;
				}
				if((mutual = bundle.mutualColor(WorldWireManager.getWireBundle(world, b1.func_177968_d()))) != null)
				{
					if(isHovered)
						mutual = ColorHelper.interpolate(mutual, 0xFFFF0000, .5f);
					
					float r = ColorHelper.getRed(mutual);
					float g = ColorHelper.getGreen(mutual);
					float b = ColorHelper.getBlue(mutual);
					ARM_SOUTH.render(px, ColorHelper.packARGB(alpha, r, g, b));
					++i;
				}
				if((mutual = bundle.mutualColor(WorldWireManager.getWireBundle(world, b1.func_177978_c()))) != null)
				{
					if(isHovered)
						mutual = ColorHelper.interpolate(mutual, 0xFFFF0000, .5f);
					
					float r = ColorHelper.getRed(mutual);
					float g = ColorHelper.getGreen(mutual);
					float b = ColorHelper.getBlue(mutual);
					ARM_NORTH.render(px, ColorHelper.packARGB(alpha, r, g, b));
					++i;
				}
				
				// The centre cube is skipped only when all six arms are drawn, since each of its
				// faces then meets an arm end with the same 7..9 cross-section.
				if(i < 6)
					CENTRE.render(px, ColorHelper.packARGB(alpha, ((color >> 16) & 255) / 255F, ((color >> 8) & 255) / 255F, ((color >> 0) & 255) / 255F));
			}
			
			// Runs for every valid bundle, hovered or not, after the arms and centre.
			GlStateManager.func_179126_j();
		}
	}
	
	public static void renderWirePreview(BlockPos b1, int wire, float f, float u, float v, float l, float r, float px, boolean strong)
	{
		// Only when f equals 5 does u pick a facing, by its rounded value. Otherwise force is null
		// and arms follow the neighbours.
		EnumFacing force = f == 5 ? EnumFacing.func_82600_a(Math.round(u)) : null;
		
		World world = Minecraft.func_71410_x().field_71441_e;
		
		// Unregistered wire ids draw nothing.
		if(WireRegistry.isRegistered(wire))
		{
			int color = WireRegistry.getWireColor(wire);
			
			float mul = 0.9f;
			// Same two-second wave as renderWire, but clamped to 0.4..0.6. Each channel is also
			// scaled by 0.9, so the preview is dimmer than the registered colour.
			float alpha = (System.currentTimeMillis() % 2000) / 1000f;
			if(alpha > 1)
				alpha = 2 - alpha;
			alpha = Math.max(.4f, alpha);
			alpha = Math.min(.6f, alpha);
			int col = ColorHelper.packARGB(alpha, ((color >> 16) & 255) / 255F * mul, ((color >> 8) & 255) / 255F * mul, ((color >> 0) & 255) / 255F * mul);
			
			// The centre cube appears only for a strong preview.
			if(strong)
				CENTRE.render(px, col);
			
			WireBundle neighbor;
			
			// Precedence groups this as (neighbour holds the wire and force is null) or force is
			// UP. So a forced facing ignores neighbours and draws only the arm paired with it; for
			// example, force UP draws ARM_DOWN. The neighbour lookup still runs either way.
			if((neighbor = WorldWireManager.getWireBundle(world, b1.func_177977_b())) != null && neighbor.has(wire) && force == null || force == EnumFacing.UP)
				ARM_DOWN.render(px, col);
			if((neighbor = WorldWireManager.getWireBundle(world, b1.func_177984_a())) != null && neighbor.has(wire) && force == null || force == EnumFacing.DOWN)
				ARM_UP.render(px, col);
			
			if((neighbor = WorldWireManager.getWireBundle(world, b1.func_177976_e())) != null && neighbor.has(wire) && force == null || force == EnumFacing.EAST)
				ARM_WEST.render(px, col);
			if((neighbor = WorldWireManager.getWireBundle(world, b1.func_177974_f())) != null && neighbor.has(wire) && force == null || force == EnumFacing.WEST)
				ARM_EAST.render(px, col);
			
			if((neighbor = WorldWireManager.getWireBundle(world, b1.func_177968_d())) != null && neighbor.has(wire) && force == null || force == EnumFacing.NORTH)
				ARM_SOUTH.render(px, col);
			if((neighbor = WorldWireManager.getWireBundle(world, b1.func_177978_c())) != null && neighbor.has(wire) && force == null || force == EnumFacing.SOUTH)
				ARM_NORTH.render(px, col);
			
			// Resets the GL colour to opaque white so that later drawing keeps no tint from the
			// preview.
			GL11.glColor4f(1, 1, 1, 1);
		}
	}
	
	/**
	 * Boxes are in sixteenths. CENTRE is the 7..9 centre cube, and each other shape is an arm
	 * running from the centre to one face along a single axis.
	 */
	public static final BaseShape ARM_DOWN, CENTRE, ARM_UP, ARM_WEST, ARM_EAST, ARM_SOUTH, ARM_NORTH;
	static
	{
		ARM_DOWN = new BaseShape(7, 0, 7, 9, 7, 9);
		CENTRE = new BaseShape(7, 7, 7, 9, 9, 9);
		ARM_UP = new BaseShape(7, 9, 7, 9, 16, 9);
		ARM_WEST = new BaseShape(0, 7, 7, 7, 9, 9);
		ARM_EAST = new BaseShape(9, 7, 7, 16, 9, 9);
		ARM_SOUTH = new BaseShape(7, 7, 9, 9, 9, 16);
		ARM_NORTH = new BaseShape(7, 7, 0, 9, 9, 7);
	}
	
	public static class BaseShape
	{
		/**
		 * Bounds are kept in sixteenths, and render scales them by px each time it draws.
		 */
		AxisAlignedBB aabb;
		
		public BaseShape(double x1, double y1, double z1, double x2, double y2, double z2)
		{
			this.aabb = new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
		}
		
		public void render(float px, int color)
		{
			RenderBlocks rb = RenderBlocks.forMod("terraria");
			// Alpha goes to the renderer separately, while the full packed colour fills every
			// entry of rgb.
			rb.renderAlpha = ColorHelper.getAlpha(color);
			SimpleBlockRendering sbr = rb.simpleRenderer;
			sbr.begin();
			// With px of 1/16, ARM_UP spans y 0.5625 to 1.0 and x and z 0.4375 to 0.5625.
			sbr.setRenderBounds(aabb.field_72340_a * px, aabb.field_72338_b * px, aabb.field_72339_c * px, aabb.field_72336_d * px, aabb.field_72337_e * px, aabb.field_72334_f * px);
			sbr.setSprite(TextureAtlasSpriteFull.sprite);
			Arrays.fill(sbr.rgb, color);
			// Each render call starts with sbr.begin() and ends with the Tessellator call, drawing
			// one box at 0, 0, 0. The box's place therefore comes only from the scaled bounds and
			// the caller's current transform.
			sbr.drawBlock(0, 0, 0);	
			Tessellator.func_178181_a().func_78381_a();
		}
	}
}

// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.lighting;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/** A coloured light: position, ARGB colour and radius. Built with builder(). */
public class ColoredLight
{
	public double x, y, z;
	public int color;
	public float radius;
	
	public static Builder builder()
	{
		return new Builder();
	}
	
	public static class Builder
	{
		private final ColoredLight light = new ColoredLight();
		
		public Builder pos(double x, double y, double z)
		{
			light.x = x;
			light.y = y;
			light.z = z;
			return this;
		}
		
		public Builder pos(BlockPos pos)
		{
			return pos(pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5);
		}
		
		public Builder pos(Entity entity)
		{
			return pos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		}
		
		public Builder color(int color, boolean hasAlpha)
		{
			light.color = hasAlpha ? color : 0xFF000000 | color;
			return this;
		}
		
		public Builder color(float r, float g, float b, float a)
		{
			light.color = Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
			return this;
		}
		
		public Builder radius(float radius)
		{
			light.radius = radius;
			return this;
		}
		
		public ColoredLight build()
		{
			return light;
		}
	}
}

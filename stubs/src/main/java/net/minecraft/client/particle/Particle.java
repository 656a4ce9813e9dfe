// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/** A client particle: position, motion, colour and age (nothing is drawn here). */
public class Particle
{
	protected World field_187122_b;
	protected double field_187123_c, field_187124_d, field_187125_e;
	protected double field_187129_i, field_187130_j, field_187131_k;
	protected float field_70552_h = 1, field_70553_i = 1, field_70551_j = 1;
	protected int field_70546_d, field_70547_e;
	
	protected Particle(World w, double x, double y, double z)
	{
		field_187122_b = w;
		func_187109_b(x, y, z);
	}
	
	public void func_187109_b(double x, double y, double z)
	{
		field_187123_c = x;
		field_187124_d = y;
		field_187125_e = z;
	}
	
	public void func_70538_b(float r, float g, float b)
	{
		field_70552_h = r;
		field_70553_i = g;
		field_70551_j = b;
	}
}

/*
 * A client particle that takes a 0-255 RGB triple and lives 20 ticks unless changed. spawn() hands
 * it to the game's particle manager.
 */
package com.galdario.terraria.client.fx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A short coloured glow; rgb runs 0-255 per channel.
 */
@SideOnly(Side.CLIENT)
public class ParticleFlash extends Particle
{
	public ParticleFlash(World world, Vec3d pos, Vec3i rgb)
	{
		super(world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
		// Each channel is scaled to 0-1, so 255 becomes 1.0 and 128 becomes about 0.5.
		func_70538_b(rgb.func_177958_n() / 255F, rgb.func_177956_o() / 255F, rgb.func_177952_p() / 255F);
		field_70547_e = 20;
	}
	
	/**
	 * Returns this so the call can be chained before spawn().
	 */
	public ParticleFlash setAgeMax(int ticks)
	{
		field_70547_e = ticks;
		return this;
	}
	
	public void setVel(double x, double y, double z)
	{
		field_187129_i = x;
		field_187130_j = y;
		field_187131_k = z;
	}
	
	public void spawn()
	{
		Minecraft.func_71410_x().field_71452_i.func_78873_a(this);
	}
}

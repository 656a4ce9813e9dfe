/*
 * A flash particle that stays put: its velocity is zeroed at construction, and spawnAt moves it to
 * the given point, replacing the constructor's position, before adding it to the particle manager.
 */
package com.galdario.terraria.client.fx;

import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A still sparkle that fades where it is put.
 */
@SideOnly(Side.CLIENT)
public class ParticleSparkle extends ParticleFlash
{
	public ParticleSparkle(World world, Vec3d pos, Vec3i rgb)
	{
		super(world, pos, rgb);
		setVel(0, 0, 0);
	}
	
	public void spawnAt(double x, double y, double z)
	{
		func_187109_b(x, y, z);
		spawn();
	}
}

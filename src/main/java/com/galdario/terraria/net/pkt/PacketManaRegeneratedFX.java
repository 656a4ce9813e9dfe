/*
 * Carries one position to the client and draws a burst of 32 bluish flash particles above it. The
 * static block registers the no-argument constructor, which builds an empty instance. readFromNBT
 * fills that instance from the "pos" key that writeToNBT wrote, and executeOnClient then spawns
 * the particles.
 */
package com.galdario.terraria.net.pkt;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.client.fx.ParticleFlash;
import com.galdario.terraria.common.events.StarEvents;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketManaRegeneratedFX implements IPacket
{
	public Vec3d pos;
	
	public PacketManaRegeneratedFX(Vec3d pos)
	{
		this.pos = pos;
	}
	
	public PacketManaRegeneratedFX()
	{
	}
	
	static
	{
		IPacket.handle(PacketManaRegeneratedFX.class, PacketManaRegeneratedFX::new);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IPacket executeOnClient(PacketContext context)
	{
		Random rand = StarEvents.RANDOM;
		for(int i = 0; i < 32; ++i)
		{
			// Each flash sits 0.5 to 1.5 blocks straight above pos. Red and green stay at 100,
			// while blue is 120 plus nextInt(135), so it ranges from 120 to 254.
			ParticleFlash flash = new ParticleFlash(Minecraft.func_71410_x().field_71441_e, pos.func_178787_e(new Vec3d(0, rand.nextDouble() * 1 + 0.5, 0)), new Vec3i(100, 100, 120 + rand.nextInt(135)));
			flash.spawn();
		}
		return null;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		IPacket.Helper.setVec3d(nbt, "pos", pos);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		pos = IPacket.Helper.getVec3d(nbt, "pos");
	}
}

/*
 * Carries a position and an RGB color, and draws a column of 56 flash particles in that color
 * above the position. readFromNBT and writeToNBT store pos as three doubles and the color as three
 * ints under one-letter keys, so pos must be set before the packet is written. The server handler
 * passes the same instance back, and executeOnClient does the drawing.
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

public class PacketMirrorTPFX implements IPacket
{
	public Vec3d pos;
	public int colorRed;
	public int colorGreen;
	public int colorBlue;

	/**
	 * This constructor leaves colorRed, colorGreen and colorBlue at 0, so the caller must assign
	 * them to get any other color.
	 */
	public PacketMirrorTPFX(Vec3d pos)
	{
		this.pos = pos;
	}

	public PacketMirrorTPFX()
	{
	}

	static
	{
		IPacket.handle(PacketMirrorTPFX.class, PacketMirrorTPFX::new);
	}

	@Override
	public IPacket executeOnServer(PacketContext context)
	{
		// Loop back the packet
		return this;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IPacket executeOnClient(PacketContext context)
	{
		Random rand = StarEvents.RANDOM;
		for(int i = 0; i < 56; ++i)
		{
			// The height spread of 0.5 to 1.5 blocks matches the other flash packets, but here the
			// color comes from the packet fields instead of being randomized for each flash.
			ParticleFlash flash = new ParticleFlash(Minecraft.func_71410_x().field_71441_e, pos.func_178787_e(new Vec3d(0, rand.nextDouble() * 1 + 0.5, 0)), new Vec3i(colorRed, colorGreen, colorBlue));
			flash.spawn();
		}
		return null;
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// A null pos throws here before any key is written.
		nbt.func_74780_a("x", pos.field_72450_a);
		nbt.func_74780_a("y", pos.field_72448_b);
		nbt.func_74780_a("z", pos.field_72449_c);
		nbt.func_74768_a("r", colorRed);
		nbt.func_74768_a("g", colorGreen);
		nbt.func_74768_a("b", colorBlue);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		pos = new Vec3d(nbt.func_74769_h("x"), nbt.func_74769_h("y"), nbt.func_74769_h("z"));
		colorRed = nbt.func_74762_e("r");
		colorGreen = nbt.func_74762_e("g");
		colorBlue = nbt.func_74762_e("b");
	}
}

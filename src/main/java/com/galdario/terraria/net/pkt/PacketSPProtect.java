/*
 * Draws 32 short-lived greenish flash particles above a position sent in the packet. The position
 * travels as three doubles under "x", "y" and "z". The static block registers the no-argument
 * constructor, so an instance exists before readFromNBT fills in pos.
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

public class PacketSPProtect implements IPacket
{
	public Vec3d pos;
	
	public PacketSPProtect(Vec3d pos)
	{
		this.pos = pos;
	}
	
	public PacketSPProtect()
	{
	}
	
	static
	{
		IPacket.handle(PacketSPProtect.class, PacketSPProtect::new);
	}
	
	@Override
	public IPacket executeOnClient(PacketContext context)
	{
		Random rand = StarEvents.RANDOM;
		for(int i = 0; i < 32; ++i)
		{
			// Green is 120 plus nextInt(135), so it ranges from 120 to 254, with red and blue
			// fixed at 100. The height offset above pos is 0.5 to 1.5 blocks.
			ParticleFlash flash = new ParticleFlash(Minecraft.func_71410_x().field_71441_e, pos.func_178787_e(new Vec3d(0, rand.nextDouble() * 1 + 0.5, 0)), new Vec3i(100, 120 + rand.nextInt(135), 100));
			// setAgeMax(25) caps this flash's lifetime before it spawns, while the mana and mirror
			// packets spawn their flashes without it.
			flash.setAgeMax(25).spawn();
		}
		return null;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("x", pos.field_72450_a);
		nbt.func_74780_a("y", pos.field_72448_b);
		nbt.func_74780_a("z", pos.field_72449_c);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		pos = new Vec3d(nbt.func_74769_h("x"), nbt.func_74769_h("y"), nbt.func_74769_h("z"));
	}
}

/*
 * Gives the client's player a forward push of the sent amount, stored as a float under key f.
 */
package com.galdario.terraria.net.pkt.util;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketMoveForward
		implements IPacket
{
	float forward;

	public PacketMoveForward(float forward)
	{
		this.forward = forward;
	}

	public PacketMoveForward()
	{
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74776_a("f", forward);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		this.forward = nbt.func_74760_g("f");
	}

	/**
	 * Passes forward as the only non-zero movement input with a factor of 1, so the push follows
	 * the direction the player faces and adds to existing motion.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		// Push the player further forward only while they are already moving forward
		if(Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.field_191988_bg > 0)
			Minecraft.func_71410_x().field_71439_g.func_191958_b(0, 0, forward, 1);
		return null;
	}
}

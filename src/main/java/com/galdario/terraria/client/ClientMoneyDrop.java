/*
 * Carries one string from the server to a single player's client. set wraps it in a packet and
 * sends it through the network instance. The packet stores the string under key s, and on arrival
 * copies it into a static field that getLost returns, or an empty string until a packet has
 * arrived.
 */
package com.galdario.terraria.client;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ClientMoneyDrop implements IPacket
{
	private static String lost;
	
	private String cache;
	
	@SideOnly(Side.CLIENT)
	public static String getLost()
	{
		return lost != null ? lost : "";
	}
	
	public static void set(EntityPlayerMP mp, String lost)
	{
		HCNet.INSTANCE.sendTo(new ClientMoneyDrop(lost), mp);
	}
	
	public ClientMoneyDrop()
	{
	}
	
	public ClientMoneyDrop(String lost)
	{
		cache = lost;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("s", cache);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		cache = nbt.func_74779_i("s");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void executeOnClient2(PacketContext context)
	{
		lost = cache;
	}
}

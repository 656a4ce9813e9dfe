/*
 * Carries one key's pressed state from the client to the server. The server stores it in the
 * sender's player data keyboard under the key's resource id.
 */
package com.galdario.terraria.net.pkt.key;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.MainThreaded;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

@MainThreaded
public class PacketKeyState implements IPacket
{
	ResourceLocation id;
	boolean state;
	
	public PacketKeyState(ResourceLocation id, boolean pressed)
	{
		this.id = id;
		this.state = pressed;
	}
	
	public PacketKeyState()
	{
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// The id travels as its string form and is rebuilt as a ResourceLocation when read.
		nbt.func_74778_a("c", id.toString());
		nbt.func_74757_a("s", state);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		id = new ResourceLocation(nbt.func_74779_i("c"));
		state = nbt.func_74767_n("s");
	}
	
	@Override
	public IPacket executeOnServer(PacketContext net)
	{
		EntityPlayerMP mp = net.getSender();
		// A missing sender or missing player data drops the packet without effect.
		if(mp != null)
		{
			PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
			if(pd != null)
			{
				pd.keyboard.setState(id, state);
			}
		}
		return null;
	}
}

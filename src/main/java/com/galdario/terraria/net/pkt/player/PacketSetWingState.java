/*
 * Carries a user name and a wing state number to the client, which records them in
 * ItemTerrariaWings.CLIENT_WING_STATE.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.items.accessory.movement.wings.ItemTerrariaWings;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSetWingState implements IPacket
{
	String user;
	int state;
	
	public PacketSetWingState(String user, int state)
	{
		this.user = user;
		this.state = state;
	}
	
	public PacketSetWingState()
	{
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		user = nbt.func_74779_i("u");
		state = nbt.func_74762_e("s");
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("u", user);
		nbt.func_74768_a("s", state);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		// The user name is the key passed to put and the state is its value, so the stored state
		// for a user comes from the last packet received.
		ItemTerrariaWings.CLIENT_WING_STATE.put(user, state);
		return null;
	}
}

/*
 * Asks for an item stack to be placed through func_70437_b in a player's inventory, with the
 * player identified by UUID. setData packs the UUID and the item into one compound, which travels
 * under "NBT". On arrival, getData looks up the player on the running server and rebuilds the
 * stack from that same compound. execute applies the stack only when the checks below pass.
 */
package com.galdario.terraria.net.pkt;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.hammercore.utils.ArrayEntry;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSetItemStack implements IPacket
{
	private NBTTagCompound nbt = new NBTTagCompound();
	
	public PacketSetItemStack()
	{
	}
	
	public PacketSetItemStack setData(EntityPlayer player, ItemStack item)
	{
		nbt.func_186854_a("Player", player.func_110124_au());
		// A null item writes no item tags, so getData later builds its stack from a compound that
		// holds only the UUID.
		if(item != null) item.func_77955_b(nbt);
		return this;
	}
	
	public Map.Entry<EntityPlayerMP, ItemStack> getData()
	{
		EntityPlayerMP player = null;
		MinecraftServer s = FMLCommonHandler.instance().getMinecraftServerInstance();
		// When there is no server instance, player stays null and execute does nothing.
		if(s != null) player = s.func_184103_al().func_177451_a(nbt.func_186857_a("Player"));
		return new ArrayEntry(player, new ItemStack(nbt));
	}
	
	@Override
	public IPacket execute(Side side, PacketContext ctx)
	{
		Map.Entry<EntityPlayerMP, ItemStack> data = getData();
		EntityPlayerMP player = data.getKey();
		// The stack is applied only when the UUID resolves to the same object as the sender and
		// that player's field_71075_bZ.field_75098_d flag is true. Otherwise the packet has no
		// effect.
		if(player != null && player == ctx.getSender() && player.field_71075_bZ.field_75098_d)
			player.field_71071_by.func_70437_b(data.getValue());
		return null;
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		this.nbt = nbt.func_74775_l("NBT");
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("NBT", this.nbt);
	}
}

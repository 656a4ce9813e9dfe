// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.tile;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/** A tile whose own data (writeNBT/readNBT) is saved with it and sent to the clients near it on sync(). */
public abstract class TileSyncable extends TileEntity
{
	public abstract void writeNBT(NBTTagCompound nbt);
	
	public abstract void readNBT(NBTTagCompound nbt);
	
	public boolean hasGui()
	{
		return false;
	}
	
	public Object getClientGuiElement(EntityPlayer player)
	{
		return null;
	}
	
	public Object getServerGuiElement(EntityPlayer player)
	{
		return null;
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		NBTTagCompound tags = new NBTTagCompound();
		writeNBT(tags);
		nbt.func_74782_a("Tags", tags);
		return nbt;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		readNBT(nbt.func_74775_l("Tags"));
	}
	
	public NetworkRegistry.TargetPoint getSyncPoint(int range)
	{
		return new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n() + .5, field_174879_c.func_177956_o() + .5, field_174879_c.func_177952_p() + .5, range);
	}
	
	/** On the server: marks the tile changed and sends its data to the clients near it. Nothing on a client. */
	public void sync()
	{
		if(field_145850_b == null || field_145850_b.field_72995_K)
			return;
		func_70296_d();
		PacketSync pkt = new PacketSync();
		pkt.pos = field_174879_c.func_177986_g();
		pkt.data = new NBTTagCompound();
		writeNBT(pkt.data);
		HCNet.INSTANCE.sendToAllAround(pkt, getSyncPoint(256));
	}
	
	/** A tile's data for the client's copy of the tile. */
	public static class PacketSync implements IPacket
	{
		long pos;
		NBTTagCompound data;
		
		@Override
		public void writeToNBT(NBTTagCompound nbt)
		{
			nbt.func_74772_a("Pos", pos);
			nbt.func_74782_a("Data", data);
		}
		
		@Override
		public void readFromNBT(NBTTagCompound nbt)
		{
			pos = nbt.func_74763_f("Pos");
			data = nbt.func_74775_l("Data");
		}
		
		@Override
		public void executeOnClient2(PacketContext ctx)
		{
			HCNet.ClientEnd client = HCNet.client;
			TileEntity te = client != null && client.world() != null ? client.world().func_175625_s(BlockPos.func_177969_a(pos)) : null;
			if(te instanceof TileSyncable)
				((TileSyncable) te).readNBT(data);
		}
	}
}

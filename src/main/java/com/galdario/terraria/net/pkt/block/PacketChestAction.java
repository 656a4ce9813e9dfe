/*
 * Tells the client that a chest at a block position has opened or closed, so the client's
 * TileChest records when that happened. setAction packs the BlockPos into a long and stores the
 * flag. Both are written under "l" and "b", and executeOnClient2 unpacks them.
 */
package com.galdario.terraria.net.pkt.block;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.MainThreaded;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.block.tiles.TileChest;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@MainThreaded
public class PacketChestAction implements IPacket
{
	boolean action;
	long pos;

	public PacketChestAction setAction(BlockPos pos, boolean action)
	{
		// The position is packed into one long so it serializes as a single NBT value, and
		// BlockPos.func_177969_a unpacks it on the client.
		this.pos = pos.func_177986_g();
		this.action = action;

		return this;
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74757_a("b", action);
		nbt.func_74772_a("l", pos);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		action = nbt.func_74767_n("b");
		pos = nbt.func_74763_f("l");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void executeOnClient2(PacketContext context)
	{
		BlockPos pos = BlockPos.func_177969_a(this.pos);

		TileChest tc = WorldUtil.cast(Minecraft.func_71410_x().field_71441_e.func_175625_s(pos), TileChest.class);

		// Afterwards at most one of openTime and closeTime is non-null. Opening clears the close
		// stamp and closing clears the open stamp, and both stamps are in epoch milliseconds.
		if(tc != null)
			if(action)
			{
				tc.openTime = System.currentTimeMillis();
				tc.closeTime = null;
			} else
			{
				tc.closeTime = System.currentTimeMillis();
				tc.openTime = null;
			}
	}
}

package com.galdario.terraria.net.pkt.world.harvest;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.world.DataEvents;
import com.galdario.terraria.world.api.UnitedWorld;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Client to server: the attack key is held while the client's own world shows nothing under the
 * crosshair. The server hits the block the player looks at (TCLookingAt), which may lie across the
 * overworld/underworld seam.
 */
public class PacketLeftClickAir implements IPacket
{
	@Override
	public void executeOnServer2(PacketContext net)
	{
		EntityPlayerMP mp = net.getSender();
		if(mp == null)
			return;
		NBTTagCompound comp = mp.getEntityData();
		int[] lookingAt = comp.func_74759_k("TCLookingAt");
		if(comp.func_74762_e("TCBCD") < 1 && lookingAt.length == 4)
		{
			DataEvents.handleHit(mp, UnitedWorld.getOrLoad(lookingAt[0]), new BlockPos(lookingAt[1], lookingAt[2], lookingAt[3]));
			comp.func_74768_a("TCBCD", 4);
		}
	}
}

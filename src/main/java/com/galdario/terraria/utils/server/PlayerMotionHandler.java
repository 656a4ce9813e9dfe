/*
 * Sets a player's motion, either all three axes or one at a time, by writing the entity's motion
 * fields directly. On the server side, when the player is an EntityPlayerMP, each setter also
 * sends a matching packet through HCNet so that player's client applies the same value. Calls made
 * on the client only change local motion.
 */
package com.galdario.terraria.utils.server;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.net.pkt.util.PacketSetVelocity;
import com.galdario.terraria.net.pkt.util.PacketVelocityX;
import com.galdario.terraria.net.pkt.util.PacketVelocityY;
import com.galdario.terraria.net.pkt.util.PacketVelocityZ;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.Vec3d;

public class PlayerMotionHandler
{
	public static void setVelocity(EntityPlayer player, double x, double y, double z)
	{
		player.field_70159_w = x;
		player.field_70181_x = y;
		player.field_70179_y = z;
		// The packet goes only to the affected player, not to others who can see them.
		if(!player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP)
			HCNet.INSTANCE.sendTo(new PacketSetVelocity(x, y, z), (EntityPlayerMP) player);
	}
	
	public static void setVelocityX(EntityPlayer player, double x)
	{
		player.field_70159_w = x;
		if(!player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP)
			HCNet.INSTANCE.sendTo(new PacketVelocityX(x), (EntityPlayerMP) player);
	}
	
	public static void setVelocityY(EntityPlayer player, double y)
	{
		player.field_70181_x = y;
		if(!player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP)
			HCNet.INSTANCE.sendTo(new PacketVelocityY(y), (EntityPlayerMP) player);
	}
	
	public static void setVelocityZ(EntityPlayer player, double z)
	{
		player.field_70179_y = z;
		if(!player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP)
			HCNet.INSTANCE.sendTo(new PacketVelocityZ(z), (EntityPlayerMP) player);
	}
	
	public static void setVelocity(EntityPlayer player, Vec3d vec)
	{
		// Unpacks the vector and delegates to the three-value overload, so a single combined
		// packet is sent.
		setVelocity(player, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}
}

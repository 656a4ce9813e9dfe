/*
 * Carries an icon, a timeout and two text strings to the client, which shows them as a
 * notification.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.api.achievements.Icon;
import com.galdario.terraria.client.notificationapi.Notification;

import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketCreateNotification implements IPacket
{
	Icon icon;
	int timeout;
	String title, desc;
	
	public PacketCreateNotification(Icon icon, int timeout, String title, String desc)
	{
		this.icon = icon;
		this.timeout = timeout;
		this.title = title;
		this.desc = desc;
	}
	
	public PacketCreateNotification()
	{
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IPacket executeOnClient(PacketContext net)
	{
		// The title and description are translated on the receiving client with I18n, so they
		// travel as language keys.
		Notification.createNotification(icon, timeout, I18n.func_135052_a(title), I18n.func_135052_a(desc));
		return null;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// The icon travels as its own NBT compound and is rebuilt through the Icon constructor
		// when read.
		nbt.func_74782_a("i", icon.serializeNBT());
		nbt.func_74768_a("o", timeout);
		nbt.func_74778_a("t", title);
		nbt.func_74778_a("d", desc);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		icon = new Icon(nbt.func_74775_l("i"));
		timeout = nbt.func_74762_e("o");
		title = nbt.func_74779_i("t");
		desc = nbt.func_74779_i("d");
	}
	
}

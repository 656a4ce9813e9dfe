/*
 * Stores completed achievement ids in insertion order. A server-side completion records an id
 * once, marks the data dirty and sends a notification packet to the player. Saving writes the ids
 * as a string list, and loading keeps only ids that still resolve to an achievement.
 */
package com.galdario.terraria.common.data.player.impl;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.api.achievements.Achievement;
import com.galdario.terraria.common.data.player.BaseDataTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.net.pkt.player.PacketCreateNotification;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.common.util.Constants.NBT;

/**
 * The achievements a player has completed, by id. Completing one on the server shows a
 * notification to the player.
 */
public class AchievementData
		extends BaseDataTC
{
	public static final int NOTIFICATION_TICKS = 100;
	
	final Set<String> completed = new LinkedHashSet<>();
	
	public AchievementData(PlayerDataTC data)
	{
		super(data);
	}
	
	public void completeAchievement(Achievement a)
	{
		// completed.add runs last, so a null achievement or a player that is not on the server
		// never records the id. A repeat completion sends nothing.
		if(a == null || !(data.player instanceof EntityPlayerMP) || !completed.add(a.getId()))
			return;
		data.isDirty = true;
		HCNet.INSTANCE.sendTo(new PacketCreateNotification(a.getIconComp(), NOTIFICATION_TICKS, a.getUnlocName(), a.getDesc()), (EntityPlayerMP) data.player);
	}
	
	public boolean isCompleted(Achievement a)
	{
		return a != null && completed.contains(a.getId());
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for(String id : completed)
			list.func_74742_a(new NBTTagString(id));
		nbt.func_74782_a("Completed", list);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		// Clearing first makes a load replace the set instead of merging into it.
		completed.clear();
		// A Completed tag of another type reads as an empty list.
		NBTTagList list = nbt.func_150295_c("Completed", NBT.TAG_STRING);
		for(int i = 0; i < list.func_74745_c(); ++i)
			if(Achievement.byId(list.func_150307_f(i)) != null)
				completed.add(list.func_150307_f(i));
	}
}

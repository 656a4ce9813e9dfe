package com.galdario.terraria.api.events;

import com.galdario.terraria.entity.creatures.EntityNPC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Posted on the server when a player right-clicks a town NPC.
 */
public class PlayerTalkToNpcEvent extends PlayerEvent
{
	public final EntityNPC npc;
	
	public PlayerTalkToNpcEvent(EntityPlayer player, EntityNPC npc)
	{
		super(player);
		this.npc = npc;
	}
}

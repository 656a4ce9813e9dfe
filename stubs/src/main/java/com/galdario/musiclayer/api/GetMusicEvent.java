// Replacement for the MusicLayer library mod (not available): only what this mod calls.
package com.galdario.musiclayer.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Asks a MusicPlayer's handlers for the track to play now; the player is null outside a world. */
public class GetMusicEvent extends Event
{
	private final EntityPlayer player;
	private ResourceLocation sound;
	
	public GetMusicEvent(EntityPlayer player, ResourceLocation sound)
	{
		this.player = player;
		this.sound = sound;
	}
	
	public EntityPlayer getEntityPlayer()
	{
		return player;
	}
	
	public ResourceLocation getSound()
	{
		return sound;
	}
	
	public void setSound(ResourceLocation sound)
	{
		this.sound = sound;
	}
}

// Replacement for the MusicLayer library mod (not available): only what this mod calls.
package com.galdario.musiclayer.api;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * A music layer: each client tick it asks its BUS (GetMusicEvent) for the track. A different track
 * fades the current one out at fadingSpeed per tick; after gap ticks of silence the alternatives are
 * re-rolled (UpdateAlternativeMusicEvent), the track is asked again and faded in.
 */
public class MusicPlayer
{
	public final EventBus BUS = new EventBus();
	public final String id;
	public final int gap;
	public SoundCategory listenCategory = SoundCategory.MUSIC;
	public float fadingSpeed = .01F;
	
	/** The track playing (null: silence) and its volume, 0..1. */
	public ResourceLocation current;
	public float volume;
	private int silence;
	/** The sound handed to the host's sound handler for the current track. */
	public ISound playing;
	
	public MusicPlayer(String id, int gap)
	{
		this.id = id;
		this.gap = gap;
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent e)
	{
		if(e.phase == TickEvent.Phase.END)
			tick(Minecraft.func_71410_x().field_71439_g);
	}
	
	public ResourceLocation ask(EntityPlayer player)
	{
		GetMusicEvent e = new GetMusicEvent(player, null);
		BUS.post(e);
		return e.getSound();
	}
	
	public void tick(EntityPlayer player)
	{
		ResourceLocation wanted = ask(player);
		if(current != null && current.equals(wanted))
			volume = Math.min(1F, volume + fadingSpeed);
		else if(current != null && volume > 0)
			volume = Math.max(0F, volume - fadingSpeed);
		else if(current != null)
		{
			Minecraft.func_71410_x().func_147118_V().func_147683_b(playing);
			current = null;
			playing = null;
			silence = 0;
		} else if(wanted != null && ++silence >= gap)
		{
			BUS.post(new UpdateAlternativeMusicEvent());
			current = ask(player);
			volume = 0;
			if(current != null)
				Minecraft.func_71410_x().func_147118_V().func_147682_a(playing = new PositionedSoundRecord(current, listenCategory, 1F, 1F, false, 0, ISound.AttenuationType.NONE, 0, 0, 0));
		}
	}
}

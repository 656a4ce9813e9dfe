/*
 * Two client-side event handlers. After each client tick, the current player is handed to
 * DataLoaderTC.CLIENT_DATA and ticked. When no player exists, the client chunk and world maps,
 * transfer queue and wire chunk cache are emptied. Sound events are also filtered: two sound
 * locations are muted, and three are rebuilt to play SoundsTC player hit or death sounds.
 */
package com.galdario.terraria.client.render.events;

import com.galdario.terraria.client.render.td.multiworld.ClientWorldChunkMap;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.world.wires.WorldWireManager;
import com.galdario.terraria.init.SoundsTC;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientTickHook
{
	@SubscribeEvent
	public static void clientTickEvent(TickEvent.ClientTickEvent e)
	{
		// Only the END phase is handled, so the work runs once per tick rather than twice.
		if(e.phase == TickEvent.Phase.START)
			return;

		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		if (player != null)
		{
			// The player reference is refreshed every tick before clientTick, so the client data
			// always acts on the current player instance.
			DataLoaderTC.CLIENT_DATA.player = player;
			DataLoaderTC.CLIENT_DATA.clientTick();
		} else
		{
			// A null player means no world is active, so cached chunks, worlds, queued transfers
			// and wire chunks are dropped rather than carried into the next world.
			ClientWorldChunkMap.LOADED_CHUNK_MAP.clear();
			ClientWorldChunkMap.LOADED_WORLD_MAP.clear();
			ClientWorldChunkMap.queue.clear();
			ClientWorldChunkMap.transfering = false;
			
			WorldWireManager.CLIENT_CHUNKS.clear();
		}
	}
	
	@SubscribeEvent
	public static void playSound(PlaySoundEvent e)
	{
		if(e.getSound() != null)
		{
			ResourceLocation loc = e.getSound().func_147650_b();
			
			// Setting the result sound to null mutes this sound.
			if(Objects.equals(loc, SoundEvents.field_187638_cR.field_187506_b))
				e.setResultSound(null);
			
			// The two matched locations share one replacement, the PLAYER_HIT sound.
			if(Objects.equals(loc, SoundEvents.field_187800_eb.field_187506_b) ||
					Objects.equals(loc, SoundEvents.field_193806_fH.field_187506_b))
			{
				ISound s = e.getSound();
				// Only a PositionedSoundRecord is rebuilt; other ISound types play unchanged. The
				// copy keeps every other argument from the original, but both float arguments are
				// fixed at 1.
				if(s instanceof PositionedSoundRecord)
					e.setResultSound(new PositionedSoundRecord(SoundsTC.PLAYER_HIT.name, s.func_184365_d(), 1, 1, s.func_147657_c(), s.func_147652_d(), s.func_147656_j(), s.func_147649_g(), s.func_147654_h(), s.func_147651_i()));
			}
			
			if(Objects.equals(loc, SoundEvents.field_187798_ea.field_187506_b))
			{
				ISound s = e.getSound();
				// This is the same rebuild as above, with PLAYER_DEATH as the replacement sound.
				if(s instanceof PositionedSoundRecord)
					e.setResultSound(new PositionedSoundRecord(SoundsTC.PLAYER_DEATH.name, s.func_184365_d(), 1, 1, s.func_147657_c(), s.func_147652_d(), s.func_147656_j(), s.func_147649_g(), s.func_147654_h(), s.func_147651_i()));
			}
			
			// This location is also muted by nulling the result.
			if(Objects.equals(loc, SoundEvents.field_187812_eh.field_187506_b))
				e.setResultSound(null);
		}
	}
}

package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.common.data.DataLoaderTC;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** J43: once the sounds are in, the next overlay frame after a gap unfreezes the player on the server, once. */
class HUDTest
{
	@Test
	void firstFrameAfterTheSoundsUnfreezesThePlayerOnce()
	{
		ClientBoot.boot();
		DataLoaderTC.getDataFor(StandInHost.player()).isSoundFreezed = true;
		HUD.isSoundInitiated = true;
		int before = HUD.soundsInitated;
		HUD.thisFrame = 0L;
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(0F, null, RenderGameOverlayEvent.ElementType.HOTBAR));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(0F, null, RenderGameOverlayEvent.ElementType.HOTBAR));
		StandInHost.tick(2);
		assertFalse(DataLoaderTC.getDataFor(StandInHost.player()).isSoundFreezed);
		assertFalse(HUD.isSoundInitiated);
		assertEquals(before + 1, HUD.soundsInitated);
	}
}

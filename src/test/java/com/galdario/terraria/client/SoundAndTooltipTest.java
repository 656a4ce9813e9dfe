package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.client.render.events.ClientTickHook;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.SoundsTC;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.Test;

class SoundAndTooltipTest
{
	/** J45: pickup is muted, the player's hurt sound becomes the mod's; a crafting material says so in its tooltip. */
	@Test
	void soundReplacedAndMaterialTooltip()
	{
		TestBoot.boot();
		assertNull(play(PositionedSoundRecord.func_184371_a(SoundEvents.field_187638_cR, 1)));
		ISound hurt = play(PositionedSoundRecord.func_184371_a(SoundEvents.field_187800_eb, 1.3F));
		assertEquals(SoundsTC.PLAYER_HIT.name, hurt.func_147650_b());
		
		List<String> tip = new ArrayList<>();
		new HUD().tooltip(new ItemTooltipEvent(new ItemStack(ItemsTC.GEL), null, tip, null));
		assertEquals(1, tip.size());
		tip.clear();
		new HUD().tooltip(new ItemTooltipEvent(new ItemStack(ItemsTC.MAGIC_MIRROR), null, tip, null));
		assertTrue(tip.isEmpty());
	}
	
	private static ISound play(ISound sound)
	{
		PlaySoundEvent e = new PlaySoundEvent(sound);
		ClientTickHook.playSound(e);
		return e.getResultSound();
	}
}

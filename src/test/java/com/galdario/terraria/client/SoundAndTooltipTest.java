package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.utils.Translator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class SoundAndTooltipTest
{
	/** Pickup is muted, the player's hurt sound becomes the mod's; a crafting material says so in its tooltip. */
	@Test
	void soundReplacedAndMaterialTooltip()
	{
		Minecraft mc = ClientBoot.boot();
		assertNull(play(PositionedSoundRecord.func_184371_a(SoundEvents.field_187638_cR, 1)));
		ISound hurt = play(PositionedSoundRecord.func_184371_a(SoundEvents.field_187800_eb, 1.3F));
		assertEquals(SoundsTC.PLAYER_HIT.name, hurt.func_147650_b());
		
		String material = Translator.tooltip("material");
		assertTrue(new ItemStack(ItemsTC.GEL).func_82840_a(mc.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).contains(material));
		assertFalse(new ItemStack(ItemsTC.MAGIC_MIRROR).func_82840_a(mc.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).contains(material));
	}
	
	/** A sound as the client's sound system hands it to Forge's PlaySoundEvent; what plays instead (null: nothing). */
	private static ISound play(ISound sound)
	{
		PlaySoundEvent e = new PlaySoundEvent(sound);
		MinecraftForge.EVENT_BUS.post(e);
		return e.getResultSound();
	}
}

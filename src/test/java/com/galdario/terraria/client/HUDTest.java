package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.common.config.TerrariaConfigs;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.AchievementsTC;
import com.galdario.terraria.init.BuffsTC;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** The overlay in the game window, and the login splash's unfreeze. */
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
	
	/** A frame draws one heart per 20 max health and one star per 20 max mana, each larger the fuller it is. */
	@Test
	void heartsAndStarsShowHealthAndMana()
	{
		Minecraft mc = ClientBoot.boot();
		TerrariaConfigs.showLoginSplash = false;
		StandInHost.player().func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		StandInHost.player().func_70606_j(50);
		StandInHost.tick(1);
		PlayerDataTC pd = DataLoaderTC.getDataFor(mc.field_71439_g);
		pd.mana().maxMana = 40;
		pd.mana().mana = 30;
		ByteBuffer px = frame(mc);
		// Hearts: a row from x 747, 9 apart, centred on y 18; 100 max health at 50 gives 2 full, 1 half and 2 empty.
		List<Integer> hearts = runs(px, 740, 18, 1, 0, 60);
		assertEquals(5, hearts.size(), "hearts " + hearts);
		assertTrue(hearts.get(0).equals(hearts.get(1)) && hearts.get(1) > hearts.get(2) && hearts.get(2) > hearts.get(3) && hearts.get(3).equals(hearts.get(4)), "hearts " + hearts);
		// Stars: a column at x 846 from y 12; 40 max mana at 30 gives 1 full and 1 half.
		List<Integer> stars = runs(px, 846, 8, 0, 1, 60);
		assertEquals(2, stars.size(), "stars " + stars);
		assertTrue(stars.get(0) > stars.get(1), "stars " + stars);
	}
	
	/** In a Terraria world the hotbar has ten slots with the selected one in yellow, and a row of icons, one per active buff. */
	@Test
	void hotbarAndBuffIconsInATerrariaWorld()
	{
		Minecraft mc = ClientBoot.boot();
		TerrariaConfigs.showLoginSplash = false;
		DataLoaderTC.CLIENT_DATA.isTerrariaWorld = true;
		DataLoaderTC.CLIENT_DATA.selectedSlot = 3;
		DataLoaderTC.CLIENT_DATA.activeBuffs().applyBuff(BuffsTC.SPELUNKER, 1000, 0);
		DataLoaderTC.CLIENT_DATA.activeBuffs().applyBuff(BuffsTC.HAPPY, 1000, 0);
		ByteBuffer px = frame(mc);
		for(int i = 0; i < 10; ++i)
			assertEquals(i == 3 ? 0xFFF753 : 0x495EAB, rgb(px, 16 + i * 18, 18), "slot " + i);
		assertEquals(0, rgb(px, 16 + 10 * 18, 18));
		// Buff icons: 12 px wide, 13 apart from x 12.
		assertEquals(Arrays.asList(12, 12), runs(px, 8, 35, 1, 0, 40));
		assertEquals(Arrays.asList(0xFFFFFF, 0, 0xFFFFFF), Arrays.asList(rgb(px, 12, 35), rgb(px, 24, 35), rgb(px, 25, 35)));
	}
	
	/** A completed achievement's notification slides in at the top centre of the overlay. */
	@Test
	void achievementNotificationShowsAtTheTop() throws InterruptedException
	{
		Minecraft mc = ClientBoot.boot();
		TerrariaConfigs.showLoginSplash = false;
		DataLoaderTC.getDataFor(StandInHost.player()).achievements().completeAchievement(AchievementsTC.TIMBER);
		StandInHost.tick(1);
		mc.field_71460_t.func_181560_a(mc.func_184121_ak(), 0L);
		Thread.sleep(600L);
		ByteBuffer px = frame(mc);
		// The 160x32 popup, centred: x 347 to 507, y 0 to 32, once it has slid in.
		assertEquals(Arrays.asList(160), runs(px, 300, 20, 1, 0, 254));
		assertEquals(Arrays.asList(32), runs(px, 400, 0, 0, 1, 60));
	}
	
	/** The login splash covers the screen over the game for its first 4 seconds, then is gone. */
	@Test
	void loginSplashCoversTheScreenForFourSeconds()
	{
		Minecraft mc = ClientBoot.boot();
		TerrariaConfigs.showLoginSplash = true;
		HUD.relogicStartTime = System.currentTimeMillis() - 1000L;
		ByteBuffer px = frame(mc);
		assertNotEquals(0, rgb(px, 427, 240));
		assertNotEquals(0, rgb(px, 853, 479));
		HUD.relogicStartTime = System.currentTimeMillis() - 4100L;
		px = frame(mc);
		assertEquals(0, rgb(px, 427, 240));
	}
	
	/** Draws a frame and reads it back (rows from the bottom). */
	private static ByteBuffer frame(Minecraft mc)
	{
		mc.field_71460_t.func_181560_a(mc.func_184121_ak(), 0L);
		ByteBuffer px = BufferUtils.createByteBuffer(854 * 480 * 4);
		GL11.glReadPixels(0, 0, 854, 480, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, px);
		return px;
	}
	
	private static int rgb(ByteBuffer px, int x, int y)
	{
		int at = ((479 - y) * 854 + x) * 4;
		return (px.get(at) & 255) << 16 | (px.get(at + 1) & 255) << 8 | px.get(at + 2) & 255;
	}
	
	/** The lengths of the drawn (not black) runs along a line of the frame, from (x, y) in steps of (dx, dy). */
	private static List<Integer> runs(ByteBuffer px, int x, int y, int dx, int dy, int steps)
	{
		List<Integer> runs = new ArrayList<>();
		int run = 0;
		for(int i = 0; i <= steps; ++i, x += dx, y += dy)
		{
			boolean drawn = i < steps && rgb(px, x, y) != 0;
			if(drawn)
				++run;
			else if(run > 0)
			{
				runs.add(run);
				run = 0;
			}
		}
		return runs;
	}
}

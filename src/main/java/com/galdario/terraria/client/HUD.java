/*
 * Client event handler that swaps in the mod's own screens, fades a timed login splash, and
 * replaces vanilla HUD parts in worlds flagged as Terraria worlds. openGui records the current and
 * previous screen in static fields. drawGui and renderOverlays read those fields and
 * relogicStartTime to decide whether to draw the splash. Both of those handlers advance the shared
 * frame clock and may send the one-shot unfreeze packet, so whichever first sees a gap of at least
 * 100 ms consumes isSoundInitiated. Each world-render event also runs at most one queued chunk
 * task.
 */
package com.galdario.terraria.client;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.client.utils.UtilsFX;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.ReflectionUtil;
import com.galdario.hammercore.utils.color.ColorHelper;
import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.client.gui.GuiTerrariaMainMenu;
import com.galdario.terraria.client.gui.api.TerrariaGui;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.client.gui.old.GuiDwnTerrainBG;
import com.galdario.terraria.client.gui.terra.GuiNewInventory;
import com.galdario.terraria.client.hud.RenderHealthBar;
import com.galdario.terraria.client.hud.RenderManaBar;
import com.galdario.terraria.client.notificationapi.NotificationDisplay;
import com.galdario.terraria.client.render.td.base.Element3D;
import com.galdario.terraria.client.render.td.multiworld.ClientWorldChunkMap;
import com.galdario.terraria.client.render.td.multiworld.HeapChunk;
import com.galdario.terraria.client.secure.SPass;
import com.galdario.terraria.client.secure.SecurityLoader;
import com.galdario.terraria.client.sprite.DynamicSpriteRelogic;
import com.galdario.terraria.client.util.BlinkingText;
import com.galdario.terraria.common.config.TerrariaConfigs;
import com.galdario.terraria.common.container.ContainerNewInventory;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.impl.BuffData;
import com.galdario.terraria.net.pkt.gui.PacketForcePlayerInventory;
import com.galdario.terraria.net.pkt.player.PacketPlayerFreeze;
import com.galdario.terraria.utils.Translator;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class HUD
{
	/**
	 * Cleared by the first frame handler that sees a 100 ms gap, which then sends the unfreeze
	 * packet.
	 */
	public static boolean isSoundInitiated = false;
	/**
	 * Counts unfreeze packets sent; drawGui resets it to 0 outside a world, so the splash restarts
	 * only on the first send after each reset.
	 */
	public static int soundsInitated = 0;
	/**
	 * Millisecond timestamps of the two latest frame handler calls; drawGui and renderOverlays
	 * both write them, so the gap spans calls from either.
	 */
	public static long lastFrame = 0;
	public static long thisFrame = 0;
	public static ResourceLocation hudLocation = new ResourceLocation("terraria", "textures/gui/hud.png");
	/**
	 * Screen chosen by the latest openGui call after any substitution, or null; prevScreen holds
	 * the one before it.
	 */
	public static GuiScreen currentScreen;
	public static GuiScreen prevScreen;

	@SubscribeEvent
	public void render3D(RenderWorldLastEvent event)
	{
		Element3D.render(event);
		// Only one pending task runs per frame, so queued chunk work is spread over several
		// frames.
		if(!HeapChunk.pendingRenderTasks.isEmpty())
			HeapChunk.pendingRenderTasks.remove(0).run();
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void tooltip(ItemTooltipEvent e)
	{
		// The material line is added when the crafting manager reports at least one use of the
		// stack.
		if(!SuperCraftingManager.findUses(e.getItemStack()).isEmpty())
			e.getToolTip().add(Translator.tooltip("material"));
	}

	@SubscribeEvent
	public void openGui(GuiOpenEvent e)
	{
		GuiScreen gui = e.getGui();

		// While a password is set, every screen request becomes the password screen and screen
		// tracking is skipped.
		if(!SecurityLoader.password.isEmpty())
		{
			e.setGui(new SPass());
			return;
		}

		if(gui instanceof GuiMainMenu)
		{
			e.setGui(new GuiTerrariaMainMenu());
			return;
		}

		// The replacement inventory becomes the tracked screen below, and the server is asked to
		// switch the player's container to match.
		if(gui instanceof GuiInventory)
		{
			gui = new GuiNewInventory(new ContainerNewInventory(Minecraft.func_71410_x().field_71439_g));
			e.setGui(gui);
			HCNet.INSTANCE.sendToServer(new PacketForcePlayerInventory());
		}

		// Tracking runs before the splash check, so both fields stay current even with the splash
		// disabled.
		prevScreen = currentScreen;
		currentScreen = gui;

		if(!TerrariaConfigs.showLoginSplash)
			return;

		if(currentScreen instanceof GuiDownloadTerrain)
		{
			if(Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71439_g != null)
			{
				int fromWorld = Minecraft.func_71410_x().field_71439_g.field_70170_p.field_73011_w.getDimension();
				int toWorld = Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension();

				// Only travel between dimensions 0 and -666, in either direction, takes this path;
				// other changes keep the normal download screen.
				if(fromWorld == -666 && toWorld == 0 || toWorld == -666 && fromWorld == 0)
				{
					try
					{
						// Sets the seventh declared field of the play net handler to true through
						// reflection before chunks are requested.
						Field doneLoadingTerrain = NetHandlerPlayClient.class.getDeclaredFields()[6];
						doneLoadingTerrain.setAccessible(true);
						doneLoadingTerrain.set(Minecraft.func_71410_x().func_147114_u(), true);

						// Shifting a block coordinate right by 4 gives its chunk coordinate, e.g.
						// 37 >> 4 = 2.
						int px = Minecraft.func_71410_x().field_71439_g.func_180425_c().func_177958_n() >> 4;
						int pz = Minecraft.func_71410_x().field_71439_g.func_180425_c().func_177952_p() >> 4;

						// Clears earlier requests, then requests every known chunk of the target
						// world, nearest first; from (0,0), chunk (3,0) scores 9 and (1,1) scores
						// 2, so (1,1) goes first.
						ClientWorldChunkMap.queue.clear();
						ClientWorldChunkMap.transfering = false;
						ClientWorldChunkMap.getWorld(toWorld).chunkMap.values().stream().filter(chunk -> chunk != null).sorted((first, second) ->
						{
							int dA = (first.x - px) * (first.x - px) + (first.z - pz) * (first.z - pz);
							int dB = (second.x - px) * (second.x - px) + (second.z - pz) * (second.z - pz);
							return dA - dB;
						}).forEach(chunk -> ClientWorldChunkMap.requestChunk(toWorld, chunk.x, chunk.z));
					} catch(ReflectiveOperationException ex)
					{
						ex.printStackTrace();
					}

					e.setGui(new GuiDwnTerrainBG());

					// Clearing both fields means the next openGui sees no previous download
					// screen, so the splash is not restarted for this transfer.
					prevScreen = null;
					currentScreen = null;
					return;
				}
			}
		}

		// Leaving a download screen for no screen restarts the splash fade from full opacity.
		if(currentScreen == null && prevScreen instanceof GuiDownloadTerrain)
		{
			relogic.update();
			relogicStartTime = System.currentTimeMillis();
		}
	}

	@SubscribeEvent
	public void drawGui(GuiScreenEvent.DrawScreenEvent e)
	{
		if(e.getGui() instanceof GuiGameOver)
		{
			GuiGameOver g = (GuiGameOver) e.getGui();
			Minecraft mc = g.field_146297_k;

			float scale = 1.2F;
			int fromBottom = 52;

			String[] lines = { Translator.tooltip("dropped"), ClientMoneyDrop.getLost() };

			// With no lost money text the heading is blanked as well, so nothing visible is drawn.
			if(lines[1].isEmpty())
				lines[0] = "";

			for(int i = 0; i < lines.length; ++i)
			{
				GL11.glPushMatrix();
				String ln = lines[i];
				// Centers each line by its scaled width, 52 pixels above the bottom; line i sits
				// 12 units lower before the 1.2 scale, 14.4 pixels after it.
				GL11.glTranslated((e.getGui().field_146294_l - mc.field_71466_p.func_78256_a(ln) * scale) / 2F, (e.getGui().field_146295_m) - fromBottom, 0);
				GL11.glScaled(scale, scale, 1);
				mc.field_71466_p.func_175065_a(ln, 0, i * 12, 0xFFFFFF, true);
				GL11.glPopMatrix();
			}
		}

		// True only when both the player and the world are null; the unfreeze counter is then
		// reset.
		boolean isWPNull = Minecraft.func_71410_x().field_71439_g == null && Minecraft.func_71410_x().field_71441_e == null;

		if(isWPNull)
			soundsInitated = 0;

		lastFrame = thisFrame;
		thisFrame = System.currentTimeMillis();

		// Sends the unfreeze packet once. On the first consumption it also zeroes relogicStartTime,
		// which restarts the splash.
		if(isSoundInitiated && thisFrame - lastFrame >= 100 && !isWPNull)
		{
			soundsInitated++;
			isSoundInitiated = false;
			HCNet.INSTANCE.sendToServer(new PacketPlayerFreeze(false));
			if(soundsInitated == 1)
				relogicStartTime = 0L;
		}

		if(!TerrariaConfigs.showLoginSplash)
			return;

		if(relogicStartTime == 0L)
		{
			relogic.update();
			relogicStartTime = System.currentTimeMillis();
		}

		if(relogicStartTime == 0L)
			relogicStartTime = System.currentTimeMillis();

		// Elapsed milliseconds become opacity: at 1000 ms alpha is 1 - 1000/4000 = 0.75, at 4000
		// ms it is 0, and after that nothing is drawn.
		float alpha = System.currentTimeMillis() - relogicStartTime;

		if(alpha <= 4000)
		{
			alpha /= 4000F;
			alpha = 1F - alpha;

			ScaledResolution sr = new ScaledResolution(Minecraft.func_71410_x());

			relogic.bind();

			GL11.glPushMatrix();
			GlStateManager.func_179137_b(0, 0, 500);
			GL11.glEnable(GL11.GL_BLEND);
			// Stretches the 256-unit quad by the scaled screen size and fixed factors; push and
			// pop keep this transform and the z offset of 500 from reaching later drawing.
			GL11.glScaled(1 / 256D * sr.func_78326_a() * 1.279666, 1 / 256D * sr.func_78328_b() * 1.71, 1);
			GL11.glColor4f(1, 1, 1, alpha);
			RenderUtil.drawFullTexturedModalRect(0, 0, 256, 256);
			// Resets the color to opaque white so later draws are not faded.
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glPopMatrix();
		}
	}

	@SubscribeEvent
	public void renderOverlaysPost(RenderGameOverlayEvent.Post e)
	{
		if(DataLoaderTC.CLIENT_DATA.isTerrariaWorld)
		{

		}
	}

	@SubscribeEvent
	public void renderOverlaysPre(RenderGameOverlayEvent.Pre e)
	{
		// Everything below applies only in Terraria worlds; elsewhere vanilla overlays are left
		// alone.
		if(DataLoaderTC.CLIENT_DATA.isTerrariaWorld)
		{

			if(e.getType() == ElementType.POTION_ICONS)
				e.setCanceled(true);

			try
			{
				// Writes the empty stack into the ItemStack field that ReflectionUtil finds on the
				// in-game GUI; any failure is ignored.
				Field f = ReflectionUtil.getField(GuiIngame.class, ItemStack.class);
				if(f != null)
					f.set(Minecraft.func_71410_x().field_71456_v, ItemStack.field_190927_a);
			} catch(Throwable ex)
			{
			}
			if(e.getType() == ElementType.HOTBAR)
			{
				e.setCanceled(true);

				// The custom hotbar and buff icons are drawn only while no TerrariaGui screen is
				// open.
				if(!(Minecraft.func_71410_x().field_71462_r instanceof TerrariaGui))
				{
					GlStateManager.func_179094_E();

					int sel = DataLoaderTC.CLIENT_DATA.selectedSlot;

					UtilsFX.bindTexture(ItemSlot.SLOT_TEXTURE);

					ColorHelper.glColor1i(0x495EAB);

					// Ten slots 18 pixels apart, tinted blue except the selected one in yellow;
					// the blue tint is restored after it for the remaining slots.
					for(int i = 0; i < 10; ++i)
						if(i == sel)
						{
							ColorHelper.glColor1i(0xFFF753);
							RenderUtil.drawFullTexturedModalRect(8 + i * 18, 10, 16, 16);
							ColorHelper.glColor1i(0x495EAB);
						} else
							RenderUtil.drawFullTexturedModalRect(8 + i * 18, 10, 16, 16);

					RenderHelper.func_74520_c();

					ItemStack hover = ItemStack.field_190927_a;

					for(int i = 0; i < 10; ++i)
					{
						// Items sit 2 pixels inside their slots at 0.75 scale, raised 32 on z
						// above the frames; slot 3 is at x = 10 + 3 * 18 = 64.
						int x = 10 + i * 18;
						GlStateManager.func_179094_E();
						GlStateManager.func_179137_b(x, 12, 0);
						GlStateManager.func_179139_a(0.75, 0.75, 0.75);
						ItemStack stack = DataLoaderTC.CLIENT_DATA.playerInventory.func_70301_a(i);
						if(i == sel)
							hover = stack;
						GlStateManager.func_179137_b(0, 0, 32);
						FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
						// Uses the default font when the item supplies none.
						if(font == null)
							font = Minecraft.func_71410_x().field_71466_p;
						Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, 0, 0);
						Minecraft.func_71410_x().func_175599_af().func_175030_a(font, stack, 0, 0, null);
						GlStateManager.func_179121_F();
					}

					RenderHelper.func_74518_a();

					// Shows the selected slot's item name only when that slot holds an item.
					if(!hover.func_190926_b())
						BlinkingText.renderText(100, 1, hover.func_82833_r(), 0xFFFFFF, false, true, 0.1F, 1F);

					GlStateManager.func_179121_F();

					GlStateManager.func_179131_c(1, 1, 1, 1);

					BuffData bl = DataLoaderTC.CLIENT_DATA.activeBuffs();

					try
					{
						int x = 12;
						int y = 29;
						// Icons are 12 pixels wide with a 13-pixel stride; from x = 12 the
						// thirteenth lands at 168, then x reaches 181 and the next icon starts a
						// new row at x = 12.
						for(IBuff buff : bl.activeBuffs())
						{
							UtilsFX.bindTexture(buff.getIconLocation());
							RenderUtil.drawFullTexturedModalRect(x, y, 12, 12);
							x += 13;
							if(x >= 170)
							{
								y += 13;
								x = 12;
							}
						}
					} catch(Throwable ex)
					{
					}
				}
			}

			if(e.getType() == ElementType.HEALTH)
				e.setCanceled(true);
			if(e.getType() == ElementType.AIR)
			{
				EntityPlayer pl = Minecraft.func_71410_x().field_71439_g;
				if(pl != null)
				{
					// Air divided by 300 is the fill fraction, and the bar is shown only below
					// full; 150 draws half of the 63-pixel fill over its background.
					double air = pl.func_70086_ai() / 300D;
					if(air < 1)
					{
						Minecraft.func_71410_x().func_110434_K().func_110577_a(hudLocation);
						GL11.glPushMatrix();
						GL11.glColor4d(1, 1, 1, 1);
						GL11.glTranslated(e.getResolution().func_78326_a() / 2D, e.getResolution().func_78328_b() - 35, 0);
						RenderUtil.drawTexturedModalRect(16, 0, 22, 10, 63, 5);
						RenderUtil.drawTexturedModalRect(16, 0, 22, 15, 63 * air, 5);
						GL11.glPopMatrix();
					}
				}
				// The vanilla air bar is cancelled whether or not the custom one was drawn.
				e.setCanceled(true);
			}
			if(e.getType() == ElementType.FOOD || e.getType() == ElementType.EXPERIENCE)
				e.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void renderOverlays(RenderGameOverlayEvent.Post e)
	{
		lastFrame = thisFrame;
		thisFrame = System.currentTimeMillis();

		// Same one-shot unfreeze logic as drawGui, but this one runs without checking for a
		// missing player or world.
		if(isSoundInitiated && thisFrame - lastFrame >= 100)
		{
			soundsInitated++;
			isSoundInitiated = false;
			HCNet.INSTANCE.sendToServer(new PacketPlayerFreeze(false));
			if(soundsInitated == 1)
				relogicStartTime = 0L;
		}

		ScaledResolution sr = e.getResolution();

		if(e.getType() == RenderGameOverlayEvent.ElementType.ALL)
		{
			RenderManaBar.drawManaBar(sr);
			RenderHealthBar.drawHPBar(sr);
			NotificationDisplay.render(sr);

			if(!TerrariaConfigs.showLoginSplash)
				return;

			// A zero start time, set after the first unfreeze, makes the fade begin on this frame.
			if(relogicStartTime == 0L)
				relogicStartTime = System.currentTimeMillis();

			float alpha = System.currentTimeMillis() - relogicStartTime;

			// The HUD draws the splash only while no screen is tracked; frames with a screen are
			// covered by drawGui.
			if(alpha <= 4000 && currentScreen == null)
			{
				alpha /= 4000F;
				alpha = 1F - alpha;

				relogic.bind();

				GL11.glPushMatrix();
				GlStateManager.func_179137_b(0, 0, 500);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glScaled(1 / 256D * sr.func_78326_a() * 1.279666, 1 / 256D * sr.func_78328_b() * 1.71, 1);
				GL11.glColor4f(1, 1, 1, alpha);
				RenderUtil.drawTexturedModalRect(0, 0, 0, 0, 256, 256);
				GL11.glColor4f(1, 1, 1, 1);
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Starts at class load, so the splash fades from the first frames; zero means restart on the
	 * next frame.
	 */
	public static long relogicStartTime = System.currentTimeMillis();
	public static DynamicSpriteRelogic relogic = new DynamicSpriteRelogic();
}

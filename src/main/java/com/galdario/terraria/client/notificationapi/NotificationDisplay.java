/*
 * Draws the first queued notification as a banner at the top of the screen. It starts that note's
 * clock on its first frame, slides it down in its first 500 ms and back up in its last 500 ms, and
 * drops it once it expires. The next note is shown only after the current one has been removed.
 */
package com.galdario.terraria.client.notificationapi;

import com.galdario.hammercore.client.utils.UV;
import com.galdario.terraria.api.achievements.Icon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class NotificationDisplay
{
	static final UV popupBody = new UV(new ResourceLocation("terraria", "textures/ui/achievement_background.png"), 0, 0, 160, 32);
	/**
	 * Queue shared with Notification.createNotification, which adds to the end; only index 0 is
	 * drawn.
	 */
	static List<Notification> activeNotes = new ArrayList<>();
	
	public static UV toUV(Icon icon)
	{
		return new UV(icon.getTexture(), icon.getX(), icon.getY(), icon.getWidth(), icon.getHeight());
	}
	
	public static void render(ScaledResolution sr)
	{
		GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
		if(activeNotes.size() > 0)
		{
			Notification note = activeNotes.get(0);
			// Both times are still 0 only before startTimeTrack, so the clock starts when the note
			// reaches the front of the queue, not when it is created.
			if(note.create == note.expire && note.create == 0L)
				note.startTimeTrack();
			if(note == null || note.isExpired())
			{
				activeNotes.remove(0);
				// The recursion shows the next note in the same frame; it stops once the list is
				// empty.
				render(sr);
				return;
			}
			long age = note.getAge();
			long max = note.getAgeTotal();
			
			double y = 0;
			
			if(age < 500L)
				y = age / 500d * popupBody.height - popupBody.height;
			if(max - age < 500L)
				y = (max - age) / 500d * popupBody.height - popupBody.height;
			
			double x = (sr.func_78327_c() - popupBody.width) / 2;
			
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(0, 0, 400F);
			
			popupBody.render(x, y);
			// The icon's UV is built once and cached on the note for later frames.
			if(!(note.uv instanceof UV))
				note.uv = toUV(note.icon);
			UV uv = (UV) note.uv;
			uv.render(x + 5, y + 8, 16, 16);
			
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			
			GL11.glTranslated(x + 24, y + 6, 0);
			font.func_78276_b(note.title, 0, 0, 0xFFFFFF);
			font.func_78276_b(note.desc, 0, 10, 0xFFFFFF);
			
			GlStateManager.func_179121_F();
		}
	}
}

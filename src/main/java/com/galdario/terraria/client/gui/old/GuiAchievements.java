/*
 * Shows a scrolling list of the registered achievements, each with an icon, a name and up to three
 * description lines; the player's AchievementData decides whether the completed or uncompleted
 * icon is shown. One value, scroll, clamped to 0..167, places the scrollbar thumb and picks which
 * rows are drawn. Dragging the thumb sets it in the press and drag handlers, and the wheel changes
 * it in the tick update. The draw pass blends prevScroll and scroll by the partial tick. Escape or
 * a matching key binding returns to parent and plays a sound.
 */
package com.galdario.terraria.client.gui.old;

import com.galdario.hammercore.client.gui.impl.container.ContainerEmpty;
import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.client.utils.Scissors;
import com.galdario.hammercore.client.utils.TextDivider;
import com.galdario.hammercore.client.utils.UV;
import com.galdario.terraria.api.achievements.Achievement;
import com.galdario.terraria.api.achievements.Icon;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.impl.AchievementData;
import com.galdario.terraria.init.SoundsTC;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiAchievements
		extends GuiContainer
{
	public final UV background;
	
	public final List<Achievement> achievements;
	
	/**
	 * scroll is the thumb's pixel offset, from 0 to 167. prevScroll holds its value at the start
	 * of the current tick so that drawing can blend the two.
	 */
	public double scroll, prevScroll;
	
	public GuiScreen parent;
	
	public GuiAchievements()
	{
		super(new ContainerEmpty());
		achievements = Achievement.registered();
		background = new UV(new ResourceLocation("terraria", "textures/gui/gui_achievements.png"), 0, 0, 217, 196);
		field_146999_f = (int) background.width;
		field_147000_g = (int) background.height;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		new ScaledResolution(field_146297_k);
		
		// Blends the two values by the partial tick, so the thumb moves smoothly between ticks;
		// for example, prev 10, scroll 20 and partial 0.5 give 15.
		double cscroll = prevScroll + (scroll - prevScroll) * field_146297_k.func_184121_ak();
		
		background.render(field_147003_i, field_147009_r);
		RenderUtil.drawTexturedModalRect(field_147003_i + field_146999_f - 15 - 6, field_147009_r + 7 + cscroll, field_146999_f, 0, 14, 15);
		
		AchievementData data = DataLoaderTC.getDataFor(Minecraft.func_71410_x().field_71439_g).achievements();
		
		Scissors.begin();
		Scissors.scissor(field_147003_i, field_147009_r + 3, field_146999_f, field_147000_g - 6);
		
		// Turns the thumb offset into a fraction from 0 to 1 of the full scroll range.
		double s = cscroll / 167;
		
		double startd = 0;
		
		// With more than five entries, the first row stops at size-5 so the last five rows stay in
		// view at full scroll. For example, 10 entries at scroll 83.5 give startd 2.5, start 2,
		// and rows shifted up 18 px.
		if(achievements.size() > 5)
			startd = s * (achievements.size() - 5);
		
		// Converts the fractional row into pixels of a 36-px row; for example, startd 2.5 gives
		// 18.
		double transition = (startd % 1) * 36;
		
		int start = Math.max((int) startd, 0);
		// Draws up to seven rows so that a row only partly scrolled into view at the bottom is
		// still drawn; the scissor box clips whatever falls outside.
		int end = Math.min(start + 7, achievements.size());
		
		for(int i = start, j = 0; i < end; ++i, ++j)
		{
			Achievement a = achievements.get(i);
			
			Icon ico = data.isCompleted(a) ? a.getIconComp() : a.getIconUncomp();
			
			GL11.glPushMatrix();
			
			GL11.glTranslated(field_147003_i + 6, field_147009_r + 6 + j * 36 - transition, 0);
			
			GL11.glColor3f(0, 0, 0);
			field_146289_q.func_175065_a(a.getName(), 36, 1F, 0, false);
			
			GL11.glColor3d(.5, .5, .5);
			
			String[] desc = TextDivider.divideByLenghtLimit(field_146289_q, a.getDescription(), 150);
			
			// Shows at most three wrapped lines and adds "..." to the third when more lines exist.
			for(int k = 0; k < Math.min(desc.length, 3); ++k)
				field_146289_q.func_78276_b(desc[k] + (k == 2 && desc.length > 3 ? "..." : ""), 34, 9 + k * 8, 0x666666);
			
			GL11.glColor3f(1, 1, 1);
			
			field_146297_k.func_110434_K().func_110577_a(ico.getTexture());
			
			// Scales to one eighth, so an icon region 256 px wide is drawn 32 px wide, which
			// matches the 32-px hover box used below.
			GL11.glScaled(.125, .125, 1);
			
			RenderUtil.drawTexturedModalRect(0, 0, ico.getX(), ico.getY(), ico.getWidth(), ico.getHeight());
			
			GL11.glPopMatrix();
		}
		
		Scissors.end();
		
		// This loop runs after Scissors.end so that tooltips are not clipped. The upper and lower
		// bounds on mouseY keep the hidden part of a partly scrolled row from showing a tooltip.
		for(int i = start, j = 0; i < end; ++i, ++j)
		{
			int startX = field_147003_i + 6;
			double startY = field_147009_r + 6 + j * 36 - transition;
			
			Achievement a = achievements.get(i);
			
			GL11.glColor3d(.2, .2, .2);
			
			List<String> desc = TextDivider.divideByLenghtLimit_List(field_146289_q, a.getDescription(), 150);
			
			if(mouseX >= startX && mouseY >= startY && mouseX < startX + 32 && mouseY > field_147009_r + 3 && mouseY < Math.min(startY + 32, field_147009_r + field_147000_g - 3))
				func_146283_a(desc, mouseX, mouseY);
			
			GL11.glColor3f(1, 1, 1);
			
		}
	}
	
	/**
	 * Set by a left press inside the scrollbar strip. It stays true while the drag continues, even
	 * if the cursor leaves the strip, and is cleared on release.
	 */
	private boolean scrollbarAnchored = false;
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		if(!scrollbarAnchored && mouseButton == 0)
			scrollbarAnchored = mouseX >= (field_147003_i + field_146999_f - 15 - 7) && mouseY >= (field_147009_r + 6) && mouseX < (field_147003_i + field_146999_f - 6) && mouseY < (field_147009_r + 184);
		
		if(scrollbarAnchored && mouseY >= field_147009_r + 6 && mouseY < field_147009_r + 184)
		{
			// Maps the cursor to the thumb; subtracting 9 puts the middle of the 15-px thumb,
			// drawn from scroll+7, under the cursor. For example, mouseY 100 below field_147009_r
			// gives 85.
			scroll = (mouseY - field_147009_r - 6) - 7 - 2;
			scroll = Math.max(0, Math.min(scroll, 167));
		}
	}
	
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
		super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
		
		if(!scrollbarAnchored && clickedMouseButton == 0)
			scrollbarAnchored = mouseX >= (field_147003_i + field_146999_f - 15 - 7) && mouseY >= (field_147009_r + 6) && mouseX < (field_147003_i + field_146999_f - 6) && mouseY < (field_147009_r + 184);
		
		if(scrollbarAnchored && mouseY >= field_147009_r + 6 && mouseY < field_147009_r + 184)
		{
			// Same mapping as in the press handler, so the thumb follows the cursor while it is
			// dragged.
			scroll = (mouseY - field_147009_r - 6) - 7 - 2;
			scroll = Math.max(0, Math.min(scroll, 167));
		}
	}
	
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		super.func_146286_b(mouseX, mouseY, state);
		scrollbarAnchored = false;
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// Key code 1 is Escape. The early return keeps super from also handling the key.
		if(keyCode == 1 || field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
		{
			field_146297_k.func_147108_a(parent);
			if(parent instanceof GuiInventoryTerraria)
				((GuiInventoryTerraria) parent).playCloseSound = true;
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundsTC.MENU_TICK.sound, 1.0F));
			return;
		}
		super.func_73869_a(typedChar, keyCode);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draws in this order: the background, then a colour reset so that earlier GL colour calls
		// do not tint the screen, then the screen itself, then the tooltip for the hovered item.
		func_146276_q_();
		
		GL11.glColor4f(1, 1, 1, 1);
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	public void func_73876_c()
	{
		// Saved before any change so that interpolation spans the movement made this tick.
		prevScroll = scroll;
		
		int delta = Mouse.getDWheel();
		
		if(delta != 0)
		{
			// Dividing by the negative list size makes wheel-up move toward 0, and longer lists
			// take smaller steps; for example, delta 120 with 10 entries moves scroll by -12.
			this.scroll += (double) delta / -achievements.size();
			scroll = Math.max(0, Math.min(scroll, 167));
		}
		
		super.func_73876_c();
	}
}

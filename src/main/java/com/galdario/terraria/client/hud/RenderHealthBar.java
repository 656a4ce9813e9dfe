/*
 * Draws a wrapping grid of heart icons and a blinking label near the top-right edge for the player
 * read from the Minecraft instance. healthMax is split into at most 20 hearts of equal share. Each
 * heart's opacity and size follow how much of its share the current health fills. Each heart binds
 * its own texture from the player's data before drawing.
 */
package com.galdario.terraria.client.hud;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.client.utils.UtilsFX;
import com.galdario.terraria.client.HUD;
import com.galdario.terraria.client.util.BlinkingText;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHealthBar
{
	public static final ResourceLocation[] healthTextures = new ResourceLocation[20];
	
	public static void drawHPBar(ScaledResolution reso)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		
		float healthMax = player.func_110138_aP();
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		
		GL11.glTranslated(reso.func_78327_c() - 107, 13, 0);
		
		TextureManager tm = Minecraft.func_71410_x().func_110434_K();
		tm.func_110577_a(HUD.hudLocation);
		
		// One heart per 20 of healthMax, capped at 20. For example, 100 gives 5 hearts, while 500
		// gives 25, which is capped to 20, so hpPer rises to 25. A healthMax of 0 gives no hearts,
		// so the loop draws nothing.
		int hearts = Math.min((int) Math.ceil(healthMax / 20F), 20);
		
		float hpPer = healthMax / hearts;
		
		BlinkingText.renderText(38.5, -9, "Health... " + Math.round(player.func_110143_aJ()) + "/" + Math.round(player.func_110138_aP()), 1, 1, 1, true, true, .1f, .8f);
		
		int y = 0;
		int x = 0;
		for(int i = 0; i < hearts; ++i)
		{
			UtilsFX.bindTexture(pd.health().getTexture(i));
			
			// A heart's fill is how far the health ratio runs past its index, clamped to 0..1.
			// With 45 health and hpPer 20 the ratio is 2.25, so hearts 0 and 1 are full, heart 2
			// is 0.25 and the rest are 0.
			float fill = Math.max(0, Math.min(1, (player.func_110143_aJ() / hpPer) - i));
			
			// Empty hearts stay at 0.25 opacity and full ones reach 1.
			GlStateManager.func_179131_c(1, 1, 1, .25F + fill * .75f);
			GlStateManager.func_179094_E();
			// The fill factor, 0.6 empty to 0.8 full, sits between offsets of +5 and -5, the
			// middle of the 10 by 10 rectangle drawn next.
			GlStateManager.func_179109_b(5 + x, 5 + y, 0);
			GlStateManager.func_179152_a(.6F + fill * .2F, .6F + fill * .2F, .6F + fill * .2F);
			GlStateManager.func_179109_b(-5, -5, 0);
			RenderUtil.drawFullTexturedModalRect(0, 0, 10, 10);
			GlStateManager.func_179121_F();
			
			x += 9;
			// Wraps after ten hearts (10 × 9 = 90) onto a new row 11 lower, so with the 20 cap
			// there are at most two rows.
			if(x >= 90)
			{
				x = 0;
				y += 11;
			}
		}
		
		GlStateManager.func_179121_F();
	}
}

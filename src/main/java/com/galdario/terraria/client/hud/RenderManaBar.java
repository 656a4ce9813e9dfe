/*
 * Draws a vertical column of star icons under a blinking Mana label near the top-right edge, one
 * star per 20 of the player data's maxMana. All stars share one texture bound before the loop.
 * Each star's opacity and size follow how much of its 20-mana share the current mana fills.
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

import org.lwjgl.opengl.GL11;

public class RenderManaBar
{
	public static void drawManaBar(ScaledResolution reso)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		
		GL11.glTranslated(reso.func_78327_c() - 13, 12, 0);
		
		TextureManager tm = Minecraft.func_71410_x().func_110434_K();
		tm.func_110577_a(HUD.hudLocation);
		
		BlinkingText.renderText(3.5, -8, "Mana", 1, 1, 1, true, true, .1f, .7f);
		
		// Unlike hearts, stars have no cap: 200 max mana gives 10 stars and 210 gives 11, stacked
		// 8.8 units apart.
		int stars = (int) Math.ceil(pd.mana().maxMana / 20F);
		
		UtilsFX.bindTexture("terraria", "textures/gui/ui/mana.png");
		
		float y = 0;
		for(int i = 0; i < stars; ++i)
		{
			// With 50 mana the ratio is 2.5, so stars 0 and 1 are full, star 2 is half filled and
			// the rest are empty.
			float fill = Math.max(0, Math.min(1, (pd.mana().mana / 20F) - i));
			
			// Opacity runs from 0.25 for an empty star to 1 for a full one.
			GlStateManager.func_179131_c(1, 1, 1, .25F + fill * .75f);
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(5.5f, 6 + y, 0);
			// The fill factor runs from 0.6 empty to 0.8 full and sits between an offset of (5.5,
			// 6) and its negation.
			GlStateManager.func_179152_a(.6F + fill * .2F, .6F + fill * .2F, .6F + fill * .2F);
			GlStateManager.func_179109_b(-5.5f, -6, 0);
			RenderUtil.drawFullTexturedModalRect(0, 0, 10 * .88F, 12 * .8F);
			GlStateManager.func_179121_F();
			y += 10 * .88f;
		}
		
		GlStateManager.func_179121_F();
	}
}

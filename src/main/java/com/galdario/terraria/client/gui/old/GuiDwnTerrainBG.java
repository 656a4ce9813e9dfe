package com.galdario.terraria.client.gui.old;

import com.galdario.hammercore.client.utils.RenderUtil;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.util.ScreenShotHelper;

import org.lwjgl.opengl.GL11;

public class GuiDwnTerrainBG
		extends GuiDownloadTerrain
{
	/**
	 * The texture name is shared by all instances and created only once. Every instance, the
	 * first included, fills it with the current framebuffer.
	 */
	static int tex;

	public GuiDwnTerrainBG()
	{
		this.field_146297_k = Minecraft.func_71410_x();
		if(tex == 0)
			tex = GL11.glGenTextures();
		// Uploads a screenshot of the current framebuffer as the background texture
		TextureUtil.func_110989_a(tex, ScreenShotHelper.func_186719_a(field_146297_k.field_71443_c, this.field_146297_k.field_71440_d, this.field_146297_k.func_147110_a()), true, false);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// The stored texture is stretched over the whole screen before the key handler runs.
		GlStateManager.func_179144_i(tex);
		RenderUtil.drawFullTexturedModalRect(0, 0, field_146294_l, field_146295_m);
		try
		{
			// Acts as if Escape was pressed
			func_73869_a(' ', 1);
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}
}

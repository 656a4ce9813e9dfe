// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import java.io.IOException;
import net.minecraft.client.Minecraft;

/** A screen (nothing is drawn here): size, the game client, init/update/mouse hooks. */
public class GuiScreen
{
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected FontRenderer field_146289_q;
	protected java.util.List<GuiButton> field_146292_n = new java.util.ArrayList<>();
	
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}
	
	public void func_73866_w_()
	{
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
	}
	
	public void func_73876_c()
	{
	}
	
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
	}
	
	/** keyTyped: Escape closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 1)
			field_146297_k.func_147108_a(null);
	}
	
	public void func_146276_q_()
	{
	}
	
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
	}
	
	public void func_146281_b()
	{
	}
	
	/** Shift is held (no keyboard here). */
	public static boolean func_146272_n()
	{
		return false;
	}
	
	public boolean func_73868_f()
	{
		return true;
	}
	
	/** drawHoveringText: drawing is a no-op. */
	public void func_146283_a(java.util.List<String> lines, int x, int y)
	{
	}
	
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
	}
	
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
	}
	
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
	}
	
	/** handleInput (no mouse or keyboard here). */
	public void func_146269_k() throws IOException
	{
	}
}

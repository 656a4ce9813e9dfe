// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** A screen over a container, centred by its xSize/ySize. */
public abstract class GuiContainer extends GuiScreen
{
	public Container field_147002_h;
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	
	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}
	
	/** initGui: the screen's container becomes the client player's open container; the screen is centred. */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146976_a(partialTicks, mouseX, mouseY);
	}
	
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	
	/** drawGuiContainerForegroundLayer. */
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}
	
	protected void func_191948_b(int mouseX, int mouseY)
	{
	}
	
	/** keyTyped: Escape or the inventory key closes the screen through the player, who tells the server. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws java.io.IOException
	{
		if(keyCode == 1 || keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
			field_146297_k.field_71439_g.func_71053_j();
	}
	
	@Override
	public void func_146281_b()
	{
		if(field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g);
	}
	
	@Override
	public boolean func_73868_f()
	{
		return false;
	}
	
	/** isPointInRegion: the point (relative to the screen's corner) lies in the rectangle. */
	protected boolean func_146978_c(int x, int y, int w, int h, int pointX, int pointY)
	{
		pointX -= field_147003_i;
		pointY -= field_147009_r;
		return pointX >= x - 1 && pointX < x + w + 1 && pointY >= y - 1 && pointY < y + h + 1;
	}
}

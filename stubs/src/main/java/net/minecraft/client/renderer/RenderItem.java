// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

/** Draws item stacks in GUIs (nothing is drawn here). */
public class RenderItem
{
	private final ItemModelMesher mesher = new ItemModelMesher();
	
	public ItemModelMesher func_175037_a()
	{
		return mesher;
	}
	
	public void func_180450_b(net.minecraft.item.ItemStack stack, int x, int y)
	{
	}
	
	public float field_77023_b;
	
	public void func_175030_a(net.minecraft.client.gui.FontRenderer font, net.minecraft.item.ItemStack stack, int x, int y, String text)
	{
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.client.gui.GuiScreen;

/** The vanilla survival inventory. */
public class GuiInventory extends GuiScreen
{
	public GuiInventory(EntityPlayer player)
	{
	}

	/** drawEntityOnScreen: drawing is a no-op. */
	public static void func_147046_a(int x, int y, int scale, float mouseX, float mouseY, EntityLivingBase entity)
	{
	}
}

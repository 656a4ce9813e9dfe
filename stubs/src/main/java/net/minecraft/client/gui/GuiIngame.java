// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.item.ItemStack;

/** The in-game overlay: the highlighted item's name. */
public class GuiIngame
{
	protected ItemStack field_92016_l = ItemStack.field_190927_a;
}

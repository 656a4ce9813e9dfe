// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/** The player's own container: armour slots 5-8, main 9-35, hotbar 36-44, off hand 45 (the crafting slots are left to whoever needs them). */
public class ContainerPlayer extends Container
{
	public boolean field_75180_g;
	private final EntityPlayer player;

	public ContainerPlayer(InventoryPlayer inv, boolean local, EntityPlayer p)
	{
		field_75180_g = local; player = p;
		for(int i = 0; i < 4; ++i) func_75146_a(new Slot(inv, 39 - i, 8, 8 + i * 18));
		for(int i = 0; i < 3; ++i) for(int j = 0; j < 9; ++j) func_75146_a(new Slot(inv, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
		for(int i = 0; i < 9; ++i) func_75146_a(new Slot(inv, i, 8 + i * 18, 142));
		func_75146_a(new Slot(inv, 40, 77, 62));
	}
	@Override public boolean func_75145_c(EntityPlayer p) { return true; }
}

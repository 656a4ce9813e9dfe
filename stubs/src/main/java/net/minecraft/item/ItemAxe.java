// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

public class ItemAxe extends ItemTool
{
	protected ItemAxe(Item.ToolMaterial material, float damage, float speed)
	{
		super(damage, speed, material);
		setHarvestLevel("axe", material.func_77996_d());
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLiquid extends Block
{
	protected BlockLiquid(Material m)
	{
		super(m);
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Water and lava (they do not flow in the stand-in). */
public class BlockLiquid extends Block
{
	public BlockLiquid(Material m) { super(m); }
}

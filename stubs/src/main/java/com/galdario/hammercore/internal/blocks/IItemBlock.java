// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.internal.blocks;

import net.minecraft.item.ItemBlock;

/** A block that brings its own item block for SimpleRegistration. */
public interface IItemBlock
{
	ItemBlock getItemBlock();
}

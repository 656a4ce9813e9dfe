// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.internal.blocks.base;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public interface IBlockHorizontal
{
	PropertyDirection FACING = PropertyDirection.func_177712_a("facing", f -> f.func_176740_k().func_176722_c());
}

/*
 * Combines the item-block, block-material and rarity interfaces, and adds access to the crate's
 * CrateLootTable.
 */
package com.galdario.terraria.api.blocks;

import com.galdario.hammercore.internal.blocks.IItemBlock;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.common.crate.CrateLootTable;

public interface ICrate extends IItemBlock, IBlockTC, IRareItem
{
	CrateLootTable getLootTable();
}

/*
 * Default helpers let a Block implementation query the materials that BlockMaterial has recorded
 * for it; both throw a RuntimeException when the implementer is not a Block.
 */
package com.galdario.terraria.api.blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;

public interface IBlockTC
{
	@Nullable
	default void getBlockMaterials(List<BlockMaterial> materials)
	{
		// Appends to the caller's list without clearing it; a block in no material adds nothing.
		if(this instanceof Block)
		{
			List<BlockMaterial> mats = BlockMaterial.forBlock((Block) this);
			if(mats != null)
				materials.addAll(mats);
			return;
		}
		throw new RuntimeException(getClass().getSimpleName() + " is not a block!");
	}
	
	@Nullable
	default boolean hasBlockMaterial(BlockMaterial material)
	{
		if(this instanceof Block)
		{
			List<BlockMaterial> mats = BlockMaterial.forBlock((Block) this);
			return mats != null && mats.contains(material);
		}
		throw new RuntimeException(getClass().getSimpleName() + " is not a block!");
	}
}

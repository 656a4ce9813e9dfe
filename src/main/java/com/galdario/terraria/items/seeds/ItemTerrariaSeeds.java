/*
 * Base for seed items that convert a clicked block into a grass-like block. Subclasses supply the
 * block they can convert, getInfectable(), and the block it becomes, getInfected(). The use
 * handler in this class does the matching and the replacement. It also takes one seed from the
 * held stack and plays the dig sound.
 */
package com.galdario.terraria.items.seeds;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class ItemTerrariaSeeds extends Item
{
	
	public ItemTerrariaSeeds(String name)
	{
		func_77655_b("seeds/" + name);
		func_77625_d(99);
	}
	
	public abstract Block getInfectable();
	
	public abstract Block getInfected();
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Only the block type is compared, so any state of a matching block qualifies.
		Block block = worldIn.func_180495_p(pos).func_177230_c();
		
		// Two vanilla Blocks fields are accepted for every subclass, in addition to the subclass's
		// own getInfectable() block.
		if(block == Blocks.field_150346_d || block == Blocks.field_150349_c || block == getInfectable())
		{
			// Places the default state of the infected block, replacing the whole state at pos.
			worldIn.func_175656_a(pos, getInfected().func_176223_P());
			player.func_184586_b(hand).func_190918_g(1);
			TerrariaCraft.playSound(SoundsTC.DIG, worldIn, pos, 1, 1, SoundCategory.PLAYERS);
			return EnumActionResult.SUCCESS;
		}
		
		// PASS rather than FAIL lets other use handling proceed when the block doesn't match.
		return EnumActionResult.PASS;
	}
	
}

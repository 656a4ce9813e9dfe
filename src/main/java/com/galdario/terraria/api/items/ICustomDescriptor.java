/*
 * Lets an item or block supply its own tooltip lines and name color. getDescriptor finds the
 * implementer for a stack, and colorCodeLine builds a color-tagged line.
 */
package com.galdario.terraria.api.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ICustomDescriptor
{
	@SideOnly(Side.CLIENT)
	default void describeStack(ItemStack stack, List<String> lines, EntityPlayer player)
	{
		// Any error thrown while gathering lines is swallowed, so the list may be left partly
		// filled.
		try
		{
			stack.func_77973_b().func_77624_a(stack, player.field_70170_p, lines, ITooltipFlag.TooltipFlags.NORMAL);
			ForgeEventFactory.onItemTooltip(stack, player, lines, ITooltipFlag.TooltipFlags.NORMAL);
		} catch(Throwable err)
		{
		}
	}

	default int getNameColor(ItemStack stack)
	{
		return 0xffffff;
	}

	static ICustomDescriptor getDescriptor(ItemStack is)
	{
		if(is.func_190926_b())
			return null;
		Block cache;
		// The item is checked first, and the block for that item is tried only if the item is not
		// a descriptor. Empty stacks give null.
		if(is.func_77973_b() instanceof ICustomDescriptor)
			return (ICustomDescriptor) is.func_77973_b();
		else if((cache = Block.func_149634_a(is.func_77973_b())) instanceof ICustomDescriptor)
			return (ICustomDescriptor) cache;
		return null;
	}

	static String colorCodeLine(int color, String line)
	{
		// The hex has no zero padding, so color 0x00ff00 gives "#ff00#" followed by the line as
		// returned by TextFormatting.func_110646_a.
		return "#" + Integer.toHexString(color) + "#" + TextFormatting.func_110646_a(line);
	}
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ForgeEventFactory
{
	public static ItemTooltipEvent onItemTooltip(ItemStack st, @Nullable EntityPlayer p, List<String> toolTip, ITooltipFlag flags)
	{
		ItemTooltipEvent e = new ItemTooltipEvent(st, p, toolTip, flags);
		MinecraftForge.EVENT_BUS.post(e);
		return e;
	}
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.player;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends PlayerEvent
{
	private final ITooltipFlag flags;
	private final ItemStack itemStack;
	private final List<String> toolTip;

	public ItemTooltipEvent(ItemStack st, @Nullable EntityPlayer p, List<String> toolTip, ITooltipFlag flags) { super(p); itemStack = st; this.toolTip = toolTip; this.flags = flags; }
	public ITooltipFlag getFlags() { return flags; }
	public ItemStack getItemStack() { return itemStack; }
	public List<String> getToolTip() { return toolTip; }
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.HasResult;

@Cancelable @HasResult
public class EntityItemPickupEvent extends PlayerEvent
{
	private final EntityItem item;
	public EntityItemPickupEvent(EntityPlayer p, EntityItem item) { super(p); this.item = item; }
	public EntityItem getItem() { return item; }
}

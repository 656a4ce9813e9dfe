// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.gui.impl.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/** A container with no slots of its own that anyone may use. */
public class ContainerEmpty extends Container
{
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
}

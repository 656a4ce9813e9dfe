/*
 * Items that decide, for each player, whether wires are shown.
 */
package com.galdario.terraria.api.items;

import net.minecraft.entity.player.EntityPlayer;

public interface IWireHighlightItem
{
	boolean showWiresFor(EntityPlayer player);
}

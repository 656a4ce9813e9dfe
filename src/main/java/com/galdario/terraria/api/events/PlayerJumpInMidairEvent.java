/*
 * Cancelable player event for a jump made while in midair, plus a static helper that looks up the
 * player's data and calls its air jump.
 */
package com.galdario.terraria.api.events;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlayerJumpInMidairEvent extends PlayerEvent
{
	public static void tryJump(EntityPlayer player)
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		// When no data is found for the player, nothing happens.
		if(pd != null)
		{
			pd.airJump();
		}
	}

	public PlayerJumpInMidairEvent(EntityPlayer player)
	{
		super(player);
	}
}

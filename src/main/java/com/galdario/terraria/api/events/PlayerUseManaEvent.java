/*
 * Events around spending mana, each exposing the player's ManaData and the requested amount. Pre
 * can be canceled and carries a replacement amount and a consumed flag that listeners can set.
 * Post reports the original amount and whether the mana was consumed.
 */
package com.galdario.terraria.api.events;

import com.galdario.terraria.common.data.player.impl.ManaData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerUseManaEvent extends PlayerEvent
{
	protected final float amount;
	protected final ManaData data;

	public PlayerUseManaEvent(EntityPlayer player, ManaData data, float amount)
	{
		super(player);
		this.data = data;
		this.amount = amount;
	}

	public ManaData getData()
	{
		return data;
	}

	public float getAmount()
	{
		return amount;
	}

	@Cancelable
	public static class Pre extends PlayerUseManaEvent
	{
		private float newAmount;
		/**
		 * Stays false unless a listener sets it.
		 */
		private boolean consumed;

		public Pre(EntityPlayer player, ManaData data, float amount)
		{
			super(player, data, amount);
			// The replacement starts equal to the requested amount, so it stays unchanged unless a
			// listener calls setNewAmount.
			this.newAmount = amount;
		}

		public float getNewAmount()
		{
			return newAmount;
		}

		public void setNewAmount(float newAmount)
		{
			this.newAmount = newAmount;
		}

		public boolean isConsumed()
		{
			return consumed;
		}

		public void setConsumed(boolean consumed)
		{
			this.consumed = consumed;
		}
	}


	public static class Post extends PlayerUseManaEvent
	{
		protected final boolean wasConsumed;

		public Post(EntityPlayer player, ManaData data, float amount, boolean wasConsumed)
		{
			super(player, data, amount);
			this.wasConsumed = wasConsumed;
		}

		public boolean wasConsumed()
		{
			return wasConsumed;
		}
	}
}

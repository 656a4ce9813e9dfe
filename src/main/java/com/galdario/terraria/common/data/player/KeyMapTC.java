/*
 * Tracks held keys as a set of ids and acts only when a key goes from up to down. JUMP calls the
 * mid-air jump for the data's player. A hotbar key sets selectedSlot and marks the data dirty so
 * it gets synced.
 */
package com.galdario.terraria.common.data.player;

import com.galdario.terraria.api.events.PlayerJumpInMidairEvent;
import com.galdario.terraria.client.KeyBindRegistry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The keys a player holds, mirrored from the client. A press of JUMP tries an air jump, and a
 * press of a hotbar key selects that slot.
 */
public class KeyMapTC
{
	final PlayerDataTC data;
	final Set<ResourceLocation> down = new HashSet<>();
	
	public KeyMapTC(PlayerDataTC data)
	{
		this.data = data;
	}
	
	public boolean isDown(KeyButtonTC button)
	{
		return down.contains(button.id());
	}
	
	public void setState(ResourceLocation id, boolean pressed)
	{
		if(!pressed)
		{
			down.remove(id);
			return;
		}
		// add returns false for a key already held, so a repeated press does not fire again.
		if(!down.add(id))
			return;
		KeyButtonTC button = KeyButtonTC.byId(id);
		if(button == KeyButtonTC.JUMP)
			PlayerJumpInMidairEvent.tryJump(data.player);
		else if(button != null && button.hotbarSlot >= 0)
		{
			data.selectedSlot = button.hotbarSlot;
			data.isDirty = true;
		}
	}
	
	public enum KeyButtonTC
	{
		OPEN_TERRARIA_INVENTORY, ATTACK, JUMP, MOVE_FORWARD, //
		/**
		 * The slot index is zero-based: HOTBAR_1 selects slot 0 and HOTBAR_10 selects slot 9.
		 */
		HOTBAR_1(0), HOTBAR_2(1), HOTBAR_3(2), HOTBAR_4(3), HOTBAR_5(4), HOTBAR_6(5), HOTBAR_7(6), HOTBAR_8(7), HOTBAR_9(8), HOTBAR_10(9);
		
		public static final KeyButtonTC[] HOTBAR_KEYS = { HOTBAR_1, HOTBAR_2, HOTBAR_3, HOTBAR_4, HOTBAR_5, HOTBAR_6, HOTBAR_7, HOTBAR_8, HOTBAR_9, HOTBAR_10 };
		
		final int hotbarSlot;
		/**
		 * The id is the lowercased name in the terraria domain, e.g. HOTBAR_10 becomes
		 * terraria:hotbar_10. byId and setState match on it.
		 */
		final ResourceLocation id = new ResourceLocation("terraria", name().toLowerCase());
		
		KeyButtonTC()
		{
			// Non-hotbar keys get -1, which the >= 0 check in setState excludes.
			this(-1);
		}
		
		KeyButtonTC(int hotbarSlot)
		{
			this.hotbarSlot = hotbarSlot;
		}
		
		public ResourceLocation id()
		{
			return id;
		}
		
		public static KeyButtonTC byId(ResourceLocation id)
		{
			for(KeyButtonTC b : values())
				if(b.id.equals(id))
					return b;
			// An unknown id gives null, which setState ignores.
			return null;
		}
		
		@SideOnly(Side.CLIENT)
		public void bind(KeyBinding binding)
		{
			// Registers the client KeyBinding under this button.
			KeyBindRegistry.BUTTON_TRACKER.put(this, binding);
		}
	}
}

/*
 * Registers the mod's extra key bindings and ties logical KeyButtonTC buttons to them and to
 * vanilla bindings. On each client tick, onUpdate does three things in turn. It sends a key-state
 * packet whenever a tracked binding's pressed state differs from the last one sent. It updates the
 * selected hotbar slot from the number keys. At the end of the tick, while attack is held with
 * nothing targeted, it sends a left-click-air packet at most once every six ticks. initialize
 * registers the tick handler and so has to run for any of this to happen.
 */
package com.galdario.terraria.client;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.KeyMapTC.KeyButtonTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.DataEvents;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.net.pkt.key.PacketKeyState;
import com.galdario.terraria.net.pkt.world.harvest.PacketLeftClickAir;

import it.unimi.dsi.fastutil.objects.Object2BooleanArrayMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase;

import org.lwjgl.input.Keyboard;

public class KeyBindRegistry
{
	public static final KeyBinding OPEN_TERRARIA_INVENTORY = new KeyBinding("key.terraria.open_inv", KeyConflictContext.IN_GAME, Keyboard.KEY_X, "key.category.terraria");
	/**
	 * Binding for the tenth hotbar slot, since the game settings supply only nine hotbar bindings.
	 */
	public static final KeyBinding HOTBAR_0 = new KeyBinding("key.hotbar.0", Keyboard.KEY_0, "key.categories.inventory");

	public static void initialize()
	{
		MinecraftForge.EVENT_BUS.register(new KeyBindRegistry());
		ClientRegistry.registerKeyBinding(OPEN_TERRARIA_INVENTORY);
		ClientRegistry.registerKeyBinding(HOTBAR_0);
		GameSettings gs = Minecraft.func_71410_x().field_71474_y;
		KeyButtonTC.OPEN_TERRARIA_INVENTORY.bind(OPEN_TERRARIA_INVENTORY);
		KeyButtonTC.ATTACK.bind(gs.field_74312_F);
		KeyButtonTC.JUMP.bind(gs.field_74314_A);
		KeyButtonTC.MOVE_FORWARD.bind(gs.field_74351_w);
		// The nine settings bindings map to logical keys 0 to 8; index 9 uses HOTBAR_0.
		for(int i = 0; i < 9; ++i)
			KeyButtonTC.HOTBAR_KEYS[i].bind(gs.field_151456_ac[i]);
		KeyButtonTC.HOTBAR_KEYS[9].bind(HOTBAR_0);
	}

	public static final Map<KeyButtonTC, KeyBinding> BUTTON_TRACKER = new HashMap<>();
	/**
	 * Last state sent per button; an absent button reads as false, so a key already held is sent
	 * on the first tick.
	 */
	private static final Object2BooleanArrayMap<KeyButtonTC> SENT_STATES = new Object2BooleanArrayMap<KeyButtonTC>();

	boolean mining;

	@SubscribeEvent
	public void onUpdate(ClientTickEvent e)
	{
		// The cooldown drops by one once per tick, in the start phase.
		if(e.phase == Phase.START)
			if(DataEvents.clientLeftClickCD > 0)
				--DataEvents.clientLeftClickCD;

		for(KeyButtonTC btn : KeyButtonTC.values())
		{
			KeyBinding kb = BUTTON_TRACKER.get(btn);
			if(kb != null)
			{
				boolean prev = SENT_STATES.getBoolean(btn);
				// Only changes are sent, so holding a key produces one packet for the press and
				// one for the release.
				if(kb.func_151470_d() != prev)
				{
					prev = !prev;
					SENT_STATES.put(btn, prev);
					DataLoaderTC.CLIENT_DATA.keyboard.setState(btn.id(), prev);
					HCNet.INSTANCE.sendToServer(new PacketKeyState(btn.id(), prev));
				}
			}
		}

		PlayerDataTC pd = DataLoaderTC.CLIENT_DATA;

		if(HOTBAR_0.func_151470_d())
			pd.selectedSlot = 9;

		// Keys 1 to 9 are checked after HOTBAR_0, so if both are held the earlier slot wins.
		for(int i = 0; i < 9; ++i)
			if(Minecraft.func_71410_x().field_71474_y.field_151456_ac[i].func_151470_d())
			{
				pd.selectedSlot = i;
				break;
			}

		WorldClient wc = Minecraft.func_71410_x().field_71441_e;

		// Harvest updates and air clicks run once per tick in the end phase, and only with a world
		// loaded.
		if(e.phase == Phase.END && wc != null && !Minecraft.func_71410_x().func_147113_T())
		{
			BlockHarvestManager.update(wc);

			if(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d())
			{
				RayTraceResult rtr = Minecraft.func_71410_x().field_71476_x;
				// Air clicks fire only when nothing is targeted; a cooldown of 6, counted down at
				// each tick start, allows one every six ticks while attack is held.
				if(rtr == null || rtr.field_72313_a == RayTraceResult.Type.MISS)
					if(DataEvents.clientLeftClickCD <= 0)
					{
						HCNet.INSTANCE.sendToServer(new PacketLeftClickAir());
						DataEvents.clientLeftClickCD = 6;
						mining = true;
					}
			} else
			{
				if(mining)
					mining = false;
				// Releasing attack clears the cooldown, so the next press fires at once.
				DataEvents.clientLeftClickCD = 0;
			}
		}
	}
}

package com.galdario.terraria.items.accessory;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.KeyMapTC.KeyButtonTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.items.accessory.movement.wings.ItemTerrariaWings;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** J22: worn accessories add mana, grip on ice, fire immunity, speed and an air jump, each once; wings fly while jump is held and their state reaches the clients around. */
class AccessoryTest
{
	@Test
	void wornAccessoriesTakeEffect()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		for(int i = 0; i < 100 && !player.field_70122_E; ++i)
			TestBoot.tick(1);
		Item[] worn = { ItemsTC.BAND_OF_STARPOWER, ItemsTC.ICE_SKATES, ItemsTC.CLOUD_IN_A_BOTTLE, ItemsTC.OBSIDIAN_SKULL, ItemsTC.ANGEL_WINGS };
		for(int i = 0; i < worn.length; ++i)
			pd.accessoryInventory.func_70299_a(i, new ItemStack(worn[i]));
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		try
		{
			player.func_70606_j(player.func_110138_aP());
			pd.activeBuffs().applyBuff(BuffsTC.BURNING, 40, 0);
			TestBoot.tick(2);
			assertEquals(20F, pd.mana().manaAddedByAccessories);
			assertEquals(.25F, pd.slipperinessFactor);
			assertEquals(1, pd.jumpsInAirLeftMax);
			assertEquals(player.func_110138_aP(), player.func_110143_aJ());
			
			// Falling: pressing jump uses the bottle's air jump, holding it then flies the wings.
			player.func_70634_a(x, y + 40, z);
			TestBoot.tick(3);
			pd.keyboard.setState(KeyButtonTC.JUMP.id(), true);
			assertEquals(0, pd.jumpsInAirLeft);
			assertEquals(.75, player.field_70181_x, 1e-6);
			Queue<Runnable> client = new ArrayDeque<>();
			HCNet.client = new HCNet.ClientEnd()
			{
				public EntityPlayerMP player()
				{
					return player;
				}
				
				public void schedule(Runnable task)
				{
					client.add(task);
				}
				
				public World world()
				{
					return player.field_70170_p;
				}
			};
			TestBoot.tick(10);
			assertTrue(player.field_70163_u > y + 40);
			client.forEach(Runnable::run);
			assertEquals(1, ItemTerrariaWings.CLIENT_WING_STATE.get(player.func_70005_c_()));
		} finally
		{
			HCNet.client = null;
			pd.keyboard.setState(KeyButtonTC.JUMP.id(), false);
			pd.activeBuffs().removeBuff(BuffsTC.BURNING);
			for(int i = 0; i < worn.length; ++i)
				pd.accessoryInventory.func_70299_a(i, ItemStack.field_190927_a);
			player.func_70634_a(x, y, z);
			TestBoot.tick(1);
		}
	}
	
	@Test
	void anAccessoryIsWornOnlyOnce()
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(TestBoot.boot());
		pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.AGLET));
		try
		{
			assertFalse(pd.accessoryInventory.func_94041_b(1, new ItemStack(ItemsTC.AGLET)));
			assertTrue(pd.accessoryInventory.func_94041_b(0, new ItemStack(ItemsTC.AGLET)));
			assertTrue(pd.accessoryInventory.func_94041_b(1, new ItemStack(ItemsTC.ANKLET_WIND)));
			assertFalse(pd.accessoryInventory.func_94041_b(1, new ItemStack(ItemsTC.GEL)));
		} finally
		{
			pd.accessoryInventory.func_70299_a(0, ItemStack.field_190927_a);
		}
	}
	
	@Test
	void speedAccessoriesPushAWalkingPlayer()
	{
		EntityPlayerMP player = TestBoot.boot();
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		double plain = walk(player);
		pd.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.AGLET));
		try
		{
			assertTrue(walk(player) > plain * 1.04);
		} finally
		{
			pd.accessoryInventory.func_70299_a(0, ItemStack.field_190927_a);
			player.func_70634_a(x, y, z);
		}
	}
	
	/** How far the player walks forward in 10 ticks from the same spot on open ground. */
	static double walk(EntityPlayerMP player)
	{
		BlockPos start = player.field_70170_p.func_175672_r(new BlockPos(-300, 0, -300));
		player.func_70634_a(start.func_177958_n() + .5, start.func_177956_o(), start.func_177952_p() + .5);
		player.field_70177_z = 0;
		for(int i = 0; i < 100 && !player.field_70122_E; ++i)
			TestBoot.tick(1);
		double x = player.field_70165_t, z = player.field_70161_v;
		player.field_191988_bg = 1;
		TestBoot.tick(10);
		player.field_191988_bg = 0;
		double d = Math.hypot(player.field_70165_t - x, player.field_70161_v - z);
		TestBoot.tick(10);
		return d;
	}
}

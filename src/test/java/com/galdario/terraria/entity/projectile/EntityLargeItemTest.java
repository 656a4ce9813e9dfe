/*
 * Checks that an ordinary EntityItem of gel is replaced by an EntityLargeItem when added to the
 * world. The add call must return false, and exactly one large item holding the full count of 500
 * must sit within half a block of the drop. The count is then round-tripped through serializeNBT
 * and deserializeNBT. After the large item meets the player, the player's gel must rise by 500 and
 * the entity's stack must be empty. The second test adds 300 gel, restarts through
 * TestBoot.restart, and looks for the large item within 5 blocks of the reloaded player.
 */
package com.galdario.terraria.entity.projectile;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.ItemsTC;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** Dropped items become large item entities and are picked up into the Terraria inventory. */
class EntityLargeItemTest
{
	static int gel(PlayerDataTC pd)
	{
		int n = 0;
		for(int i = 0; i < pd.playerInventory.func_70302_i_(); ++i)
			if(pd.playerInventory.func_70301_a(i).func_77973_b() == ItemsTC.GEL)
				n += pd.playerInventory.func_70301_a(i).func_190916_E();
		return n;
	}
	
	@Test
	void droppedGelBecomesALargeItemThatKeepsItsCountAndIsPickedUp()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		EntityItem drop = new EntityItem(w, player.field_70165_t + 3, player.field_70163_u + 1, player.field_70161_v, new ItemStack(ItemsTC.GEL, 500));
		// false means the plain item entity was not itself added; the large item that takes its
		// place is found by the query below.
		assertFalse(w.func_72838_d(drop));
		List<EntityLargeItem> large = w.func_72872_a(EntityLargeItem.class, drop.func_174813_aQ().func_186662_g(.5));
		assertEquals(1, large.size());
		assertEquals(500, large.get(0).func_92059_d().func_190916_E());
		
		EntityLargeItem loaded = new EntityLargeItem(w);
		loaded.deserializeNBT(large.get(0).serializeNBT());
		// 500 is above the 127 a signed byte can hold, so this fails if the count is saved in a
		// byte.
		assertEquals(500, loaded.func_92059_d().func_190916_E(), "the count survives a save past the byte range");
		
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		int before = gel(pd);
		large.get(0).func_70100_b_(player);
		assertEquals(before + 500, gel(pd));
		assertTrue(large.get(0).func_92059_d().func_190926_b());
	}
	
	@Test
	void aLargeItemOnTheGroundIsStillThereAfterARestart()
	{
		EntityPlayerMP player = TestBoot.boot();
		World w = player.field_70170_p;
		w.func_72838_d(new EntityItem(w, player.field_70165_t + 3, player.field_70163_u + 1, player.field_70161_v, new ItemStack(ItemsTC.GEL, 300)));
		// restart returns a new player object, so player is reassigned and the old reference is
		// not used again.
		player = TestBoot.restart();
		TestBoot.tick(1);
		List<EntityLargeItem> large = player.field_70170_p.func_72872_a(EntityLargeItem.class, player.func_174813_aQ().func_186662_g(5));
		assertEquals(1, large.size());
		assertEquals(300, large.get(0).func_92059_d().func_190916_E());
	}
}

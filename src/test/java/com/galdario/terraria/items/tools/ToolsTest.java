package com.galdario.terraria.items.tools;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.hostile.EntityGreenSlime;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.CreativeTabsTC;
import com.galdario.terraria.init.ToolsTC;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.StandInHost;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The tools of every metal are registered in the tools tab, their power decides what they mine, and swords hit for their damage. */
class ToolsTest
{
	static final Minecraft MC = ClientBoot.boot();
	
	@Test
	void toolsOfEveryMetalMineByTheirPower()
	{
		EntityPlayerMP player = TestBoot.boot();
		World world = player.field_70170_p;
		assertSame(ToolsTC.MOLTEN_PICKAXE, ForgeRegistries.ITEMS.getValue(new ResourceLocation("terraria", "tools/pickaxe_molten")));
		assertSame(CreativeTabsTC.TAB_TOOLS, ToolsTC.TUNGSTEN_BOW.func_77640_w());
		assertEquals(12, ToolsTC.getPickaxes().length);
		assertEquals(7, ToolsTC.getSwords().length);
		
		// Corrupt stone needs a power of 65: platinum is too weak, demonite mines it.
		BlockPos pos = new BlockPos(3, 60, 3);
		world.func_175656_a(pos, BlocksTC.STONE_CORRUPTED.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ToolsTC.PLATINUM_PICKAXE));
		assertTrue(world.func_180495_p(pos).func_185903_a(player, world, pos) < 0);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ToolsTC.DEMONITE_PICKAXE));
		assertTrue(world.func_180495_p(pos).func_185903_a(player, world, pos) > 0);
		
		// Swords hit harder with each metal; the bow's tooltip shows its bonus.
		assertTrue(ToolsTC.COPPER_SWORD.func_150931_i() < ToolsTC.TIN_SWORD.func_150931_i() && ToolsTC.TIN_SWORD.func_150931_i() < ToolsTC.TUNGSTEN_SWORD.func_150931_i());
		List<String> tooltip = new ArrayList<>();
		ToolsTC.SILVER_BOW.func_77624_a(new ItemStack(ToolsTC.SILVER_BOW), world, tooltip, null);
		assertEquals(1, tooltip.size());
	}
	
	@Test
	void copperSwordHitsASlimeThroughTheClient()
	{
		EntityPlayerMP player = StandInHost.player();
		World w = player.field_70170_p;
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		// The client's hotbar slot reaches the server, then the sword goes into it.
		StandInHost.tick(2);
		pd.playerInventory.func_70299_a(pd.selectedSlot, new ItemStack(ToolsTC.COPPER_SWORD));
		BlockPos feet = w.func_175645_m(new BlockPos(-800, 0, -800));
		player.func_70012_b(-799.5, feet.func_177956_o(), -799.5, 0, 35);
		MC.field_71439_g.func_70012_b(-799.5, feet.func_177956_o(), -799.5, 0, 35);
		// A slime two blocks ahead, on the server: the client sees it through the host's tracker.
		EntityGreenSlime slime = new EntityGreenSlime(w);
		slime.func_70012_b(-799.5, feet.func_177956_o(), -797.5, 0, 0);
		w.func_72838_d(slime);
		StandInHost.tick(2);
		KeyBinding.func_74510_a(MC.field_71474_y.field_74312_F.func_151463_i(), true);
		StandInHost.tick(1);
		KeyBinding.func_74510_a(MC.field_71474_y.field_74312_F.func_151463_i(), false);
		assertEquals(slime.func_110138_aP() - 8, slime.func_110143_aJ());
	}
}

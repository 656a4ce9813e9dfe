package com.galdario.terraria.items.tools;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.TestBoot;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.CreativeTabsTC;
import com.galdario.terraria.init.ToolsTC;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** J19: the tools of every metal are registered in the tools tab, and their power decides what they mine. */
class ToolsTest
{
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
}

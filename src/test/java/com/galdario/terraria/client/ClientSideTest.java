package com.galdario.terraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.block.tiles.TileChest;
import com.galdario.terraria.client.gui.GuiTerrariaMainMenu;
import com.galdario.terraria.client.gui.terra.GuiChest;
import com.galdario.terraria.client.gui.terra.GuiNewInventory;
import com.galdario.terraria.init.BlocksTC;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;

/** The client side, booted as the client start does. */
class ClientSideTest
{
	/** J38: the title screen and the inventory open as the mod's screens; closing in a world leaves none. */
	@Test
	void j38MainMenuAndInventoryScreensAreTheMods()
	{
		Minecraft mc = ClientBoot.boot();
		mc.func_147108_a(new GuiMainMenu());
		assertTrue(mc.field_71462_r instanceof GuiTerrariaMainMenu);
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		assertTrue(mc.field_71462_r instanceof GuiNewInventory);
		mc.func_147108_a(null);
		assertNull(mc.field_71462_r);
	}
	
	/** J18/J38: a chest right-clicked on the server shows its screen on the client, over the server container's window; closing it frees the chest. */
	@Test
	void chestClickedOnTheServerShowsItsScreenOnTheClient() throws Exception
	{
		Minecraft mc = ClientBoot.boot();
		EntityPlayerMP p = StandInHost.player();
		World w = p.field_70170_p;
		BlockPos pos = p.func_180425_c().func_177982_a(2, 0, 0);
		w.func_175656_a(pos, BlocksTC.CHEST.func_176223_P());
		StandInHost.tick(1); // what an earlier test asked of the server is answered first
		BlocksTC.CHEST.func_180639_a(w, pos, w.func_180495_p(pos), p, EnumHand.MAIN_HAND, EnumFacing.UP, .5F, 1, .5F);
		StandInHost.tick(1);
		GuiChest gui = assertInstanceOf(GuiChest.class, mc.field_71462_r);
		assertSame(gui.getContainer(), mc.field_71439_g.field_71070_bA);
		assertEquals(p.field_71070_bA.field_75152_c, gui.getContainer().field_75152_c);
		
		// Escape closes it through the client's player, who tells the server: the chest is free again.
		Method keyTyped = GuiContainer.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		keyTyped.setAccessible(true);
		keyTyped.invoke(gui, (char) 0, 1);
		assertNull(mc.field_71462_r);
		assertSame(p.field_71069_bz, p.field_71070_bA);
		assertNull(((TileChest) w.func_175625_s(pos)).currentCrafter);
	}
	
	/** J38: a creative player's inventory screen, with the creative widget over every creative tab, draws a frame. */
	@Test
	void creativeInventoryScreenDraws()
	{
		Minecraft mc = ClientBoot.boot();
		StandInHost.player().field_71075_bZ.field_75098_d = true;
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		StandInHost.tick(1);
		assertInstanceOf(GuiNewInventory.class, mc.field_71462_r);
		mc.field_71460_t.func_181560_a(mc.func_184121_ak(), 0L);
		StandInHost.player().field_71075_bZ.field_75098_d = false;
		mc.func_147108_a(null);
	}
}

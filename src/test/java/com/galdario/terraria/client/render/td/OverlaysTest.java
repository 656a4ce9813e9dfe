package com.galdario.terraria.client.render.td;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.api.blocks.ISpelunkable;
import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.common.config.TerrariaConfigs;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.init.BlocksTC;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.ItemsTC;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.StandInHost;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** The wire layer drawn in the game window while a wire tool is held, and the ores the Spelunker buff outlines. */
class OverlaysTest
{
	/** The server's player and the client's stand on the ground at x, z, looking straight down. */
	static BlockPos stand(Minecraft mc, int x, int z)
	{
		EntityPlayerMP player = StandInHost.player();
		BlockPos feet = player.field_70170_p.func_175645_m(new BlockPos(x, 0, z));
		player.func_70012_b(x + .5, feet.func_177956_o(), z + .5, 0, 90);
		mc.field_71439_g.func_70012_b(x + .5, feet.func_177956_o(), z + .5, 0, 90);
		return feet;
	}
	
	/** The colour at the middle of a frame drawn now. */
	static int middle(Minecraft mc)
	{
		mc.field_71460_t.func_181560_a(mc.func_184121_ak(), 0L);
		ByteBuffer px = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(mc.field_71443_c / 2, mc.field_71440_d / 2, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, px);
		return (px.get(0) & 255) << 16 | (px.get(1) & 255) << 8 | px.get(2) & 255;
	}
	
	@Test
	void wireUnderfootShowsOnlyWithAWrenchInHand()
	{
		Minecraft mc = ClientBoot.boot();
		TerrariaConfigs.showLoginSplash = false;
		EntityPlayerMP player = StandInHost.player();
		stand(mc, -150, -150);
		DataLoaderTC.getDataFor(player).giveOrDrop(ItemsTC.WIRE.stack(10));
		ItemsTC.RED_WRENCH.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		StandInHost.tick(2);
		
		assertEquals(0, middle(mc));
		assertFalse(I3DWireRender.shouldRender);
		
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.RED_WRENCH));
		int rgb = middle(mc);
		assertTrue(I3DWireRender.shouldRender);
		assertTrue((rgb >> 16) > 127 && (rgb >> 8 & 255) < 64 && (rgb & 255) < 64, "red wire in the middle: " + Integer.toHexString(rgb));
	}
	
	/** The dye layer: another player's wings, drawn by the player render's layer in the dye of their slot, once their data has come. */
	@Test
	void anotherPlayersWingsShowInTheirDye()
	{
		Minecraft mc = ClientBoot.boot();
		TerrariaConfigs.showLoginSplash = false;
		BlockPos feet = stand(mc, 300, 300);
		mc.field_71439_g.func_70012_b(300.5, feet.func_177956_o(), 300.5, 0, 0);
		EntityPlayerMP other = StandInHost.login("Other");
		// Three blocks south, facing the camera: the client sees them through the host's tracker.
		other.func_70012_b(300.5, feet.func_177956_o(), 303.5, 180, 0);
		StandInHost.tick(2);
		assertEquals(0, middle(mc), "no wings yet");
		
		PlayerDataTC od = DataLoaderTC.getDataFor(other);
		od.accessoryInventory.func_70299_a(0, new ItemStack(ItemsTC.ANGEL_WINGS));
		od.dyes().setDye(EnumInventoryType.ACCESSORY_INVENTORY, 0, new ItemStack(ItemsTC.DYE_RED));
		StandInHost.tick(2);
		assertEquals(0xFF0008, middle(mc));
	}
	
	@Test
	void spelunkerFindsTheOresAroundThePlayer()
	{
		Minecraft mc = ClientBoot.boot();
		BlockPos feet = stand(mc, 150, 150);
		BlockPos ore = feet.func_177979_c(3), far = feet.func_177979_c(13);
		StandInHost.player().field_70170_p.func_175656_a(ore, BlocksTC.COPPER_ORE.func_176223_P());
		StandInHost.player().field_70170_p.func_175656_a(far, BlocksTC.COPPER_ORE.func_176223_P());
		PlayerDataTC pd = DataLoaderTC.getDataFor(StandInHost.player());
		
		StandInHost.tick(20);
		assertFalse(I3DSpelunker.ORES.contains(ore), "no buff");
		
		pd.activeBuffs().applyBuff(BuffsTC.SPELUNKER, 1000, 0);
		StandInHost.tick(20);
		assertTrue(I3DSpelunker.ORES.contains(ore));
		assertFalse(I3DSpelunker.ORES.contains(far), "out of range");
		assertTrue(I3DSpelunker.ORES.stream().allMatch(p -> mc.field_71441_e.func_180495_p(p).func_177230_c() instanceof ISpelunkable));
	}
}

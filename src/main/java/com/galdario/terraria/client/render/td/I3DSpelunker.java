/*
 * A client overlay active while the player has the Spelunker buff. Once every 20 ticks it rescans
 * the cube within 12 blocks for spelunkable blocks the player can see, and it outlines each one in
 * the world render. update() fills the shared ORES list, render() reads it, and isValid() reports
 * false while the list is empty.
 */
package com.galdario.terraria.client.render.td;

import com.galdario.terraria.api.blocks.ISpelunkable;
import com.galdario.terraria.client.render.td.base.I3DRenderEvent;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.init.BuffsTC;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** While the Spelunker buff is active, the spelunkable blocks around the player (ores, life crystals) are outlined in gold. */
public class I3DSpelunker implements I3DRenderEvent
{
	public static final int RANGE = 12;
	/** The spelunkable blocks the player can see, found by the last update (one scan a second). */
	public static final List<BlockPos> ORES = new ArrayList<>();
	
	private int index;
	
	public static void update()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// Runs only on ticks that are multiples of 20, so the list can lag up to a second behind.
		if(player == null || player.field_70173_aa % 20 != 0)
			return;
		// Cleared before the buff check, so losing the buff empties the list and makes isValid()
		// false.
		ORES.clear();
		if(!DataLoaderTC.getDataFor(player).activeBuffs().isBuffActive(BuffsTC.SPELUNKER))
			return;
		BlockPos c = player.func_180425_c();
		// The box spans 25 blocks per side, which is 15625 positions per scan.
		for(BlockPos p : BlockPos.func_177980_a(c.func_177982_a(-RANGE, -RANGE, -RANGE), c.func_177982_a(RANGE, RANGE, RANGE)))
		{
			Block block = player.field_70170_p.func_180495_p(p).func_177230_c();
			// The box iterator reuses one mutable position, so each match is stored as an
			// immutable copy.
			if(block instanceof ISpelunkable && ((ISpelunkable) block).canSee(player, p))
				ORES.add(p.func_185334_h());
		}
	}
	
	@Override
	public World getRenderedWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}
	
	@Override
	public BlockPos renderPos()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		return player == null ? new BlockPos(0, 0, 0) : player.func_180425_c();
	}
	
	@Override
	public void render(double x, double y, double z)
	{
		BlockPos at = renderPos();
		for(BlockPos p : ORES)
		{
			GlStateManager.func_179094_E();
			// Moves each box from player-relative block offsets into render space by x, y, z, then
			// outlines it with colour 1, 0.8, 0 at alpha 0.8.
			RenderGlobal.func_189697_a(new AxisAlignedBB(p.func_177973_b(at)).func_72317_d(x, y, z), 1F, .8F, 0F, .8F);
			GlStateManager.func_179121_F();
		}
	}
	
	@Override
	public void setRenderIndex(int index)
	{
		this.index = index;
	}
	
	@Override
	public int getRenderIndex()
	{
		return index;
	}
	
	@Override
	public boolean isValid()
	{
		return !ORES.isEmpty();
	}
}

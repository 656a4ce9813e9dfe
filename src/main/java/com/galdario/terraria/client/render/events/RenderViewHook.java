/*
 * Client render hooks. On camera setup and hand rendering, negateHurtCameraEffect adds rotations
 * derived from the viewed entity's hurt and death counters. The block-highlight hook also outlines
 * blocks from a paired HeapWorld that lies across a vertical seam. Dimension 0 below y 0 looks
 * into the underworld, and the underworld near y 127 looks into dimension 0, with a 128-block y
 * offset between them. The outline is drawn only when the linked block is a closer hit than the
 * vanilla target.
 */
package com.galdario.terraria.client.render.events;

import com.galdario.hammercore.raytracer.RayTracer;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.client.render.td.multiworld.ClientWorldChunkMap;
import com.galdario.terraria.client.render.td.multiworld.HeapWorld;
import com.galdario.terraria.world.api.UnitedWorld;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class RenderViewHook
{
	public static boolean prevent;
	
	@SubscribeEvent
	public static void orientCamera(EntityViewRenderEvent.CameraSetup e)
	{
		// The same rotation is applied to the camera and to the hand pass, so the held item stays
		// consistent with the view.
		negateHurtCameraEffect((float) e.getRenderPartialTicks());
	}
	
	@SubscribeEvent
	public static void renderHand(RenderHandEvent e)
	{
		negateHurtCameraEffect(e.getPartialTicks());
	}
	
	@SubscribeEvent
	public static void renderHighlight(DrawBlockHighlightEvent e)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		
		if(player == null)
			return;
		
		RayTraceResult vrtr = mc.field_71476_x;
		
		// RayTracer's start and end vectors mark the player's reach segment, which is traced again
		// in the linked world.
		Vec3d start = RayTracer.getStartVec(player);
		Vec3d end = RayTracer.getEndVec(player);
		
		if(player.field_70170_p.field_73011_w.getDimension() == 0)
			if(start.field_72448_b < 0 || end.field_72448_b < 0)
			{
				HeapWorld hw = ClientWorldChunkMap.getWorld(TerrariaCraft.underworldId);
				
				// The ray is shifted up 128 to reach underworld coordinates, so overworld y -5 is
				// traced at underworld y 123.
				RayTraceResult rtr = hw.rayTraceBlocks(start.func_72441_c(0, 128.0, 0), end.func_72441_c(0, 128.0, 0));
				
				if(rtr != null && rtr.field_72313_a == RayTraceResult.Type.BLOCK)
					if(vrtr == null || vrtr.field_72313_a == RayTraceResult.Type.MISS || vrtr.field_72313_a == RayTraceResult.Type.BLOCK && start.func_72438_d(rtr.field_72307_f) < start.func_72438_d(vrtr.field_72307_f))
					{
						// The state and opos are read at the linked world's coordinates, because
						// hw holds the block there.
						IBlockState state = hw.func_180495_p(rtr.func_178782_a());
						BlockPos opos = rtr.func_178782_a();
						
						// The hit position is moved by 128 on y, reversing the ray shift so the
						// outline lands in the player's coordinates.
						rtr = new RayTraceResult(rtr.field_72313_a, rtr.field_72307_f, rtr.field_178784_b, rtr.func_178782_a().func_177979_c(128));
						
						BlockPos apos = rtr.func_178782_a();
						
						World ws = UnitedWorld.getOrLoad(hw.worldId);
						
						if(ws == null)
							ws = Minecraft.func_71410_x().field_71441_e;
						
						// These state changes are paired with the restoring calls after the matrix
						// pop; dropping either side leaves the changed state in place for later
						// rendering.
						GlStateManager.func_179147_l();
						GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
						GlStateManager.func_187441_d(2.0F);
						GlStateManager.func_179090_x();
						GlStateManager.func_179132_a(false);
						
						e.getPartialTicks();
						
						GlStateManager.func_179094_E();
						// The box is placed at the seam-adjusted position minus the dispatcher's
						// three static offsets.
						GlStateManager.func_179137_b(apos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b, apos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c, apos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d);
						
						// The block's bounding box is grown by 0.002 so the outline sits just
						// outside the faces, and it is drawn in black at 0.4 alpha.
						RenderGlobal.func_189697_a(state.func_185900_c(hw, opos).func_186662_g(0.0020000000949949026D), 0.0F, 0.0F, 0.0F, 0.4F);
						
						GlStateManager.func_179121_F();
						GlStateManager.func_179132_a(true);
						GlStateManager.func_179098_w();
						GlStateManager.func_179084_k();
					}
			}
		
		if(player.field_70170_p.field_73011_w.getDimension() == TerrariaCraft.underworldId)
			if(start.field_72448_b > 127 || end.field_72448_b < 127)
			{
				// This is the mirror case: the ray is shifted down 128 into dimension 0, and the
				// outline is moved up 128. Distance here is measured from func_174791_d of the
				// player rather than from start.
				HeapWorld hw = ClientWorldChunkMap.getWorld(0);
				
				RayTraceResult rtr = hw.rayTraceBlocks(start.func_72441_c(0, -128.0, 0), end.func_72441_c(0, -128.0, 0));
				
				if(rtr != null && rtr.field_72313_a == RayTraceResult.Type.BLOCK)
					if(vrtr == null || vrtr.field_72313_a == RayTraceResult.Type.MISS || vrtr.field_72313_a == RayTraceResult.Type.BLOCK && player.func_174791_d().func_72438_d(rtr.field_72307_f) < player.func_174791_d().func_72438_d(vrtr.field_72307_f))
					{
						IBlockState state = hw.func_180495_p(rtr.func_178782_a());
						BlockPos opos = rtr.func_178782_a();
						
						rtr = new RayTraceResult(rtr.field_72313_a, rtr.field_72307_f, rtr.field_178784_b, rtr.func_178782_a().func_177981_b(128));
						
						BlockPos apos = rtr.func_178782_a();
						
						World ws = UnitedWorld.getOrLoad(hw.worldId);
						
						if(ws == null)
							ws = Minecraft.func_71410_x().field_71441_e;
						
						GlStateManager.func_179147_l();
						GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
						GlStateManager.func_187441_d(2.0F);
						GlStateManager.func_179090_x();
						GlStateManager.func_179132_a(false);
						
						e.getPartialTicks();
						
						GlStateManager.func_179094_E();
						GlStateManager.func_179137_b(apos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b, apos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c, apos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d);
						
						RenderGlobal.func_189697_a(state.func_185900_c(hw, opos).func_186662_g(0.0020000000949949026D), 0.0F, 0.0F, 0.0F, 0.4F);
						
						GlStateManager.func_179121_F();
						GlStateManager.func_179132_a(true);
						GlStateManager.func_179098_w();
						GlStateManager.func_179084_k();
					}
			}
	}
	
	public static void negateHurtCameraEffect(float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Only a living view entity carries the hurt and death counters read below; any other
		// entity gets no rotation.
		if(mc.func_175606_aa() instanceof EntityLivingBase)
		{
			EntityLivingBase living = (EntityLivingBase) mc.func_175606_aa();
			
			// A negative value means no hurt effect is active, but the death tilt below is still
			// applied first.
			float hurtProgress = living.field_70737_aN - partialTicks;
			
			if(living.func_110143_aJ() <= 0.0F)
			{
				float deathTicks = living.field_70725_aQ + partialTicks;
				// The death tilt grows with deathTicks: at 0 it is 40 - 8000/200 = 0, and at 200
				// it is 40 - 8000/400 = 20.
				GlStateManager.func_179114_b(40.0F - 8000.0F / (deathTicks + 200.0F), 0.0F, 0.0F, 1.0F);
			}
			
			if(hurtProgress < 0)
				return;
			
			hurtProgress /= (float) living.field_70738_aO;
			// Progress is divided by field_70738_aO, raised to the fourth power and scaled by pi
			// before func_76126_a. For example, 5 over 10 gives 0.5, which becomes 0.0625 times
			// pi, about 0.196.
			hurtProgress = MathHelper.func_76126_a(hurtProgress * hurtProgress * hurtProgress * hurtProgress * (float) Math.PI);
			
			float attackedAtYaw = living.field_70739_aP;
			
			// Rotating to attackedAtYaw, tilting about z, then rotating back makes the tilt lean
			// along the attack direction without changing the final heading.
			GlStateManager.func_179114_b(attackedAtYaw, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179114_b(hurtProgress * 14.0F, 0.0F, 0.0F, 1.0F);
			GlStateManager.func_179114_b(-attackedAtYaw, 0.0F, 1.0F, 0.0F);
		}
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Draws a frame as the host orders it (no terrain, models or vanilla HUD are drawn): in a world, the camera at the
 * player's eyes (CameraSetup), the other entities through their renders, the world's last pass and the hand's, then the overlay's parts through their events; then the open screen.
 */
public class EntityRenderer
{
	private final Minecraft mc;
	
	public EntityRenderer(Minecraft mc)
	{
		this.mc = mc;
	}
	
	/**
	 * getMouseOver: the block the view entity looks at within the player's reach (the reach attribute, less half a
	 * block out of creative), or a nearer entity the look meets, else a miss at the reach's end.
	 */
	public void func_78473_a(float partialTicks)
	{
		Entity view = mc.func_175606_aa();
		if(view == null || mc.field_71441_e == null) return;
		double reach = mc.field_71439_g.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e() - (mc.field_71439_g.func_184812_l_() ? 0 : .5);
		Vec3d eyes = new Vec3d(view.field_70165_t, view.field_70163_u + view.func_70047_e(), view.field_70161_v), look = view.func_70676_i(partialTicks);
		Vec3d end = eyes.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
		RayTraceResult hit = mc.field_71441_e.func_72933_a(eyes, end);
		double near = hit == null ? reach : eyes.func_72438_d(hit.field_72307_f);
		for(Entity e : mc.field_71441_e.func_72839_b(view, new AxisAlignedBB(eyes, end).func_186662_g(1)))
		{
			RayTraceResult r = e.func_70067_L() ? e.func_174813_aQ().func_72327_a(eyes, end) : null;
			if(r != null && eyes.func_72438_d(r.field_72307_f) < near) { near = eyes.func_72438_d(r.field_72307_f); hit = new RayTraceResult(e, r.field_72307_f); }
		}
		mc.field_71476_x = hit != null ? hit : new RayTraceResult(RayTraceResult.Type.MISS, end, null, new BlockPos(end));
	}
	
	/** updateCameraAndRender. */
	public void func_181560_a(float partialTicks, long nanoTime)
	{
		EventBus bus = MinecraftForge.EVENT_BUS;
		ScaledResolution sr = new ScaledResolution(mc);
		GL11.glViewport(0, 0, mc.field_71443_c, mc.field_71440_d);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		Entity view = mc.func_175606_aa();
		boolean inWorld = mc.field_71441_e != null && view != null;
		if(inWorld)
		{
			// The camera: a 70 degree view from the eyes, turned by the view's pitch and yaw.
			double top = 0.05 * Math.tan(Math.toRadians(35)), right = top * mc.field_71443_c / mc.field_71440_d;
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GL11.glFrustum(-right, right, -top, top, 0.05, 512);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			bus.post(new EntityViewRenderEvent.CameraSetup(partialTicks));
			GL11.glRotatef(view.field_70125_A, 1, 0, 0);
			GL11.glRotatef(view.field_70177_z + 180, 0, 1, 0);
			GL11.glTranslatef(0, -view.func_70047_e(), 0);
			TileEntityRendererDispatcher.field_147554_b = view.field_70165_t;
			TileEntityRendererDispatcher.field_147555_c = view.field_70163_u;
			TileEntityRendererDispatcher.field_147552_d = view.field_70161_v;
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			for(Entity e : new ArrayList<>(mc.field_71441_e.field_72996_f))
				if(e != view)
					mc.func_175598_ae().func_188388_a(e, partialTicks, false);
			bus.post(new RenderWorldLastEvent(partialTicks));
			bus.post(new RenderHandEvent(partialTicks));
			GL11.glDisable(GL11.GL_DEPTH_TEST);
		}
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, sr.func_78327_c(), sr.func_78324_d(), 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0, 0, -2000);
		if(inWorld && !bus.post(new RenderGameOverlayEvent.Pre(partialTicks, sr, RenderGameOverlayEvent.ElementType.ALL)))
		{
			for(RenderGameOverlayEvent.ElementType t : RenderGameOverlayEvent.ElementType.values())
				if(t != RenderGameOverlayEvent.ElementType.ALL && !bus.post(new RenderGameOverlayEvent.Pre(partialTicks, sr, t)))
					bus.post(new RenderGameOverlayEvent.Post(partialTicks, sr, t));
			bus.post(new RenderGameOverlayEvent.Post(partialTicks, sr, RenderGameOverlayEvent.ElementType.ALL));
		}
		if(mc.field_71462_r != null)
		{
			int x = Mouse.getX() * sr.func_78326_a() / mc.field_71443_c, y = sr.func_78328_b() - Mouse.getY() * sr.func_78328_b() / mc.field_71440_d - 1;
			bus.post(new GuiScreenEvent.DrawScreenEvent.Pre(mc.field_71462_r, x, y, partialTicks));
			mc.field_71462_r.func_73863_a(x, y, partialTicks);
			bus.post(new GuiScreenEvent.DrawScreenEvent.Post(mc.field_71462_r, x, y, partialTicks));
		}
	}
}

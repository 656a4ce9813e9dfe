// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.settings.GameSettings;

/** The game client: its window, player, world, settings and particles. */
public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public ParticleManager field_71452_i = new ParticleManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public net.minecraft.util.math.RayTraceResult field_71476_x;
	
	private final net.minecraft.client.renderer.texture.TextureManager textures = new net.minecraft.client.renderer.texture.TextureManager();
	
	public net.minecraft.client.renderer.texture.TextureManager func_110434_K()
	{
		return textures;
	}
	
	/** isGamePaused: never, there is no pause screen here. */
	public boolean func_147113_T()
	{
		return false;
	}
	
	public net.minecraft.client.gui.GuiScreen field_71462_r;
	
	/** displayGuiScreen: as the host, no screen means the main menu without a world; GuiOpenEvent may replace or cancel it; then it is set up at the scaled size. */
	public void func_147108_a(net.minecraft.client.gui.GuiScreen screen)
	{
		if(screen == null && field_71441_e == null)
			screen = new net.minecraft.client.gui.GuiMainMenu();
		net.minecraftforge.client.event.GuiOpenEvent e = new net.minecraftforge.client.event.GuiOpenEvent(screen);
		if(net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(e))
			return;
		screen = e.getGui();
		if(field_71462_r != null && screen != field_71462_r)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if(screen != null)
		{
			net.minecraft.client.gui.ScaledResolution sr = new net.minecraft.client.gui.ScaledResolution(this);
			screen.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
		}
	}
	
	public final net.minecraft.client.renderer.texture.TextureManager field_71446_o = textures;
	public net.minecraft.client.gui.GuiIngame field_71456_v = new net.minecraft.client.gui.GuiIngame();
	
	/** getRenderPartialTicks: the frame's place between ticks (frames fall halfway between ticks here). */
	public float func_184121_ak() { return .5F; }
	
	/** getRenderViewEntity: the camera follows the player. */
	public net.minecraft.entity.Entity func_175606_aa() { return field_71439_g; }
	
	public java.io.File field_71412_D = new java.io.File(".");
	public net.minecraft.profiler.Profiler field_71424_I = new net.minecraft.profiler.Profiler();
	public int field_71443_c = 854, field_71440_d = 480;
	private final net.minecraft.client.audio.SoundHandler sounds = new net.minecraft.client.audio.SoundHandler();
	private final net.minecraft.client.renderer.RenderItem renderItem = new net.minecraft.client.renderer.RenderItem();
	private final net.minecraft.client.renderer.color.ItemColors itemColors = new net.minecraft.client.renderer.color.ItemColors();
	private final net.minecraft.client.renderer.BlockRendererDispatcher blocks = new net.minecraft.client.renderer.BlockRendererDispatcher();
	private final net.minecraft.client.renderer.entity.RenderManager renderManager = new net.minecraft.client.renderer.entity.RenderManager(textures);
	private final net.minecraft.client.shader.Framebuffer framebuffer = new net.minecraft.client.shader.Framebuffer();
	public net.minecraft.client.network.NetHandlerPlayClient connection;
	
	public net.minecraft.client.audio.SoundHandler func_147118_V() { return sounds; }
	public net.minecraft.client.renderer.RenderItem func_175599_af() { return renderItem; }
	public net.minecraft.client.renderer.color.ItemColors getItemColors() { return itemColors; }
	public net.minecraft.client.renderer.BlockRendererDispatcher func_175602_ab() { return blocks; }
	public net.minecraft.client.renderer.entity.RenderManager func_175598_ae() { return renderManager; }
	public net.minecraft.client.shader.Framebuffer func_147110_a() { return framebuffer; }
	public net.minecraft.client.network.NetHandlerPlayClient func_147114_u() { return connection; }
	
	/** The resource packs the game starts with (the mods add theirs here). */
	public final java.util.List<net.minecraft.client.resources.IResourcePack> field_110449_ao = new java.util.ArrayList<>();
	private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
	
	/** addScheduledTask: run on the client thread at the next tick. */
	public void func_152344_a(Runnable task)
	{
		tasks.add(task);
	}
	
	/**
	 * runTick: the scheduled tasks, client tick start, what the crosshair is on, the screen's update; in a world the attack key's clicks (no screen open), its
	 * entities' ticks (the player's among them) and the display ticks of the blocks around the player; client tick end.
	 */
	public void func_71407_l()
	{
		for(Runnable r; (r = tasks.poll()) != null;)
			r.run();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START));
		field_71460_t.func_78473_a(1F);
		if(field_71462_r != null)
			field_71462_r.func_73876_c();
		if(field_71441_e != null && field_71439_g != null)
		{
			if(field_71462_r == null)
				while(field_71474_y.field_74312_F.func_151468_f())
					func_147116_af();
			field_71441_e.func_72939_s();
			field_71441_e.func_73029_E(net.minecraft.util.math.MathHelper.func_76128_c(field_71439_g.field_70165_t), net.minecraft.util.math.MathHelper.func_76128_c(field_71439_g.field_70163_u), net.minecraft.util.math.MathHelper.func_76128_c(field_71439_g.field_70161_v));
		}
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END));
	}
	
	/** clickMouse: on an entity under the crosshair, the attack goes to the server. */
	private void func_147116_af()
	{
		if(field_71476_x != null && field_71476_x.field_72313_a == net.minecraft.util.math.RayTraceResult.Type.ENTITY)
			connection.sendAttack(field_71476_x.field_72308_g);
	}
	
	/** createDisplay: the game window, opened as the host does before the mods load (LWJGL's natives; a screen, or Xvfb). */
	public void func_175609_am() throws org.lwjgl.LWJGLException
	{
		org.lwjgl.opengl.Display.setDisplayMode(new org.lwjgl.opengl.DisplayMode(field_71443_c, field_71440_d));
		org.lwjgl.opengl.Display.setTitle("Minecraft 1.12.2");
		org.lwjgl.opengl.Display.create();
	}
	
	public net.minecraft.client.renderer.EntityRenderer field_71460_t = new net.minecraft.client.renderer.EntityRenderer(this);
	
	/** runGameLoop: a tick, then a frame (updateCameraAndRender), then the window shows it (updateDisplay). */
	public void func_71411_J()
	{
		func_71407_l();
		field_71460_t.func_181560_a(func_184121_ak(), System.nanoTime());
		func_175601_h();
	}
	
	public void func_175601_h()
	{
		org.lwjgl.opengl.Display.update();
	}
	
	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}
}

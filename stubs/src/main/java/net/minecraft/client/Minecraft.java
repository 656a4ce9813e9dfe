// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.settings.GameSettings;

/** The game client (no window here): its player, world, settings and particles. */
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
	
	/** displayGuiScreen: the screen becomes the current one and is set up at a 320x240 size. */
	public void func_147108_a(net.minecraft.client.gui.GuiScreen screen)
	{
		field_71462_r = screen;
		if(screen != null)
			screen.func_146280_a(this, 320, 240);
	}
	
	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Holds the renders: the player skins' renders, and one for each entity class registered in RenderingRegistry. */
public class RenderManager
{
	public final TextureManager field_78724_e;
	private final Map<String, RenderPlayer> skinMap = new HashMap<>();

	public RenderManager(TextureManager textures)
	{
		field_78724_e = textures;
		skinMap.put("default", new RenderPlayer(this));
		skinMap.put("slim", new RenderPlayer(this, true));
	}

	private final Map<Class<?>, Render<?>> renders = new HashMap<>();
	
	/** getEntityRenderObject: a player's skin render, else the render registered for the entity's class or its nearest superclass. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(Entity entity)
	{
		if(entity instanceof EntityPlayer)
			return (Render<T>) skinMap.get("default");
		for(Class<?> c = entity.getClass(); c != null; c = c.getSuperclass())
		{
			IRenderFactory<?> factory = RenderingRegistry.FACTORIES.get(c);
			if(factory != null)
				return (Render<T>) renders.computeIfAbsent(c, k -> (Render<?>) ((IRenderFactory<Entity>) factory).createRenderFor(this));
		}
		return null;
	}
	
	/** renderEntityStatic: the entity's render at its place between ticks, relative to the camera. */
	public void func_188388_a(Entity entity, float partialTicks, boolean debug)
	{
		Render<Entity> render = func_78713_a(entity);
		if(render == null)
			return;
		double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * partialTicks - TileEntityRendererDispatcher.field_147554_b;
		double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * partialTicks - TileEntityRendererDispatcher.field_147555_c;
		double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * partialTicks - TileEntityRendererDispatcher.field_147552_d;
		render.func_76986_a(entity, x, y, z, entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, partialTicks);
	}
	
	public Map<String, RenderPlayer> getSkinMap()
	{
		return skinMap;
	}
}

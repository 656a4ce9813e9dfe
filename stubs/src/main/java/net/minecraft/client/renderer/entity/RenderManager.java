// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

/** Holds the renders: the player skins' renders. */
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

	public Map<String, RenderPlayer> getSkinMap()
	{
		return skinMap;
	}
}

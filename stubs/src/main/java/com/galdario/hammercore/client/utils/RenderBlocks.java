// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;

import java.util.HashMap;
import java.util.Map;

/** Block drawing helpers, one per mod. */
public class RenderBlocks
{
	private static final Map<String, RenderBlocks> BY_MOD = new HashMap<>();
	
	public float renderAlpha = 1F;
	public final SimpleBlockRendering simpleRenderer = new SimpleBlockRendering();
	
	public static RenderBlocks forMod(String modid)
	{
		return BY_MOD.computeIfAbsent(modid, m -> new RenderBlocks());
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** The item models by item and meta. */
public class ItemModelMesher
{
	public final Map<Item, Map<Integer, ModelResourceLocation>> models = new HashMap<>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location)
	{
		models.computeIfAbsent(item, i -> new HashMap<>()).put(meta, location);
	}
}

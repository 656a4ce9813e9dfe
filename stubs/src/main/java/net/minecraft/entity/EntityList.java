// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity;

import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/** Entities by their registered names (the Forge entity registry): an entity's name, and an entity made back from its saved tag. */
public class EntityList
{
	@Nullable public static ResourceLocation func_191301_a(Entity e)
	{
		for(Map.Entry<ResourceLocation, Class<? extends Entity>> en : EntityRegistry.BY_NAME.entrySet()) if(en.getValue() == e.getClass()) return en.getKey();
		return null;
	}
	/** A new entity of the tag's "id", read from the tag; null for an unknown id. */
	@Nullable public static Entity func_75615_a(NBTTagCompound nbt, World w)
	{
		Class<? extends Entity> c = EntityRegistry.BY_NAME.get(new ResourceLocation(nbt.func_74779_i("id")));
		if(c == null) return null;
		try
		{
			Entity e = c.getConstructor(World.class).newInstance(w);
			e.func_70020_e(nbt);
			return e;
		} catch(ReflectiveOperationException ex) { throw new RuntimeException(ex); }
	}
}

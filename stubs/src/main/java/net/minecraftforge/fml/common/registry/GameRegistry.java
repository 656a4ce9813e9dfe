// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;
import java.util.ArrayList;
import java.util.List;

public class GameRegistry
{
	public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();

	public static void registerTileEntity(Class<? extends TileEntity> c, ResourceLocation key) { TileEntity.func_190560_a(key.toString(), c); }
	/**
	 * The weight is ignored here; Forge runs generators sorted by weight.
	 */
	public static void registerWorldGenerator(IWorldGenerator g, int weight) { WORLD_GENERATORS.add(g); }
}

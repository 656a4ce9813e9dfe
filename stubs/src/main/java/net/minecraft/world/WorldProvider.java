// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider
{
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_76576_e, field_191067_f = true;
	private int dimension;

	/**
	 * No light brightness table is built here, unlike Minecraft's setWorld.
	 */
	public final void func_76558_a(World w) { field_76579_a = w; func_76572_b(); }
	protected void func_76572_b() { field_191067_f = true; field_76578_c = field_76579_a.func_72912_H().func_76067_t().getBiomeProvider(field_76579_a); }
	public abstract DimensionType func_186058_p();
	public IChunkGenerator func_186060_c() { return field_76579_a.func_72912_H().func_76067_t().getChunkGenerator(field_76579_a, field_76579_a.func_72912_H().func_82571_y()); }
	public BiomeProvider func_177499_m() { return field_76578_c; }
	public boolean func_76569_d() { return true; }
	public boolean func_76567_e() { return true; }
	public float func_76563_a(long worldTime, float partial)
	{
		int i = (int) (worldTime % 24000L);
		float f = (i + partial) / 24000.0F - 0.25F;
		if(f < 0) ++f;
		if(f > 1) --f;
		float f1 = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
		return f + (f1 - f) / 3.0F;
	}
	public void setDimension(int dim) { dimension = dim; }
	public int getDimension() { return dimension; }
	public int getActualHeight() { return 256; }
	public int getHeight() { return 256; }
	public net.minecraft.util.math.BlockPos getSpawnPoint() { return field_76579_a.func_72912_H() == null ? net.minecraft.util.math.BlockPos.field_177992_a : new net.minecraft.util.math.BlockPos(field_76579_a.func_72912_H().func_76079_c(), field_76579_a.func_72912_H().func_76075_d(), field_76579_a.func_72912_H().func_76074_e()); }
}

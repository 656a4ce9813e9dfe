// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.biome;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Biome extends IForgeRegistryEntry.Impl<Biome>
{
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();
	private final String biomeName;
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	private final float baseHeight, heightVariation, temperature, rainfall;

	protected Biome(BiomeProperties p) { biomeName = p.name; baseHeight = p.baseHeight; heightVariation = p.heightVariation; temperature = p.temperature; rainfall = p.rainfall; }
	public static int func_185362_a(Biome b) { return field_185377_q.func_148757_b(b); }
	public static Biome func_150568_d(int id) { return field_185377_q.func_148754_a(id); }
	/** Registers the vanilla biome the stand-in world uses. */
	public static void func_185358_q()
	{
		// Only plains, desert and ice plains (ids 1, 2 and 12) are registered here, so other ids
		// such as 0 give null, whereas vanilla registers every biome.
		if(func_150568_d(1) != null) return;
		Biome plains = new Biome(new BiomeProperties("Plains").func_185398_c(.125F).func_185400_d(.05F).func_185410_a(.8F).func_185395_b(.4F)) {};
		plains.setRegistryName(new ResourceLocation("plains"));
		field_185377_q.func_177775_a(1, new ResourceLocation("plains"), plains);
		Biome desert = new Biome(new BiomeProperties("Desert").func_185398_c(.125F).func_185400_d(.05F).func_185410_a(2F).func_185396_a()) {};
		desert.field_76752_A = desert.field_76753_B = Blocks.field_150354_m.func_176223_P();
		field_185377_q.func_177775_a(2, new ResourceLocation("desert"), desert.setRegistryName(new ResourceLocation("desert")));
		Biome ice = new Biome(new BiomeProperties("Ice Plains").func_185398_c(.125F).func_185400_d(.05F).func_185410_a(0F).func_185395_b(.5F)) {};
		field_185377_q.func_177775_a(12, new ResourceLocation("ice_flats"), ice.setRegistryName(new ResourceLocation("ice_flats")));
	}
	/** The temperature at a position: it falls above y 64 (without the vanilla noise). */
	public final float func_180626_a(net.minecraft.util.math.BlockPos p) { return p.func_177956_o() > 64 ? temperature - (p.func_177956_o() - 64) * .05F / 30F : temperature; }

	public static class SpawnListEntry {}

	public static class BiomeProperties
	{
		private final String name;
		private float baseHeight = .1F, heightVariation = .2F, temperature = .5F, rainfall = .5F;

		public BiomeProperties(String name) { this.name = name; }
		public BiomeProperties func_185410_a(float t) { temperature = t; return this; }
		public BiomeProperties func_185395_b(float r) { rainfall = r; return this; }
		public BiomeProperties func_185398_c(float h) { baseHeight = h; return this; }
		public BiomeProperties func_185400_d(float v) { heightVariation = v; return this; }
		/**
		 * Here this only sets rainfall to zero, whereas vanilla's setRainDisabled turns rain off
		 * and leaves rainfall as it was set.
		 */
		public BiomeProperties func_185396_a() { rainfall = 0; return this; }
	}
}

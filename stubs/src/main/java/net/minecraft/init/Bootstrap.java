// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.init;

/** Loads the vanilla registries before anything else registers. */
public class Bootstrap
{
	private static boolean done;

	public static void func_151354_b()
	{
		if(done) return;
		done = true;
		net.minecraft.init.Blocks.field_150350_a.getClass();
		net.minecraft.init.Items.field_190931_a.getClass();
		net.minecraft.world.biome.Biome.func_185358_q();
	}
}

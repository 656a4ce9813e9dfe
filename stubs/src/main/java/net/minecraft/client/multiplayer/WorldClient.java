// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.WorldInfo;

public abstract class WorldClient extends World
{
	protected WorldClient(WorldInfo info, WorldProvider provider)
	{
		super(info, provider, true);
	}
	
	/** doVoidFogParticles: the display ticks of random blocks within 16 and within 32 of the position. */
	public void func_73029_E(int x, int y, int z)
	{
		for(int i = 0; i < 667; ++i)
			for(int r = 16; r <= 32; r += 16)
			{
				BlockPos p = new BlockPos(x + field_73012_v.nextInt(r) - field_73012_v.nextInt(r), y + field_73012_v.nextInt(r) - field_73012_v.nextInt(r), z + field_73012_v.nextInt(r) - field_73012_v.nextInt(r));
				IBlockState s = func_180495_p(p);
				s.func_177230_c().func_180655_c(s, this, p, field_73012_v);
			}
	}
}

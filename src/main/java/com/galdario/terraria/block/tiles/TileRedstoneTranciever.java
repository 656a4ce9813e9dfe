/*
 * Ticking tile that bridges redstone and wires according to the block's DIRECTION property. In
 * wire mode, on the server, it starts a WireNetwork activation each time incoming power rises from
 * zero. In redstone mode, hasActivated makes it toggle powerEmission between 0 and 15 and notify
 * neighbours. Any Throwable raised during the tick is swallowed.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.terraria.block.mechanical.BlockRedstoneTranciever;
import com.galdario.terraria.common.data.world.wires.WireNetwork;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileRedstoneTranciever extends TileEntity implements ITickable
{
	public int powerEmission = 0;
	public boolean hasActivated = false;
	
	@Override
	public void func_73660_a()
	{
		IBlockState s = field_145850_b.func_180495_p(field_174879_c);
		try
		{
			BlockRedstoneTranciever.EnumDir dir = s.func_177229_b(BlockRedstoneTranciever.EnumDir.DIRECTION);
			if(dir == BlockRedstoneTranciever.EnumDir.wire && !field_145850_b.field_72995_K)
			{
				boolean gettingPowered = field_145850_b.func_175687_A(field_174879_c) > 0;
				
				// hasActivated remembers the last powered state. A steady signal therefore fires
				// once, and losing power only resets the flag.
				if(gettingPowered != hasActivated)
				{
					if(gettingPowered)
						WireNetwork.defineActivateDef(field_145850_b, field_174879_c);
					hasActivated = gettingPowered;
				}
			} else if(dir == BlockRedstoneTranciever.EnumDir.redstone && hasActivated && !field_145850_b.field_72995_K)
			{
				// A wire signal arrived: the redstone output turns on, or off again.
				hasActivated = false;
				// Each arrival flips the output. 0 becomes 15, and any positive value becomes 0,
				// so two signals restore the original level.
				powerEmission = powerEmission > 0 ? 0 : 15;
				field_145850_b.func_175685_c(field_174879_c, s.func_177230_c(), false);
			}
		} catch(Throwable ignored)
		{
		}
	}
	
}

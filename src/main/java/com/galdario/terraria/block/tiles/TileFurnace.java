/*
 * Tile for one cell of a multi-cell furnace, stored and located the same way as the altar cells.
 * Link holds the origin as a packed long, and getOrigin falls back to the own position. Only the
 * origin cell emits light. It gathers the cells around it in a 3x3 square that share its link and
 * centres a light of radius 10.5 and alpha 1 one block above them. The light is cached in cl after
 * the first call.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.hammercore.api.lighting.ColoredLight;
import com.galdario.hammercore.api.lighting.impl.IGlowingEntity;
import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.api.blocks.tile.ILinkableTile;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class TileFurnace extends TileSyncable implements IGlowingEntity, ILinkableTile
{
	public BlockPos linked;
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		if(linked != null)
			nbt.func_74772_a("Link", linked.func_177986_g());
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		if(nbt.func_74764_b("Link"))
			linked = BlockPos.func_177969_a(nbt.func_74763_f("Link"));
		else
			linked = null;
	}
	
	@Override
	public ColoredLight produceColoredLight(float partialTicks)
	{
		// Returns null if the world now holds a different tile at this position.
		if(field_145850_b.func_175625_s(func_174877_v()) != this)
			return null;
		
		// A null link never equals the position, so only a linked origin cell continues.
		if(Objects.equals(func_174877_v(), linked))
		{
			// The light is computed on the first call only. A cell added or removed afterwards
			// does not shift it.
			if(cl == null)
			{
				double minX = Double.POSITIVE_INFINITY;
				double minZ = Double.POSITIVE_INFINITY;
				double maxX = Double.NEGATIVE_INFINITY;
				double maxZ = Double.NEGATIVE_INFINITY;
				
				for(int x = -1; x <= 1; ++x)
					for(int z = -1; z <= 1; ++z)
					{
						BlockPos opos = func_174877_v().func_177982_a(x, 0, z);
						TileFurnace tf = WorldUtil.cast(field_145850_b.func_175625_s(opos), TileFurnace.class);
						// A cell counts when its link equals the origin's. The origin itself
						// always passes, so at least one position sets the bounds.
						if(tf != null && Objects.equals(linked, tf.linked))
						{
							minX = Math.min(minX, opos.func_177958_n() + .5);
							minZ = Math.min(minZ, opos.func_177952_p() + .5);
							maxX = Math.max(maxX, opos.func_177958_n() + .5);
							maxZ = Math.max(maxZ, opos.func_177952_p() + .5);
						}
					}
				
				// Example: matching cells at x 4..6 and z 7 only give x bounds 4.5..6.5 and z
				// 7.5..7.5. The light is placed at 5.5, y+1, 7.5.
				cl = ColoredLight.builder().pos(minX + (maxX - minX) / 2, func_174877_v().func_177956_o() + 1, minZ + (maxZ - minZ) / 2).color(1, .75F, 0, 1F).radius(10.5F).build();
			}
			
			return cl;
		}
		return null;
	}
	
	@Override
	public BlockPos getOrigin()
	{
		return linked != null ? linked : func_174877_v();
	}
	
	ColoredLight cl;
}

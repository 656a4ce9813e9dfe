/*
 * Checks whether the space around a position forms a usable home by flood-filling the connected
 * passable blocks and recording what borders them. isValidHouseFromInside grows a set of packed
 * positions round by round and gathers doors, light sources and tables in a House. Once the fill
 * stops growing, it adds a text line to the caller's problems list for each missing feature, for a
 * small size, or for a living EntityNPC in the area. It returns whether all three features are
 * present and no living NPC is inside. It returns false when the fill reaches MAX_HOME_SIZE, and
 * true when the start position is not loaded.
 */
package com.galdario.terraria.utils.home;

import com.galdario.terraria.entity.creatures.EntityNPC;
import com.galdario.terraria.init.BlocksTC;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class HouseValidator
{
	public static final short MAX_HOME_SIZE = 10000;
	
	public static boolean isValidHouseFromInside(World world, BlockPos pos, List<String> problems)
	{
		// An unloaded start position is accepted at once, and no problems are added.
		if(!world.func_175667_e(pos))
			return true;
		
		// Positions are stored as packed longs, and the start position counts as interior whatever
		// block it holds.
		Set<Long> visited = new HashSet<Long>();
		visited.add(pos.func_177986_g());
		Set<Long> toVisit = new HashSet<Long>();
		
		House house = new House();
		
		int lastSize = visited.size();
		
		// Flood-fill through air, lights and tables; doors are recorded as exits
		while(visited.size() < MAX_HOME_SIZE)
		{
			
			// Each round rescans the neighbours of every visited position, not just the newest
			// ones, so a space of n positions costs about 6n block reads per round.
			for(Long lnpos : visited)
			{
				BlockPos npos = BlockPos.func_177969_a(lnpos);
				
				for(EnumFacing facing : EnumFacing.field_82609_l)
				{
					BlockPos mpos = npos.func_177972_a(facing);
					
					// Unloaded neighbours act as walls.
					if(!world.func_175667_e(mpos))
						continue;
					
					IBlockState state = world.func_180495_p(mpos);
					
					if(state.func_177230_c() == Blocks.field_150350_a)
					{
						toVisit.add(mpos.func_177986_g());
					}else if(state.func_177230_c().getLightValue(state, world, mpos) > 0)
					{
						house.lights.add(mpos.func_177986_g());
						toVisit.add(mpos.func_177986_g());
					}else if(state.func_177230_c() == Blocks.field_150415_aT || state.func_177230_c() == Blocks.field_180410_as
							|| state.func_177230_c() == Blocks.field_180412_aq || state.func_177230_c() == Blocks.field_180409_at
							|| state.func_177230_c() == Blocks.field_180411_ar || state.func_177230_c() == Blocks.field_180413_ao
							|| state.func_177230_c() == Blocks.field_180414_ap)
						house.exits.add(mpos.func_177986_g());
					else if(state.func_177230_c() == BlocksTC.TABLE || state.func_177230_c() == BlocksTC.WORK_BENCH)
					{
						house.tables.add(mpos.func_177986_g());
						toVisit.add(mpos.func_177986_g());
					}
				}
			}

			// New positions are merged only after the scan, because adding to visited while
			// iterating over it would throw ConcurrentModificationException.
			visited.addAll(toVisit);
			toVisit.clear();
			
			// If a round added nothing, the connected space is fully filled.
			if(visited.size() == lastSize)
			{
				if(house.exits.size() == 0)
					problems.add(TextFormatting.RED + "No doors found!");
				
				if(house.lights.size() == 0)
					problems.add(TextFormatting.RED + "No lights found!");
			
				if(house.tables.size() == 0)
					problems.add(TextFormatting.RED + "No tables found!");
				
				// lastSize is the final count at this point; for example, a 4x3x2 air room gives
				// 24 and passes this check.
				if(lastSize < 24)
					problems.add(TextFormatting.RED + "House it too small!");
				
				boolean valid = house.exits.size() > 0 && house.lights.size() > 0 && house.tables.size() > 0;
				boolean occupied = false;
				
				if(valid)
				{
					int minx = Integer.MAX_VALUE;
					int miny = Integer.MAX_VALUE;
					int minz = Integer.MAX_VALUE;
					
					int maxx = Integer.MIN_VALUE;
					int maxy = Integer.MIN_VALUE;
					int maxz = Integer.MIN_VALUE;
					
					for(Long lnpos : visited)
					{
						BlockPos npos = BlockPos.func_177969_a(lnpos);
					
						minx = Math.min(minx, npos.func_177958_n());
						miny = Math.min(miny, npos.func_177956_o());
						minz = Math.min(minz, npos.func_177952_p());
					
						maxx = Math.max(maxx, npos.func_177958_n());
						maxy = Math.max(maxy, npos.func_177956_o());
						maxz = Math.max(maxz, npos.func_177952_p());
					}
					
					// The box spans the centres of the outermost positions; for example, visited x
					// values from 10 to 14 give a box from 10.5 to 14.5.
					AxisAlignedBB aabb = new AxisAlignedBB(minx + .5, miny + .5, minz + .5, maxx + .5, maxy + .5, maxz + .5);
					
					for(EntityNPC npc : world.func_72872_a(EntityNPC.class, aabb))
						if(npc.func_70089_S())
							occupied = true;
					
					if(occupied)
						problems.add(TextFormatting.RED + "This house is already occupied!");
				}
				
				return valid && !occupied;
			}
			
			lastSize = visited.size();
		}
		
		// The loop ends here only once visited holds MAX_HOME_SIZE or more positions, so the
		// method then returns false.
		if(visited.size() > MAX_HOME_SIZE)
			problems.add(TextFormatting.RED + "Home size limit exceeded: " + visited.size() + "/" + MAX_HOME_SIZE);
		
		return visited.size() < MAX_HOME_SIZE;
	}
}

/*
 * Gives access to six BlocksTC ores through getSpawnOres, and to the chlorophyte and luminite ores
 * through separate getters.
 */
package com.galdario.terraria.api;

import com.galdario.terraria.block.simple.BlockOre;
import com.galdario.terraria.init.BlocksTC;

public class HardmodeOres
{
	private final static BlockOre[] worldGen =
	{ BlocksTC.COBALT_ORE, BlocksTC.PALLADIUM_ORE, BlocksTC.MYTHRIL_ORE, BlocksTC.ORICHALCUM_ORE, BlocksTC.ADAMANTITE_ORE, BlocksTC.TITANIUM_ORE };
	
	public static BlockOre[] getSpawnOres()
	{
		// Returns the shared array itself, so any edit reaches every caller.
		return worldGen;
	}
	
	public static BlockOre getChlorophyteOre()
	{
		return BlocksTC.CHLOROPHYTE_ORE;
	}
	
	public static BlockOre getLuminiteOre()
	{
		return BlocksTC.LUMINITE_ORE;
	}
}

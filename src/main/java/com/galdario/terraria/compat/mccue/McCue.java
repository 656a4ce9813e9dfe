package com.galdario.terraria.compat.mccue;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Hook for the optional McCue integration: cues on crafting (client) and on harvesting a block
 * (server). Without the integration present, the cues do nothing.
 */
public class McCue
{
	public static final Jar jar = new Jar();
	
	public void onCraft()
	{
	}
	
	public void harvestBlock(EntityPlayer player)
	{
	}
	
	public static class Jar
	{
		private McCue instance;
		
		public McCue getInstance()
		{
			if(instance == null)
				instance = new McCue();
			return instance;
		}
	}
}

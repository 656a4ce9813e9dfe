/*
 * Configures the shared pressure plate, named pressure_plate_blue, to react to EntityPlayer
 * instances, with no extra Predicate supplied.
 */
package com.galdario.terraria.block.mechanical;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The blue pressure plate, pressed by players only.
 */
public class BlockPressurePlateBlue extends BlockTerrariaPressurePlate<EntityPlayer>
{
	public BlockPressurePlateBlue()
	{
		super("pressure_plate_blue");
	}
	
	@Override
	public Class<EntityPlayer> getEntityClass()
	{
		return EntityPlayer.class;
	}
	
	@Override
	public Predicate<Entity> getPredicate()
	{
		return null;
	}
}

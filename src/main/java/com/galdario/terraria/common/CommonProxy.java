package com.galdario.terraria.common;

import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.world.api.UnitedWorld;

import java.io.File;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

/**
 * The server side's proxy; ClientProxy overrides it. Its lifecycle methods do nothing on the server,
 * since ClientProxy never calls super there.
 */
public class CommonProxy
{
	/** Set true by ClientProxy's instance initializer, after this constructor has run. */
	public boolean isClient;
	
	public void construct()
	{
	}
	
	public void preInit()
	{
	}
	
	public void init()
	{
	}
	
	public void postInit()
	{
	}
	
	public void finishLoad()
	{
	}
	
	public IBlockState getBlockAt(int world, BlockPos pos)
	{
		IBlockAccess w = getWorld(world);
		return w != null ? w.func_180495_p(pos) : Blocks.field_150350_a.func_176223_P();
	}
	
	/** The loaded (or now loaded) server world of that dimension; null when there is none. */
	public IBlockAccess getWorld(int world)
	{
		return UnitedWorld.getOrLoad(world);
	}
	
	public World getClientWorld()
	{
		return null;
	}
	
	/** The server's data of the player (a client world has only the local copy). */
	public PlayerDataTC getDataForOtherPlayer(EntityPlayer player)
	{
		return player.field_70170_p.field_72995_K ? DataLoaderTC.CLIENT_DATA : DataLoaderTC.getDataFor(player);
	}
	
	public void setupSidedConfigs(Configuration cfg)
	{
	}
	
	/** A server runs in its game directory. */
	public File getGameDirectory()
	{
		return new File(".");
	}
}

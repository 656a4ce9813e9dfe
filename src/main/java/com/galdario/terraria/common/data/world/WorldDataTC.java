/*
 * Holds world-wide mod state (hardmode, expert, whether the overworld uses the mod's world type,
 * and the world curse) and saves it to NBT. The curse is read from the overworld's generator
 * options when these are a JSON object with a "curse" key, and is chosen at random when none is
 * found. Each tick refreshes the world-type flag and the curse from those options and sets
 * keepInventory to true in every loaded world. markDirty broadcasts the state to clients, so
 * server must be set before markDirty or the tick run.
 */
package com.galdario.terraria.common.data.world;

import com.galdario.hammercore.lib.zlib.error.JSONException;
import com.galdario.hammercore.lib.zlib.json.JSONObject;
import com.galdario.hammercore.lib.zlib.json.JSONTokener;
import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.world.WorldCurseType;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.net.pkt.world.PacketUpdateWorldInfo;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class WorldDataTC
		implements INBTSerializable<NBTTagCompound>, ITickable
{
	public boolean hardmode = false;
	public boolean expert = false;
	public boolean isTerrariaWorld;
	
	public MinecraftServer server;
	
	private WorldCurseType curse;
	
	/**
	 * The icon is extracted only when this object is the global DataLoaderTC.world_info and a
	 * server is known.
	 */
	public void enableHardmode()
	{
		hardmode = true;
		if(server != null && this == DataLoaderTC.world_info)
			DataLoaderTC.extractIcon();
		markDirty();
	}
	
	/**
	 * Resolved once and then cached: generator options that parse give the named curse, while
	 * having no server, non-JSON options or a parse error leave a random curse.
	 */
	public WorldCurseType getCurse()
	{
		if(curse == null)
		{
			if(server == null)
				server = FMLCommonHandler.instance().getMinecraftServerInstance();
			
			if(server != null)
			{
				WorldServer overworld = server.func_71218_a(0);
				String options = overworld.func_72912_H().func_82571_y();
				if(options.startsWith("{") && options.endsWith("}"))
				{
					try
					{
						JSONObject j = (JSONObject) new JSONTokener(options).nextValue();
						curse = WorldCurseType.byIdOrRandom(new ResourceLocation(j.getString("curse")));
						return curse;
					} catch(JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
			
			curse = WorldCurseType.random();
		}
		
		return curse;
	}
	
	public void markDirty()
	{
		if(!server.func_71218_a(0).field_72995_K)
			HCNet.INSTANCE.sendToAll(new PacketUpdateWorldInfo());
	}
	
	@Override
	public void func_73660_a()
	{
		isTerrariaWorld = server.func_71218_a(0).func_175624_G() == TerrariaCraft.TERRARIA_WORLD_TYPE;
		
		WorldServer overworld = server.func_71218_a(0);
		String options = overworld.func_72912_H().func_82571_y();
		
		if(options.startsWith("{") && options.endsWith("}"))
		{
			try
			{
				JSONObject j = (JSONObject) new JSONTokener(options).nextValue();
				// A missing "curse" key keeps the curse the world already has.
				if(j.has("curse"))
					curse = WorldCurseType.byIdOrRandom(new ResourceLocation(j.optString("curse")));
			} catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		
		for(WorldServer ws : server.field_71305_c)
		{
			GameRules rules = ws.func_82736_K();
			if(rules != null)
				rules.func_82764_b("keepInventory", "true");
		}
	}
	
	public void save()
	{
		DataLoaderTC.saveWorldInfo();
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("IsHardmode", hardmode);
		nbt.func_74757_a("IsExpert", expert);
		// The key is written exactly as shown; deserializeNBT reads the same string.
		nbt.func_74757_a("IsTerrariaWorld?modifiable=no", isTerrariaWorld);
		nbt.func_74778_a("WorldCurse", getCurse().id.toString());
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		hardmode = nbt.func_74767_n("IsHardmode");
		expert = nbt.func_74767_n("IsExpert");
		isTerrariaWorld = nbt.func_74767_n("IsTerrariaWorld?modifiable=no");
		curse = WorldCurseType.byIdOrRandom(new ResourceLocation(nbt.func_74779_i("WorldCurse")));
	}
}

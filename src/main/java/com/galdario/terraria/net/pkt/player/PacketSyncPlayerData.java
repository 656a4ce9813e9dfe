/*
 * Moves a player's mod data, as an NBT compound, from server to client, optionally with a health
 * value in hp. Built from a PlayerDataTC, it serializes the data and may first heal the player.
 * Built from just a UUID string in remote, it acts as a request: the server fills in that player's
 * data and replies with the same object. Only non-null fields are written, so absent ones stay
 * null on arrival.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.MainThreaded;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.hammercore.utils.ReflectionUtil;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import java.lang.reflect.Field;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@MainThreaded
public class PacketSyncPlayerData
		implements IPacket
{
	static
	{
		IPacket.handle(PacketSyncPlayerData.class, PacketSyncPlayerData::new);
	}
	
	public NBTTagCompound transformedData = null;
	public String remote;
	/**
	 * Boxed so that null means no health was sent; it is set only when the source PlayerDataTC has
	 * a player.
	 */
	public Float hp;
	
	public PacketSyncPlayerData(String remote)
	{
		this.remote = remote;
	}
	
	public PacketSyncPlayerData()
	{
	}
	
	public PacketSyncPlayerData(String remote, PlayerDataTC playerData)
	{
		this(playerData);
		this.remote = remote;
	}
	
	public PacketSyncPlayerData(PlayerDataTC playerData)
	{
		transformedData = playerData.serializeNBT();
		if(playerData.player != null)
		{
			EntityPlayer player = playerData.player;
			
			IAttributeInstance ai = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
			
			// Runs only when the mod's maxHP is below the player's current max health and the
			// max-health attribute is the modifiable kind that the reflection below targets.
			if(playerData.health().maxHP < player.func_110138_aP() && ai instanceof ModifiableAttributeInstance)
			{
				// Flag the attribute instance so its value gets recomputed
				Field boolField = ReflectionUtil.getField(ModifiableAttributeInstance.class, boolean.class);
				if(boolField != null)
					try
					{
						boolField.set(ai, true);
					} catch(IllegalArgumentException | IllegalAccessException e)
					{
						e.printStackTrace();
					}
				playerData.player.func_70691_i((float) ai.func_111126_e());
			}
			// Read after any heal, so the client receives the adjusted health.
			hp = player.func_110143_aJ();
		}
	}
	
	public PacketSyncPlayerData(EntityPlayer player)
	{
		this(DataLoaderTC.getDataFor(player));
	}
	
	@SideOnly(Side.CLIENT)
	public void executeOnClient2(PacketContext context)
	{
		// A remote name means the data belongs to another player. It goes into CLIENT_PLAYER_DATA,
		// with an entry created on first use, and hp is ignored.
		if(remote != null && transformedData != null)
		{
			PlayerDataTC tc = DataLoaderTC.CLIENT_PLAYER_DATA.get(remote);
			if(tc == null) DataLoaderTC.CLIENT_PLAYER_DATA.put(remote, tc = new PlayerDataTC());
			tc.deserializeNBT(transformedData);
		} else if(transformedData != null)
		{
			// Otherwise the data is the local player's own. Health is applied only when both the
			// player and hp exist, but CLIENT_DATA is updated either way.
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			if(player != null && hp != null) player.func_70606_j(hp);
			
			DataLoaderTC.CLIENT_DATA.deserializeNBT(transformedData);
		}
	}
	
	@Override
	public void executeOnServer2(PacketContext context)
	{
		if(remote != null)
		{
			MinecraftServer server = context.server;
			
			// remote must be a UUID string, since UUID.fromString throws IllegalArgumentException
			// for a malformed one; a player who is not found yields null and no reply.
			EntityPlayerMP mp = server.func_184103_al().func_177451_a(UUID.fromString(remote));
			if(mp != null)
			{
				PlayerDataTC tc = DataLoaderTC.getDataFor(mp);
				if(tc != null)
				{
					transformedData = tc.serializeNBT();
					context.withReply(this);
				}
			}
		}
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		if(transformedData != null) nbt.func_74782_a("PlayerData", transformedData);
		if(remote != null) nbt.func_74778_a("Player", remote);
		if(hp != null) nbt.func_74776_a("HP", hp);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		if(nbt.func_74764_b("PlayerData")) transformedData = nbt.func_74775_l("PlayerData");
		if(nbt.func_74764_b("Player")) remote = nbt.func_74779_i("Player");
		if(nbt.func_74764_b("HP")) hp = new Float(nbt.func_74760_g("HP"));
	}
}

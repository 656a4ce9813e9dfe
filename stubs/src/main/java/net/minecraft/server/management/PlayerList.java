// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The players online: login and logout, their save files, operators. */
public class PlayerList
{
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<>();
	/**
	 * Operators live only in this in-memory set of ids, while the game keeps them in ops.json with
	 * permission levels.
	 */
	private final Set<UUID> ops = new HashSet<>();
	private final File playerDataDir;

	public PlayerList(MinecraftServer server) { this.server = server; playerDataDir = new File(server.getWorldDirectory(), "playerdata"); playerDataDir.mkdirs(); }
	/** The player joins: saved data read, its client (if any) joins the game, added to the world, the login event fired. */
	public void func_72355_a(EntityPlayerMP p)
	{
		func_72380_a(p);
		WorldServer w = server.func_71218_a(p.field_71093_bK);
		if(w != p.field_70170_p) { p.field_70170_p = w; }
		NetHandlerPlayClient c = p.field_71135_a.client;
		if(c != null) { c.handleJoinGame(p); c.handleHeldItemChange(p.field_71071_by.field_70461_c); }
		players.add(p);
		w.func_72838_d(p);
		FMLCommonHandler.instance().firePlayerLoggedIn(p);
	}
	@Nullable public NBTTagCompound func_72380_a(EntityPlayerMP p)
	{
		NBTTagCompound nbt = null;
		try { File f = new File(playerDataDir, p.func_189512_bd() + ".dat"); if(f.isFile()) nbt = CompressedStreamTools.func_74796_a(new java.io.FileInputStream(f)); } catch(IOException e) { e.printStackTrace(); }
		if(nbt != null) p.func_70020_e(nbt);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(p, playerDataDir, p.func_189512_bd()));
		return nbt;
	}
	public void func_72391_b(EntityPlayerMP p)
	{
		try
		{
			File tmp = new File(playerDataDir, p.func_189512_bd() + ".dat.tmp"), f = new File(playerDataDir, p.func_189512_bd() + ".dat");
			CompressedStreamTools.func_74799_a(p.func_189511_e(new NBTTagCompound()), new java.io.FileOutputStream(tmp));
			f.delete(); tmp.renameTo(f);
		} catch(IOException e) { e.printStackTrace(); }
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(p, playerDataDir, p.func_189512_bd()));
	}
	public void func_72367_e(EntityPlayerMP p)
	{
		FMLCommonHandler.instance().firePlayerLoggedOut(p);
		func_72391_b(p);
		p.field_70170_p.func_72973_f(p);
		players.remove(p);
	}
	/**
	 * Each player is logged out directly here, while the game disconnects each connection with a
	 * shutdown message.
	 */
	public void func_72392_r() { for(EntityPlayerMP p : new ArrayList<>(players)) func_72367_e(p); }
	/** A new player object after death or a dimension change, as vanilla respawns; it takes over the old one's connection, and its client (if any) respawns. */
	public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dim, boolean conqueredEnd)
	{
		WorldServer w = server.func_71218_a(dim);
		old.field_70170_p.func_72973_f(old);
		players.remove(old);
		EntityPlayerMP p = new EntityPlayerMP(server, w, old.func_146103_bH(), new PlayerInteractionManager(w));
		(p.field_71135_a = old.field_71135_a).field_147369_b = p;
		p.func_145769_d(old.func_145782_y());
		p.field_71093_bK = dim;
		p.func_193104_a(old, conqueredEnd);
		NetHandlerPlayClient c = p.field_71135_a.client;
		if(c != null) { c.handleRespawn(p); c.handleHeldItemChange(p.field_71071_by.field_70461_c); }
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, !conqueredEnd));
		players.add(p);
		w.func_72838_d(p);
		FMLCommonHandler.instance().firePlayerRespawnEvent(p, conqueredEnd);
		return p;
	}
	public List<EntityPlayerMP> func_181057_v() { return players; }
	@Nullable public EntityPlayerMP func_177451_a(UUID id) { for(EntityPlayerMP p : players) if(p.func_110124_au().equals(id)) return p; return null; }
	@Nullable public EntityPlayerMP func_152612_a(String name) { for(EntityPlayerMP p : players) if(p.func_70005_c_().equalsIgnoreCase(name)) return p; return null; }
	/**
	 * True only for listed ids here, while the game also lets everyone use commands when commands
	 * are allowed for all.
	 */
	public boolean func_152596_g(GameProfile g) { return ops.contains(g.getId()); }
	public void func_152605_a(GameProfile g) { ops.add(g.getId()); }
	public void func_152610_b(GameProfile g) { ops.remove(g.getId()); }
}

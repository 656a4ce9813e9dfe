// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** A server world: time, weather, scheduled and random block ticks. */
public class WorldServer extends World
{
	private final MinecraftServer server;
	private final TreeSet<NextTickListEntry> pendingTicks = new TreeSet<>();

	public WorldServer(MinecraftServer server, WorldInfo info, int dim)
	{
		super(info, DimensionManager.createProviderFor(dim), false);
		this.server = server;
		field_73019_z = server::getWorldDirectory;
		field_73011_w.setDimension(dim);
		field_73011_w.func_76558_a(this);
		field_73020_y = func_72970_h();
		DimensionManager.setWorld(dim, this, server);
	}
	@Override protected IChunkProvider func_72970_h() { return new ChunkProviderServer(this, field_73011_w.func_186060_c()); }
	@Override public ChunkProviderServer func_72863_F() { return (ChunkProviderServer) field_73020_y; }
	@Override public MinecraftServer func_73046_m() { return server; }
	/** The loaded entity with this UUID, or null. */
	public Entity func_175733_a(UUID id) { for(Entity e : field_72996_f) if(id.equals(e.func_110124_au())) return e; return null; }

	@Override public void func_175684_a(BlockPos p, Block b, int delay) { func_175654_b(p, b, delay, 0); }
	@Override public void func_175654_b(BlockPos p, Block b, int delay, int priority)
	{
		NextTickListEntry e = new NextTickListEntry(p, b);
		e.field_77180_e = func_82737_E() + delay; e.field_82754_f = priority;
		for(NextTickListEntry o : pendingTicks) if(o.equals(e)) return;
		pendingTicks.add(e);
	}
	@Override public boolean func_184145_b(BlockPos p, Block b) { return pendingTicks.contains(new NextTickListEntry(p, b)); }


	/** The server's view distance here (the host's setting, smaller in the stand-in): the chunks this close to a player are kept loaded. */
	public static final int VIEW_DISTANCE = 4;

	/** One world tick: the chunks around the players loaded (the host's player chunk map), time, weather (sent to the clients), scheduled ticks, random ticks. */
	public void func_72835_b()
	{
		for(EntityPlayer p : new ArrayList<>(field_73010_i))
		{
			ChunkPos at = new ChunkPos(new BlockPos(p));
			for(int cx = -VIEW_DISTANCE; cx <= VIEW_DISTANCE; ++cx)
				for(int cz = -VIEW_DISTANCE; cz <= VIEW_DISTANCE; ++cz)
					func_72964_e(at.field_77276_a + cx, at.field_77275_b + cz);
		}
		// Other dimensions share the overworld's info and leave its clock alone (vanilla's DerivedWorldInfo ignores their writes).
		if(field_73011_w.getDimension() == 0) field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
		if(field_73011_w.getDimension() == 0 && func_82736_K().func_82766_b("doDaylightCycle")) field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
		float rain = field_73004_o;
		field_73004_o = field_72986_A.func_76059_o() ? Math.min(1, field_73004_o + .01F) : Math.max(0, field_73004_o - .01F);
		// The clients of the players here get the new rain strength.
		if(field_73004_o != rain) for(EntityPlayer p : field_73010_i) if(p instanceof EntityPlayerMP && ((EntityPlayerMP) p).field_71135_a.client != null) ((EntityPlayerMP) p).field_71135_a.client.handleRainStrength(field_73004_o);
		func_72955_a(false);
		func_147456_g();
	}
	public boolean func_72955_a(boolean all)
	{
		List<NextTickListEntry> due = new ArrayList<>();
		for(NextTickListEntry e : pendingTicks) { if(!all && e.field_77180_e > func_82737_E() || due.size() >= 65536) break; due.add(e); }
		pendingTicks.removeAll(due);
		for(NextTickListEntry e : due)
			if(func_175667_e(e.field_180282_a)) { IBlockState s = func_180495_p(e.field_180282_a); if(s.func_177230_c() == e.func_151351_a()) s.func_177230_c().func_180650_b(this, e.field_180282_a, s, field_73012_v); }
		return !pendingTicks.isEmpty();
	}
	/** Chunks within 8 chunks of a player are the ones random-ticked. */
	private boolean nearPlayer(Chunk c)
	{
		for(EntityPlayer p : field_73010_i)
		{
			ChunkPos at = new ChunkPos(new BlockPos(p));
			if(Math.abs(c.field_76635_g - at.field_77276_a) <= 8 && Math.abs(c.field_76647_h - at.field_77275_b) <= 8) return true;
		}
		return false;
	}
	protected void func_147456_g()
	{
		int speed = func_82736_K().func_180263_c("randomTickSpeed");
		if(speed <= 0) return;
		for(Chunk c : new ArrayList<>(func_72863_F().func_189548_a()))
			if(nearPlayer(c)) for(ExtendedBlockStorage st : c.func_76587_i())
			{
				if(st == null || !st.func_76675_b()) continue;
				for(int i = 0; i < speed; ++i)
				{
					int r = field_73012_v.nextInt(), x = r & 15, z = r >> 8 & 15, y = r >> 16 & 15;
					IBlockState s = st.func_177485_a(x, y, z);
					if(s.func_177230_c().func_149653_t()) s.func_177230_c().func_180645_a(this, new BlockPos(x + (c.field_76635_g << 4), y + st.func_76662_d(), z + (c.field_76647_h << 4)), s, field_73012_v);
				}
			}
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** Blocks in chunks, tile entities, entities, time, weather; WorldServer adds the ticking. */
public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	protected WorldInfo field_72986_A;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	public final List<TileEntity> field_175730_i = new ArrayList<>();
	protected final Map<Integer, Entity> entitiesById = new HashMap<>();
	protected IChunkProvider field_73020_y;
	protected net.minecraft.world.storage.ISaveHandler field_73019_z;
	protected float field_73004_o, field_73017_q;
	private final List<Entity> unloadedEntities = new ArrayList<>();

	protected World(WorldInfo info, WorldProvider provider, boolean client)
	{
		field_72986_A = info; field_73011_w = provider; field_72995_K = client;
		if(info.func_76059_o()) field_73004_o = 1;
	}
	protected abstract IChunkProvider func_72970_h();
	public IChunkProvider func_72863_F() { return field_73020_y; }
	public WorldInfo func_72912_H() { return field_72986_A; }
	public long func_72905_C() { return field_72986_A.func_76063_b(); }
	public GameRules func_82736_K() { return field_72986_A.func_82574_x(); }
	@Override public WorldType func_175624_G() { return field_72986_A.func_76067_t(); }
	@Nullable public MinecraftServer func_73046_m() { return null; }
	public BlockPos func_175694_M() { return new BlockPos(field_72986_A.func_76079_c(), field_72986_A.func_76075_d(), field_72986_A.func_76074_e()); }
	public void func_175652_B(BlockPos p) { field_72986_A.func_176143_a(p); }

	// blocks
	public static boolean func_189509_E(BlockPos p) { return p.func_177956_o() < 0 || p.func_177956_o() >= 256 || Math.abs(p.func_177958_n()) >= 30000000 || Math.abs(p.func_177952_p()) >= 30000000; }
	public Chunk func_72964_e(int x, int z) { return field_73020_y.func_186025_d(x, z); }
	public Chunk func_175726_f(BlockPos p) { return func_72964_e(p.func_177958_n() >> 4, p.func_177952_p() >> 4); }
	public boolean func_175667_e(BlockPos p) { return !func_189509_E(p) && field_73020_y.func_186026_b(p.func_177958_n() >> 4, p.func_177952_p() >> 4) != null; }
	/**
	 * Only x and z are checked here; Minecraft also gives false when the area is wholly below y 0
	 * or at or above 256.
	 */
	public boolean func_175707_a(BlockPos a, BlockPos b) { for(int x = a.func_177958_n() >> 4; x <= b.func_177958_n() >> 4; ++x) for(int z = a.func_177952_p() >> 4; z <= b.func_177952_p() >> 4; ++z) if(field_73020_y.func_186026_b(x, z) == null) return false; return true; }
	@Override public IBlockState func_180495_p(BlockPos p) { return func_189509_E(p) ? Blocks.field_150350_a.func_176223_P() : func_175726_f(p).func_177435_g(p); }
	@Override public boolean func_175623_d(BlockPos p) { IBlockState s = func_180495_p(p); return s.func_177230_c().isAir(s, this, p); }
	public boolean func_175656_a(BlockPos p, IBlockState s) { return func_180501_a(p, s, 3); }
	/** Flags: 1 neighbours are told, 2 clients are told (no clients here), 4 no re-render. */
	public boolean func_180501_a(BlockPos p, IBlockState s, int flags)
	{
		if(func_189509_E(p)) return false;
		// No light is rechecked here; Minecraft recomputes it when opacity or light value changes.
		IBlockState old = func_175726_f(p).func_177436_a(p, s);
		if(old == null) return false;
		if((flags & 1) != 0) func_175685_c(p, old.func_177230_c(), true);
		return true;
	}
	/** The rest of a block change once the chunk holds the new state: clients and neighbours are told. */
	public void markAndNotifyBlock(BlockPos p, @Nullable Chunk c, IBlockState old, IBlockState now, int flags) { if((flags & 1) != 0) func_175685_c(p, old.func_177230_c(), true); }
	public boolean func_175698_g(BlockPos p) { return func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3); }
	public boolean func_175655_b(BlockPos p, boolean drop)
	{
		IBlockState s = func_180495_p(p);
		if(s.func_177230_c().isAir(s, this, p)) return false;
		func_175718_b(2001, p, Block.func_176210_f(s));
		if(drop) s.func_177230_c().func_176226_b(this, p, s, 0);
		return func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
	}
	public void func_175685_c(BlockPos p, Block from, boolean observers) { for(EnumFacing f : EnumFacing.field_82609_l) func_190524_a(p.func_177972_a(f), from, p); }
	public void func_190524_a(BlockPos p, Block from, BlockPos fromPos) { if(!field_72995_K) { IBlockState s = func_180495_p(p); s.func_189546_a(this, p, from, fromPos); } }
	public void func_175704_b(BlockPos a, BlockPos b) {}
	public void func_175684_a(BlockPos p, Block b, int delay) {}
	public void func_175654_b(BlockPos p, Block b, int delay, int priority) {}
	public boolean func_184145_b(BlockPos p, Block b) { return false; }
	public int func_181545_F() { return 63; }
	public int func_189649_b(int x, int z) { return func_175645_m(new BlockPos(x, 0, z)).func_177956_o(); }
	/**
	 * Outside the x/z bounds this gives y 0; Minecraft gives sea level plus one there, and 0 for
	 * an unloaded chunk.
	 */
	public BlockPos func_175645_m(BlockPos p) { int y = func_189509_E(new BlockPos(p.func_177958_n(), 0, p.func_177952_p())) ? 0 : func_175726_f(p).func_76611_b(p.func_177958_n() & 15, p.func_177952_p() & 15); return new BlockPos(p.func_177958_n(), y, p.func_177952_p()); }
	public BlockPos func_175672_r(BlockPos p)
	{
		Chunk c = func_175726_f(p);
		for(BlockPos q = new BlockPos(p.func_177958_n(), c.func_76625_h() + 16, p.func_177952_p()); q.func_177956_o() >= 0; q = q.func_177977_b())
		{
			Material m = c.func_177435_g(q).func_185904_a();
			// Liquids also end this search; Minecraft stops only on blocks that block movement and
			// are neither leaves nor foliage.
			if(m.func_76230_c() && m != Material.field_151584_j || m.func_76224_d()) return q.func_177984_a();
		}
		return new BlockPos(p.func_177958_n(), 0, p.func_177952_p());
	}
	/**
	 * Uses the height map here, unlike Minecraft's precipitation height.
	 */
	public BlockPos func_175725_q(BlockPos p) { return func_175645_m(p); }
	public boolean func_175678_i(BlockPos p) { return p.func_177956_o() >= func_175645_m(p).func_177956_o(); }
	public int func_175671_l(BlockPos p) { return Math.max(func_175678_i(p) ? 15 - func_175657_ab() : 0, func_180495_p(p).func_185906_d()); }
	/**
	 * Rain and thunder do not darken the sky here, unlike Minecraft.
	 */
	public int func_175657_ab() { float f = 1 - (MathHelper.func_76134_b(func_72826_c(1) * (float) Math.PI * 2) * 2 + .5F); f = MathHelper.func_76131_a(f, 0, 1); return (int) (f * 11); }
	@Override public Biome func_180494_b(BlockPos p)
	{
		if(func_175667_e(p)) { byte b = func_175726_f(p).func_76605_m()[(p.func_177952_p() & 15) << 4 | p.func_177958_n() & 15]; Biome bi = b == -1 ? null : Biome.func_150568_d(b & 255); if(bi != null) return bi; }
		return field_73011_w.func_177499_m() == null ? Biome.func_150568_d(1) : field_73011_w.func_177499_m().func_180631_a(p);
	}
	/** The strongest weak power the six neighbours give this position. */
	public int func_175687_A(BlockPos p)
	{
		int m = 0;
		// Power through conducting blocks is not counted here, unlike Minecraft.
		for(EnumFacing f : EnumFacing.values()) { BlockPos q = p.func_177972_a(f); IBlockState s = func_180495_p(q); m = Math.max(m, s.func_177230_c().func_180656_a(s, this, q, f)); }
		return m;
	}
	public boolean isSideSolid(BlockPos p, EnumFacing side) { return isSideSolid(p, side, false); }
	@Override public boolean isSideSolid(BlockPos p, EnumFacing side, boolean def) { return func_175667_e(p) ? func_180495_p(p).isSideSolid(this, p, side) : def; }
	public boolean func_190527_a(Block b, BlockPos p, boolean skipBox, EnumFacing side, @Nullable Entity placer)
	{
		IBlockState s = func_180495_p(p);
		AxisAlignedBB box = skipBox ? null : b.func_176223_P().func_185890_d(this, p);
		if(box != null && !func_72917_a(box.func_186670_a(p), placer)) return false;
		// Uses the material's replaceable flag with no anvil case; Minecraft asks the block's
		// isReplaceable and lets an anvil onto circuit material.
		return s.func_185904_a().func_76222_j() && b.func_176198_a(this, p, side);
	}
	public boolean func_72917_a(AxisAlignedBB box, @Nullable Entity except) { for(Entity e : func_72839_b(except, box)) if(!e.field_70128_L && e.field_70156_m) return false; return true; }

	/** The block collision boxes inside the box (the entity is not used). */
	public List<AxisAlignedBB> func_184144_a(@Nullable Entity e, AxisAlignedBB box)
	{
		List<AxisAlignedBB> out = new ArrayList<>();
		for(int x = MathHelper.func_76128_c(box.field_72340_a) - 1; x < MathHelper.func_76143_f(box.field_72336_d) + 1; ++x)
			for(int z = MathHelper.func_76128_c(box.field_72339_c) - 1; z < MathHelper.func_76143_f(box.field_72334_f) + 1; ++z)
				for(int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y < MathHelper.func_76143_f(box.field_72337_e) + 1; ++y)
				{
					BlockPos p = new BlockPos(x, y, z);
					if(y >= 0 && y < 256 && func_175667_e(p)) func_180495_p(p).func_185908_a(this, p, box, out, e, false);
				}
		return out;
	}

	// tile entities
	@Override @Nullable public TileEntity func_175625_s(BlockPos p) { return func_189509_E(p) ? null : func_175726_f(p).func_177424_a(p, Chunk.EnumCreateEntityType.IMMEDIATE); }
	public void func_175690_a(BlockPos p, @Nullable TileEntity te)
	{
		if(func_189509_E(p) || te == null || te.func_145837_r()) return;
		TileEntity old = func_175726_f(p).func_177434_r().get(p);
		if(old != null && old != te) { old.func_145843_s(); field_147482_g.remove(old); field_175730_i.remove(old); }
		func_175726_f(p).func_177426_a(p, te);
		if(func_175726_f(p).func_177434_r().get(p) == te) { field_147482_g.add(te); if(te instanceof ITickable) field_175730_i.add(te); te.onLoad(); }
	}
	public void func_175713_t(BlockPos p) { TileEntity te = func_175726_f(p).func_177434_r().get(p); if(te != null) { field_147482_g.remove(te); field_175730_i.remove(te); } func_175726_f(p).func_177425_e(p); }

	// entities
	public boolean func_72838_d(Entity e)
	{
		// No loaded-chunk check here; Minecraft refuses a non-player entity whose chunk is
		// unloaded.
		if(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, this))) return false;
		if(e instanceof EntityPlayer && !field_73010_i.contains(e)) field_73010_i.add((EntityPlayer) e);
		field_72996_f.add(e); entitiesById.put(e.func_145782_y(), e);
		return true;
	}
	/**
	 * Removed from the lists at once here; Minecraft marks it dead and drops it in the next entity
	 * update.
	 */
	public void func_72973_f(Entity e) { e.func_70106_y(); field_72996_f.remove(e); field_73010_i.remove(e); entitiesById.remove(e.func_145782_y()); }
	@Nullable public Entity func_73045_a(int id) { return entitiesById.get(id); }
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> c, AxisAlignedBB box, @Nullable Predicate<? super T> filter)
	{
		List<T> l = new ArrayList<>();
		for(Entity e : new ArrayList<>(field_72996_f)) if(c.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(c.cast(e)))) l.add(c.cast(e));
		return l;
	}
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> c, AxisAlignedBB box) { return func_175647_a(c, box, Predicates.alwaysTrue()); }
	/**
	 * Spectators are included here; Minecraft's version leaves them out.
	 */
	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) { List<Entity> l = func_72872_a(Entity.class, box); l.remove(except); return l; }
	@Nullable public EntityPlayer func_152378_a(UUID id) { for(EntityPlayer p : field_73010_i) if(id.equals(p.func_110124_au())) return p; return null; }
	@Nullable public EntityPlayer func_184137_a(double x, double y, double z, double dist, boolean spectators)
	{
		EntityPlayer best = null; double bd = -1;
		// The spectators flag is ignored; Minecraft skips spectators when it is false.
		for(EntityPlayer p : field_73010_i) { double d = p.func_70092_e(x, y, z); if((dist < 0 || d < dist * dist) && (bd == -1 || d < bd)) { bd = d; best = p; } }
		return best;
	}

	/** Ticks every entity and ticking tile entity, and drops the dead. */
	public void func_72939_s()
	{
		for(Entity e : new ArrayList<>(field_72996_f))
		{
			// Riding entities also go through onUpdate; Minecraft calls updateRidden for them.
			if(!e.field_70128_L) { e.field_70173_aa++; e.func_70071_h_(); }
			if(e.field_70128_L) { field_72996_f.remove(e); field_73010_i.remove(e); entitiesById.remove(e.func_145782_y()); }
		}
		// No loaded or border check here; Minecraft ticks a tile entity only while its position is
		// loaded and inside the world border.
		for(TileEntity te : new ArrayList<>(field_175730_i)) if(!te.func_145837_r() && te.func_145830_o()) ((ITickable) te).func_73660_a();
		field_175730_i.removeIf(TileEntity::func_145837_r);
		field_147482_g.removeIf(TileEntity::func_145837_r);
	}

	// time and weather
	public long func_82737_E() { return field_72986_A.func_82573_f(); }
	public long func_72820_D() { return field_72986_A.func_76073_f(); }
	public void func_72877_b(long t) { field_72986_A.func_76068_b(t); }
	public float func_72826_c(float partial) { return field_73011_w.func_76563_a(func_72820_D(), partial); }
	public float func_72929_e(float partial) { return func_72826_c(partial) * (float) Math.PI * 2; }
	public boolean func_72935_r() { return func_175657_ab() < 4; }
	public boolean func_72896_J() { return field_73004_o > .2F; }
	public void func_72894_k(float strength) { field_73004_o = strength; }

	/** rayTraceBlocks: the first block (not air, not liquid) whose box the segment enters (walked in 1/50 block steps), or null. */
	@Nullable public RayTraceResult func_72933_a(Vec3d from, Vec3d to)
	{
		int steps = Math.max(1, (int) (from.func_72438_d(to) * 50));
		Vec3d last = from;
		for(int i = 0; i <= steps; ++i)
		{
			double t = i / (double) steps, x = from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, y = from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, z = from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t;
			BlockPos p = new BlockPos(x, y, z);
			IBlockState st = func_180495_p(p);
			AxisAlignedBB bb = func_175623_d(p) || st.func_185904_a().func_76224_d() || !st.func_177230_c().func_176209_a(st, false) ? null : st.func_185900_c(this, p);
			// The hit point is the first sample inside the box, up to 1/50 block past its surface;
			// Minecraft returns the exact surface point.
			if(bb != null && bb.func_72318_a(new Vec3d(x - p.func_177958_n(), y - p.func_177956_o(), z - p.func_177952_p())))
			{
				// The face is the side of the box the previous step was outside of.
				double lx = last.field_72450_a - p.func_177958_n(), ly = last.field_72448_b - p.func_177956_o(), lz = last.field_72449_c - p.func_177952_p();
				return new RayTraceResult(new Vec3d(x, y, z), ly >= bb.field_72337_e ? EnumFacing.UP : ly <= bb.field_72338_b ? EnumFacing.DOWN : lx >= bb.field_72336_d ? EnumFacing.EAST : lx <= bb.field_72340_a ? EnumFacing.WEST : lz >= bb.field_72334_f ? EnumFacing.SOUTH : EnumFacing.NORTH, p);
			}
			last = new Vec3d(x, y, z);
		}
		return null;
	}
	
	// sounds, particles, effects: nothing to hear or see here
	public void func_184148_a(@Nullable EntityPlayer p, double x, double y, double z, SoundEvent s, SoundCategory c, float vol, float pitch) {}
	public void func_184133_a(@Nullable EntityPlayer p, BlockPos pos, SoundEvent s, SoundCategory c, float vol, float pitch) { func_184148_a(p, pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5, s, c, vol, pitch); }
	public void func_184134_a(double x, double y, double z, SoundEvent s, SoundCategory c, float vol, float pitch, boolean delay) {}
	public void func_175688_a(EnumParticleTypes t, double x, double y, double z, double vx, double vy, double vz, int... args) {}
	public void func_175718_b(int type, BlockPos p, int data) { func_180498_a(null, type, p, data); }
	public void func_180498_a(@Nullable EntityPlayer p, int type, BlockPos pos, int data) {}
	public void func_72960_a(Entity e, byte state) {}

	// ray traces and loot
	private final net.minecraft.world.storage.loot.LootTableManager lootTables = new net.minecraft.world.storage.loot.LootTableManager();
	public net.minecraft.world.storage.loot.LootTableManager func_184146_ak() { return lootTables; }
}

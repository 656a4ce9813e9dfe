// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.gen.IChunkGenerator;

public class Chunk
{
	private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];
	private final byte[] blockBiomeArray = new byte[256];
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final World world;
	public final int field_76635_g, field_76647_h;
	private boolean isTerrainPopulated, loaded, dirty;

	public Chunk(World w, int x, int z) { world = w; field_76635_g = x; field_76647_h = z; Arrays.fill(blockBiomeArray, (byte) -1); }
	public Chunk(World w, ChunkPrimer p, int x, int z)
	{
		this(w, x, z);
		for(int i = 0; i < 16; ++i) for(int k = 0; k < 16; ++k) for(int y = 0; y < 256; ++y)
		{
			IBlockState s = p.func_177856_a(i, y, k);
			if(s.func_177230_c() != Blocks.field_150350_a) { if(storageArrays[y >> 4] == null) storageArrays[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, true); storageArrays[y >> 4].func_177484_a(i, y & 15, k, s); }
		}
	}
	public World func_177412_p() { return world; }
	public ChunkPos func_76632_l() { return new ChunkPos(field_76635_g, field_76647_h); }
	public ExtendedBlockStorage[] func_76587_i() { return storageArrays; }
	public byte[] func_76605_m() { return blockBiomeArray; }
	public void func_76616_a(byte[] b) { System.arraycopy(b, 0, blockBiomeArray, 0, 256); }
	public Map<BlockPos, TileEntity> func_177434_r() { return tileEntities; }
	public IBlockState func_186032_a(int x, int y, int z)
	{
		if(y < 0 || y >> 4 >= 16) return Blocks.field_150350_a.func_176223_P();
		ExtendedBlockStorage s = storageArrays[y >> 4];
		return s == null ? Blocks.field_150350_a.func_176223_P() : s.func_177485_a(x & 15, y & 15, z & 15);
	}
	public IBlockState func_177435_g(BlockPos p) { return func_186032_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
	/** Sets a block as vanilla does: the old block's breakBlock, tile entity swap, the new block's onBlockAdded (server). Null when nothing changed. */
	@Nullable public IBlockState func_177436_a(BlockPos pos, IBlockState state)
	{
		// Unlike vanilla, this stub updates no height map, sky light or precipitation height when
		// a block is set; func_76611_b scans the column each time instead.
		int x = pos.func_177958_n() & 15, y = pos.func_177956_o(), z = pos.func_177952_p() & 15;
		IBlockState old = func_177435_g(pos);
		if(old == state) return null;
		Block block = state.func_177230_c(), oldBlock = old.func_177230_c();
		ExtendedBlockStorage st = storageArrays[y >> 4];
		if(st == null) { if(block == Blocks.field_150350_a) return null; st = storageArrays[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, true); }
		st.func_177484_a(x, y & 15, z, state);
		// On the server, when the block changes, only breakBlock runs here and the old tile
		// entity's shouldRefresh check is skipped, whereas Forge also runs that check after
		// breakBlock on the server.
		if(!world.field_72995_K && oldBlock != block) oldBlock.func_180663_b(world, pos, old);
		else if(oldBlock.hasTileEntity(old)) { TileEntity te = func_177424_a(pos, EnumCreateEntityType.CHECK); if(te != null && te.shouldRefresh(world, pos, old, state)) world.func_175713_t(pos); }
		if(st.func_177485_a(x, y & 15, z).func_177230_c() != block) return null;
		if(!world.field_72995_K && oldBlock != block) block.func_176213_c(world, pos, state);
		if(block.hasTileEntity(state))
		{
			TileEntity te = func_177424_a(pos, EnumCreateEntityType.CHECK);
			if(te == null) { te = block.createTileEntity(world, state); if(te != null) world.func_175690_a(pos, te); }
			else te.func_145836_u();
		}
		dirty = true;
		return old;
	}
	public enum EnumCreateEntityType { IMMEDIATE, QUEUED, CHECK }
	@Nullable public TileEntity func_177424_a(BlockPos pos, EnumCreateEntityType type)
	{
		TileEntity te = tileEntities.get(pos);
		if(te != null && te.func_145837_r()) { tileEntities.remove(pos); te = null; }
		// QUEUED acts like CHECK in this stub, whereas vanilla queues the position so that the
		// tile entity is created later.
		if(te == null && type == EnumCreateEntityType.IMMEDIATE)
		{
			IBlockState s = func_177435_g(pos);
			if(s.func_177230_c().hasTileEntity(s)) { te = s.func_177230_c().createTileEntity(world, s); if(te != null) world.func_175690_a(pos, te); }
		}
		return te;
	}
	public void func_177426_a(BlockPos pos, TileEntity te)
	{
		te.func_145834_a(world); te.func_174878_a(pos);
		IBlockState s = func_177435_g(pos);
		if(!s.func_177230_c().hasTileEntity(s)) return;
		TileEntity old = tileEntities.get(pos);
		if(old != null && old != te) old.func_145843_s();
		te.func_145829_t();
		tileEntities.put(pos, te);
	}
	public void func_177425_e(BlockPos pos) { TileEntity te = tileEntities.remove(pos); if(te != null) te.func_145843_s(); }
	public int func_76611_b(int x, int z) { for(int y = 255; y >= 0; --y) if(func_186032_a(x, y, z).func_185904_a() != net.minecraft.block.material.Material.field_151579_a) return y + 1; return 0; }
	/** The stand-in computes sky light from the height map when asked, so there is nothing to prepare. */
	public void func_76603_b() {}
	public int func_76625_h() { for(int i = 15; i >= 0; --i) if(storageArrays[i] != null && !storageArrays[i].func_76663_a()) return storageArrays[i].func_76662_d(); return 0; }
	public void func_177417_c(boolean b) { loaded = b; }
	public boolean func_177419_t() { return isTerrainPopulated; }
	public void func_177446_d(boolean b) { isTerrainPopulated = b; }
	/** Populates the chunks around this one whose neighbours (+x, +z, +xz) are all loaded, as vanilla does. */
	public void func_186030_a(net.minecraft.world.chunk.IChunkProvider provider, IChunkGenerator gen)
	{
		for(int dx = -1; dx <= 0; ++dx) for(int dz = -1; dz <= 0; ++dz)
		{
			int cx = field_76635_g + dx, cz = field_76647_h + dz;
			Chunk c = provider.func_186026_b(cx, cz);
			if(c == null || c.isTerrainPopulated || provider.func_186026_b(cx + 1, cz) == null || provider.func_186026_b(cx, cz + 1) == null || provider.func_186026_b(cx + 1, cz + 1) == null) continue;
			c.isTerrainPopulated = true;
			gen.func_185931_b(cx, cz);
			Random r = new Random(world.func_72905_C());
			long a = r.nextLong() >> 1 << 1 | 1, b = r.nextLong() >> 1 << 1 | 1;
			// World generators are called here directly, in registration order, instead of through
			// GameRegistry.generateWorld, which sorts them by weight.
			for(net.minecraftforge.fml.common.IWorldGenerator g : net.minecraftforge.fml.common.registry.GameRegistry.WORLD_GENERATORS)
			{
				r.setSeed(cx * a + cz * b ^ world.func_72905_C());
				g.generate(r, cx, cz, world, gen, provider);
			}
		}
	}
}

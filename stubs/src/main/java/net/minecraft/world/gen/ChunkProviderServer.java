// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.gen;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraftforge.event.world.ChunkDataEvent;
import javax.annotation.Nullable;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

/** Chunks: read from the save folder or generated on first use (then populated as vanilla does), written back on save. */
public class ChunkProviderServer implements IChunkProvider
{
	public final Long2ObjectLinkedOpenHashMap<Chunk> field_73244_f = new Long2ObjectLinkedOpenHashMap<>();
	public final IChunkGenerator field_186029_c;
	public final WorldServer field_73251_h;

	public ChunkProviderServer(WorldServer w, IChunkGenerator gen) { field_73251_h = w; field_186029_c = gen; }
	@Override @Nullable public Chunk func_186026_b(int x, int z) { return field_73244_f.get(ChunkPos.func_77272_a(x, z)); }
	@Override public Chunk func_186025_d(int x, int z)
	{
		Chunk c = func_186026_b(x, z);
		if(c != null) return c;
		NBTTagCompound saved = read(x, z);
		c = saved != null ? new Chunk(field_73251_h, x, z) : field_186029_c.func_185932_a(x, z);
		field_73244_f.put(ChunkPos.func_77272_a(x, z), c);
		if(saved != null) load(c, saved);
		c.func_177417_c(true);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(c));
		c.func_186030_a(this, field_186029_c);
		return c;
	}
	/**
	 * Each chunk is its own compressed file, x.z.dat, under chunks or DIMn/chunks in the world
	 * directory, not a region file as vanilla's anvil loader writes.
	 */
	private File file(int x, int z) { int d = field_73251_h.field_73011_w.getDimension(); return new File(new File(field_73251_h.func_73046_m().getWorldDirectory(), d == 0 ? "chunks" : "DIM" + d + "/chunks"), x + "." + z + ".dat"); }
	@Nullable private NBTTagCompound read(int x, int z)
	{
		File f = file(x, z);
		try { return f.isFile() ? CompressedStreamTools.func_74796_a(new FileInputStream(f)) : null; } catch(IOException e) { e.printStackTrace(); return null; }
	}
	/** Blocks (by name and meta), biomes, population flag, tile entities and entities (made back through the entity registry, joining the world), then the chunk data event. */
	private void load(Chunk c, NBTTagCompound nbt)
	{
		// The stub reads its own layout: a Palette list of "name@meta" strings and Sections whose
		// States int array is indexed y<<8 | z<<4 | x. Vanilla's Blocks, Add and Data arrays are
		// not read.
		NBTTagCompound lvl = nbt.func_74775_l("Level");
		NBTTagList pal = lvl.func_150295_c("Palette", 8), secs = lvl.func_150295_c("Sections", 10);
		IBlockState[] states = new IBlockState[pal.func_74745_c()];
		for(int i = 0; i < states.length; ++i)
		{
			String[] p = pal.func_150307_f(i).split("@");
			Block b = Block.field_149771_c.func_82594_a(new ResourceLocation(p[0]));
			states[i] = (b == null ? Blocks.field_150350_a : b).func_176203_a(Integer.parseInt(p[1]));
		}
		for(int i = 0; i < secs.func_74745_c(); ++i)
		{
			NBTTagCompound sec = secs.func_150305_b(i);
			int y = sec.func_74771_c("Y");
			ExtendedBlockStorage st = c.func_76587_i()[y] = new ExtendedBlockStorage(y << 4, true);
			int[] ids = sec.func_74759_k("States");
			for(int k = 0; k < ids.length; ++k) st.func_177484_a(k & 15, k >> 8 & 15, k >> 4 & 15, states[ids[k]]);
		}
		c.func_76616_a(lvl.func_74770_j("Biomes"));
		c.func_177446_d(lvl.func_74767_n("TerrainPopulated"));
		NBTTagList tes = lvl.func_150295_c("TileEntities", 10);
		for(int i = 0; i < tes.func_74745_c(); ++i) { TileEntity te = TileEntity.func_190200_a(field_73251_h, tes.func_150305_b(i)); if(te != null) field_73251_h.func_175690_a(te.func_174877_v(), te); }
		NBTTagList es = lvl.func_150295_c("Entities", 10);
		for(int i = 0; i < es.func_74745_c(); ++i) { Entity e = EntityList.func_75615_a(es.func_150305_b(i), field_73251_h); if(e != null) field_73251_h.func_72838_d(e); }
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(c, nbt));
	}
	/** Writes every loaded chunk to the save folder, with the entities standing in it that have a registered id. */
	public boolean func_186027_a(boolean all)
	{
		// The all flag is ignored and true is always returned, since every loaded chunk is written
		// on each call. Vanilla writes only chunks that need saving and stops after 24 when all is
		// false.
		Map<ChunkPos, NBTTagList> entities = new HashMap<>();
		for(Entity e : field_73251_h.field_72996_f)
		{
			NBTTagCompound en = new NBTTagCompound();
			if(e.func_70039_c(en)) entities.computeIfAbsent(new ChunkPos(new BlockPos(e)), k -> new NBTTagList()).func_74742_a(en);
		}
		for(Chunk c : func_189548_a())
		{
			NBTTagCompound nbt = new NBTTagCompound(), lvl = new NBTTagCompound();
			Map<IBlockState, Integer> pal = new LinkedHashMap<>();
			NBTTagList secs = new NBTTagList(), tes = new NBTTagList(), es = entities.getOrDefault(c.func_76632_l(), new NBTTagList());
			for(ExtendedBlockStorage st : c.func_76587_i())
			{
				if(st == null || st.func_76663_a()) continue;
				int[] ids = new int[4096];
				for(int k = 0; k < 4096; ++k) ids[k] = pal.computeIfAbsent(st.func_177485_a(k & 15, k >> 8 & 15, k >> 4 & 15), s -> pal.size());
				NBTTagCompound sec = new NBTTagCompound();
				sec.func_74774_a("Y", (byte) (st.func_76662_d() >> 4)); sec.func_74783_a("States", ids);
				secs.func_74742_a(sec);
			}
			NBTTagList pl = new NBTTagList();
			for(IBlockState s : pal.keySet()) pl.func_74742_a(new NBTTagString(Block.field_149771_c.func_177774_c(s.func_177230_c()) + "@" + s.func_177230_c().func_176201_c(s)));
			for(TileEntity te : c.func_177434_r().values()) tes.func_74742_a(te.func_189515_b(new NBTTagCompound()));
			lvl.func_74768_a("xPos", c.field_76635_g); lvl.func_74768_a("zPos", c.field_76647_h);
			lvl.func_74782_a("Palette", pl); lvl.func_74782_a("Sections", secs); lvl.func_74782_a("TileEntities", tes); lvl.func_74782_a("Entities", es);
			lvl.func_74773_a("Biomes", c.func_76605_m()); lvl.func_74757_a("TerrainPopulated", c.func_177419_t());
			nbt.func_74782_a("Level", lvl);
			MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(c, nbt));
			File f = file(c.field_76635_g, c.field_76647_h);
			f.getParentFile().mkdirs();
			try { CompressedStreamTools.func_74799_a(nbt, new FileOutputStream(f)); } catch(IOException e) { e.printStackTrace(); }
		}
		return true;
	}
	public Collection<Chunk> func_189548_a() { return field_73244_f.values(); }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.gen;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;
import java.util.Collection;
import javax.annotation.Nullable;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

/** Chunks in memory, generated on first use and then populated as vanilla does. */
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
		c = field_186029_c.func_185932_a(x, z);
		field_73244_f.put(ChunkPos.func_77272_a(x, z), c);
		c.func_177417_c(true);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(c));
		c.func_186030_a(this, field_186029_c);
		return c;
	}
	public Collection<Chunk> func_189548_a() { return field_73244_f.values(); }
	public IChunkGenerator func_186027_c() { return field_186029_c; }
}

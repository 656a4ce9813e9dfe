// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.world;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.chunk.Chunk;

public class ChunkDataEvent extends ChunkEvent
{
	private final NBTTagCompound data;
	public ChunkDataEvent(Chunk c, NBTTagCompound data) { super(c); this.data = data; }
	public NBTTagCompound getData() { return data; }

	public static class Load extends ChunkDataEvent { public Load(Chunk c, NBTTagCompound data) { super(c, data); } }
	public static class Save extends ChunkDataEvent { public Save(Chunk c, NBTTagCompound data) { super(c, data); } }
}

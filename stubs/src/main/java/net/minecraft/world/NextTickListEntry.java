// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

public class NextTickListEntry implements Comparable<NextTickListEntry>
{
	private static long nextId;
	public final BlockPos field_180282_a;
	private final Block block;
	public long field_77180_e;
	public int field_82754_f;
	private final long id = nextId++;

	public NextTickListEntry(BlockPos p, Block b) { field_180282_a = p.func_185334_h(); block = b; }
	public Block func_151351_a() { return block; }
	/**
	 * Blocks are compared with == here; Minecraft also matches associated blocks, such as a
	 * repeater's lit and unlit forms.
	 */
	@Override public boolean equals(Object o) { return o instanceof NextTickListEntry && field_180282_a.equals(((NextTickListEntry) o).field_180282_a) && block == ((NextTickListEntry) o).block; }
	@Override public int hashCode() { return field_180282_a.hashCode(); }
	@Override public int compareTo(NextTickListEntry o) { return field_77180_e != o.field_77180_e ? Long.compare(field_77180_e, o.field_77180_e) : field_82754_f != o.field_82754_f ? field_82754_f - o.field_82754_f : Long.compare(id, o.id); }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.network.datasync;

public class DataParameter<T>
{
	private final int id;
	private final DataSerializer<T> serializer;

	public DataParameter(int id, DataSerializer<T> serializer) { this.id = id; this.serializer = serializer; }
	public int func_187155_a() { return id; }
	public DataSerializer<T> func_187156_b() { return serializer; }
	@Override public boolean equals(Object o) { return o instanceof DataParameter && ((DataParameter<?>) o).id == id; }
	@Override public int hashCode() { return id; }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Collects vertices (nothing is drawn here): begin, state capture and replay, reset. */
public class BufferBuilder
{
	private boolean building;
	private VertexFormat format;

	public BufferBuilder(int size)
	{
	}

	public void func_181668_a(int mode, VertexFormat format)
	{
		if(building) throw new IllegalStateException("Already building!");
		building = true;
		this.format = format;
	}

	public State func_181672_a()
	{
		return new State(new int[0], format);
	}

	public void func_178993_a(State state)
	{
	}

	public void func_178977_d()
	{
		building = false;
	}

	public class State
	{
		private final int[] rawBuffer;
		private final VertexFormat format;

		public State(int[] rawBuffer, VertexFormat format)
		{
			this.rawBuffer = rawBuffer;
			this.format = format;
		}

		public VertexFormat func_179016_d()
		{
			return format;
		}
	}
}

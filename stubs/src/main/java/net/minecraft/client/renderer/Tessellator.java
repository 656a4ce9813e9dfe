// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

/** Draws nothing here: draw finishes the builder, which is then ready for the next begin. */
public class Tessellator
{
	private static final Tessellator INSTANCE = new Tessellator();
	
	public static Tessellator func_178181_a()
	{
		return INSTANCE;
	}
	
	public void func_78381_a()
	{
		buffer.func_178977_d();
	}
	
	private final BufferBuilder buffer = new BufferBuilder(0x200000);
	
	public BufferBuilder func_178180_c()
	{
		return buffer;
	}
}

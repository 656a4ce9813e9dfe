// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

/** Drawing is a no-op here. */
public class Tessellator
{
	private static final Tessellator INSTANCE = new Tessellator();
	
	public static Tessellator func_178181_a()
	{
		return INSTANCE;
	}
	
	public void func_78381_a()
	{
	}
	
	private final BufferBuilder buffer = new BufferBuilder(0x200000);
	
	public BufferBuilder func_178180_c()
	{
		return buffer;
	}
}

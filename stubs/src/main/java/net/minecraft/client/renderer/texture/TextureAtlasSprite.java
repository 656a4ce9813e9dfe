// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.texture;

/** A sprite of the texture atlas: its name and its u/v range (0..1 when not stitched). */
public class TextureAtlasSprite
{
	private final String iconName;
	private float minU, maxU = 1, minV, maxV = 1;
	
	protected TextureAtlasSprite(String name)
	{
		iconName = name;
	}
	
	public String func_94215_i()
	{
		return iconName;
	}
	
	public void func_94217_a(TextureAtlasSprite other)
	{
		minU = other.minU;
		maxU = other.maxU;
		minV = other.minV;
		maxV = other.maxV;
	}
	
	public float func_94209_e()
	{
		return minU;
	}
	
	public float func_94212_f()
	{
		return maxU;
	}
	
	public float func_94206_g()
	{
		return minV;
	}
	
	public float func_94210_h()
	{
		return maxV;
	}
	
	public float func_94214_a(double u)
	{
		return minU + (maxU - minU) * (float) u / 16F;
	}
	
	public float func_94207_b(double v)
	{
		return minV + (maxV - minV) * (float) v / 16F;
	}
}

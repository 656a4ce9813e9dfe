// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

/** GL state (there is no GL context here: every call is a no-op). */
public class GlStateManager
{
	public static void func_179094_E()
	{
	}
	
	public static void func_179121_F()
	{
	}
	
	public static void func_179147_l()
	{
	}
	
	public static void func_179109_b(float x, float y, float z)
	{
	}
	
	public static void func_179139_a(double x, double y, double z)
	{
	}
	
	public static void func_179097_i()
	{
	}
	
	public static void func_179126_j()
	{
	}
	
	public static void func_179131_c(float r, float g, float b, float a)
	{
	}
	
	public static void func_179141_d()
	{
	}
	
	public static void func_179152_a(float x, float y, float z)
	{
	}
	
	public static void func_179114_b(float angle, float x, float y, float z)
	{
	}
	
	public static void func_179137_b(double x, double y, double z)
	{
	}
	
	public static void func_179144_i(int texture) {}
	public static void func_179118_c() {}
	public static void func_187441_d(float width) {}
	public static void func_179090_x() {}
	public static void func_179098_w() {}
	public static void func_179084_k() {}
	public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}
	public static void func_187408_a(Profile profile) {}
	public static void func_187440_b(Profile profile) {}
	
	public enum SourceFactor { ONE, SRC_ALPHA, ZERO }
	public enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA, ZERO }
	public enum Profile { DEFAULT, PLAYER_SKIN, TRANSPARENT_MODEL }
	public static void func_179132_a(boolean depthMask) {}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/** GL state: each call goes to GL in the game window's context. */
public class GlStateManager
{
	public static void func_179094_E() { GL11.glPushMatrix(); }
	public static void func_179121_F() { GL11.glPopMatrix(); }
	public static void func_179147_l() { GL11.glEnable(GL11.GL_BLEND); }
	public static void func_179109_b(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
	public static void func_179139_a(double x, double y, double z) { GL11.glScaled(x, y, z); }
	public static void func_179097_i() { GL11.glDisable(GL11.GL_DEPTH_TEST); }
	public static void func_179126_j() { GL11.glEnable(GL11.GL_DEPTH_TEST); }
	public static void func_179131_c(float r, float g, float b, float a) { GL11.glColor4f(r, g, b, a); }
	public static void func_179141_d() { GL11.glEnable(GL11.GL_ALPHA_TEST); }
	public static void func_179152_a(float x, float y, float z) { GL11.glScalef(x, y, z); }
	public static void func_179114_b(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }
	public static void func_179137_b(double x, double y, double z) { GL11.glTranslated(x, y, z); }
	public static void func_179144_i(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }
	public static void func_179118_c() { GL11.glDisable(GL11.GL_ALPHA_TEST); }
	public static void func_187441_d(float width) { GL11.glLineWidth(width); }
	public static void func_179090_x() { GL11.glDisable(GL11.GL_TEXTURE_2D); }
	public static void func_179098_w() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
	public static void func_179084_k() { GL11.glDisable(GL11.GL_BLEND); }
	public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) { GL14.glBlendFuncSeparate(src.gl, dst.gl, srcAlpha.gl, dstAlpha.gl); }
	/** enableBlendProfile: blending on, over what is drawn. */
	public static void func_187408_a(Profile profile) { func_179147_l(); GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); }
	/** disableBlendProfile. */
	public static void func_187440_b(Profile profile) { func_179084_k(); }
	public static void func_179132_a(boolean depthMask) { GL11.glDepthMask(depthMask); }
	
	public enum SourceFactor
	{
		/**
		 * Only three blend factors exist here; Minecraft's enum defines the full set of GL source
		 * factors.
		 */
		ONE(GL11.GL_ONE), SRC_ALPHA(GL11.GL_SRC_ALPHA), ZERO(GL11.GL_ZERO);
		final int gl;
		SourceFactor(int gl) { this.gl = gl; }
	}
	
	public enum DestFactor
	{
		ONE(GL11.GL_ONE), ONE_MINUS_SRC_ALPHA(GL11.GL_ONE_MINUS_SRC_ALPHA), ZERO(GL11.GL_ZERO);
		final int gl;
		DestFactor(int gl) { this.gl = gl; }
	}
	
	/**
	 * Both blend profile methods ignore this profile in this stub; in Minecraft TRANSPARENT_MODEL
	 * also sets a faded colour, turns off the depth mask and changes the alpha test, and disabling
	 * it restores them.
	 */
	public enum Profile { DEFAULT, PLAYER_SKIN, TRANSPARENT_MODEL }
}

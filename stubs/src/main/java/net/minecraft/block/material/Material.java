// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material().air();
	public static final Material field_151577_b = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151575_d = new Material().burning();
	public static final Material field_151576_e = new Material().toolRequired();
	public static final Material field_151573_f = new Material().toolRequired();
	public static final Material field_151586_h = new Material().liquid();
	public static final Material field_151587_i = new Material().liquid();
	public static final Material field_151584_j = new Material().burning().notOpaque();
	public static final Material field_151585_k = new Material().logic();
	public static final Material field_151582_l = new Material().logic().burning().replaceable();
	public static final Material field_151595_p = new Material();
	public static final Material field_151594_q = new Material().logic();
	public static final Material field_151592_s = new Material().notOpaque();
	public static final Material field_151588_w = new Material().notOpaque();
	public static final Material field_151597_y = new Material().logic().replaceable().notOpaque().toolRequired();
	public static final Material field_151596_z = new Material().toolRequired();
	public static final Material field_151570_A = new Material().notOpaque();
	public static final Material field_151571_B = new Material();

	private boolean solid = true, liquid, opaque = true, replaceable, canBurn, requiresNoTool = true, blocksMovement = true;

	private Material air() { solid = false; opaque = false; replaceable = true; blocksMovement = false; return this; }
	private Material liquid() { liquid = true; solid = false; opaque = false; replaceable = true; blocksMovement = false; return this; }
	private Material logic() { solid = false; opaque = false; blocksMovement = false; return this; }
	private Material notOpaque() { opaque = false; return this; }
	private Material burning() { canBurn = true; return this; }
	private Material replaceable() { replaceable = true; return this; }
	private Material toolRequired() { requiresNoTool = false; return this; }
	public boolean func_76224_d() { return liquid; }
	public boolean func_76220_a() { return solid; }
	/**
	 * Liquids give false here because they are not solid. Minecraft's water and lava materials
	 * block light, so this stub differs from it there.
	 */
	public boolean func_76228_b() { return solid; }
	public boolean func_76230_c() { return blocksMovement; }
	public boolean func_76222_j() { return replaceable; }
	public boolean func_76218_k() { return opaque && blocksMovement; }
	public boolean func_76229_l() { return requiresNoTool; }
}

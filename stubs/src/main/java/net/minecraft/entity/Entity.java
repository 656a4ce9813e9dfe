// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender
{
	private static int nextEntityID;
	protected static final DataParameter<Byte> field_184240_ax = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Integer> field_184241_ay = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> NO_GRAVITY = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);
	private int entityId = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70169_q, field_70167_r, field_70166_s, field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70122_E, field_70123_F, field_70124_G, field_70128_L, field_70145_X, field_70160_al, field_70171_ac, field_70178_ae, field_70156_m;
	public float field_70130_N = .6F, field_70131_O = 1.8F, field_70143_R, field_70140_Q, field_70141_P, field_70138_W = .6F;
	public int field_70173_aa, field_71093_bK, field_70172_ad;
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = MathHelper.func_180182_a(field_70146_Z);
	protected EntityDataManager field_70180_af;
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private NBTTagCompound customEntityData;
	private int fire;

	public Entity(World w)
	{
		field_70170_p = w;
		if(w != null) field_71093_bK = w.field_73011_w.getDimension();
		func_70107_b(0, 0, 0);
		field_70180_af = new EntityDataManager(this);
		field_70180_af.func_187214_a(field_184240_ax, (byte) 0);
		field_70180_af.func_187214_a(field_184241_ay, 300);
		field_70180_af.func_187214_a(NO_GRAVITY, false);
		func_70088_a();
	}
	protected abstract void func_70088_a();
	protected abstract void func_70037_a(NBTTagCompound nbt);
	protected abstract void func_70014_b(NBTTagCompound nbt);
	public void func_184206_a(DataParameter<?> key) {}
	public EntityDataManager func_184212_Q() { return field_70180_af; }
	public int func_145782_y() { return entityId; }
	public void func_145769_d(int id) { entityId = id; }
	public UUID func_110124_au() { return field_96093_i; }
	public String func_189512_bd() { return field_96093_i.toString(); }
	public NBTTagCompound getEntityData() { if(customEntityData == null) customEntityData = new NBTTagCompound(); return customEntityData; }

	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }
	protected void func_70105_a(float w, float h) { field_70130_N = w; field_70131_O = h; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }
	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x; field_70163_u = y; field_70161_v = z;
		float r = field_70130_N / 2;
		boundingBox = new AxisAlignedBB(x - r, y, z - r, x + r, y + field_70131_O, z + r);
	}
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { field_70169_q = field_70142_S = x; field_70167_r = field_70137_T = y; field_70166_s = field_70136_U = z; field_70177_z = yaw; field_70125_A = pitch; func_70107_b(x, y, z); }
	public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
	public AxisAlignedBB func_174813_aQ() { return boundingBox; }
	public void func_174826_a(AxisAlignedBB b) { boundingBox = b; }
	public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + .5, field_70161_v); }
	public float func_70047_e() { return field_70131_O * .85F; }
	public double func_70092_e(double x, double y, double z) { double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z; return a * a + b * b + c * c; }
	public double func_174818_b(BlockPos p) { return p.func_177954_c(field_70165_t, field_70163_u, field_70161_v); }
	public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
	public Vec3d func_70040_Z() { return func_70676_i(1); }
	public Vec3d func_70676_i(float partial)
	{
		float f = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI), f1 = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
		float f2 = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F), f3 = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
		return new Vec3d(f1 * f2, f3, f * f2);
	}
	public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }
	protected boolean func_70083_f(int flag) { return (field_70180_af.func_187225_a(field_184240_ax) & 1 << flag) != 0; }
	protected void func_70052_a(int flag, boolean v) { byte b = field_70180_af.func_187225_a(field_184240_ax); field_70180_af.func_187227_b(field_184240_ax, (byte) (v ? b | 1 << flag : b & ~(1 << flag))); }
	public boolean func_70093_af() { return func_70083_f(1); }
	public boolean func_70051_ag() { return func_70083_f(3); }
	public int func_70086_ai() { return field_70180_af.func_187225_a(field_184241_ay); }
	public void func_70050_g(int a) { field_70180_af.func_187227_b(field_184241_ay, a); }
	public boolean func_189652_ae() { return field_70180_af.func_187225_a(NO_GRAVITY); }
	public void func_189654_d(boolean b) { field_70180_af.func_187227_b(NO_GRAVITY, b); }
	public boolean func_70027_ad() { return fire > 0; }
	public void func_70015_d(int seconds) { if(!field_70178_ae) fire = Math.max(fire, seconds * 20); }
	public boolean func_70090_H() { return field_70171_ac; }
	/** Whether the box (less 0.4 above and below) touches water; sets inWater. */
	public boolean func_70072_I()
	{
		AxisAlignedBB b = boundingBox.func_72314_b(-.001, -.401, -.001);
		// Only sets inWater, unlike the host, which also pushes the entity with the flow, clears
		// its fall distance and puts out its fire.
		field_70171_ac = false;
		for(BlockPos p : BlockPos.func_177980_a(new BlockPos(b.field_72340_a, b.field_72338_b, b.field_72339_c), new BlockPos(b.field_72336_d, b.field_72337_e, b.field_72334_f)))
			if(field_70170_p.func_180495_p(p).func_185904_a() == net.minecraft.block.material.Material.field_151586_h) field_70171_ac = true;
		return field_70171_ac;
	}
	public boolean func_70055_a(net.minecraft.block.material.Material m) { return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)).func_185904_a() == m; }
	public boolean func_70067_L() { return false; }
	public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; field_70160_al = true; }
	public void func_70016_h(double x, double y, double z) { field_70159_w = x; field_70181_x = y; field_70179_y = z; }
	/**
	 * Always false in this stub, unlike the host, which honours the entity's invulnerable flag
	 * except for void damage and creative players.
	 */
	public boolean func_180431_b(DamageSource s) { return false; }
	/**
	 * Returns true for any damage the entity is not invulnerable to, unlike the host, whose base
	 * entity always returns false.
	 */
	public boolean func_70097_a(DamageSource s, float amount) { return !func_180431_b(s); }
	/**
	 * Plays even for a silent entity, unlike the host, which checks isSilent first.
	 */
	public void func_184185_a(SoundEvent s, float vol, float pitch) { field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, s, net.minecraft.util.SoundCategory.NEUTRAL, vol, pitch); }
	public EntityItem func_145779_a(Item i, int n) { return func_70099_a(new ItemStack(i, n), 0); }
	public EntityItem func_70099_a(ItemStack st, float yOffset)
	{
		if(st.func_190926_b()) return null;
		EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, st);
		e.func_174869_p();
		field_70170_p.func_72838_d(e);
		return e;
	}

	public void func_70071_h_() { func_70030_z(); }
	public void func_70030_z()
	{
		field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v; field_70126_B = field_70177_z; field_70127_C = field_70125_A;
		func_70072_I();
		// Takes no account of fire immunity, unlike the host, which for an immune entity takes 4
		// ticks off the timer each tick and deals no damage.
		if(fire > 0) { if(fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1); --fire; }
		if(field_70163_u < -64) func_70106_y();
	}
	/** Moves by the given offsets, stopped by block collision boxes (no step-up). */
	public void func_70091_d(net.minecraft.entity.MoverType type, double x, double y, double z)
	{
		if(field_70145_X) { func_174826_a(func_174813_aQ().func_72317_d(x, y, z)); resetPositionToBB(); return; }
		double ox = x, oy = y, oz = z;
		List<AxisAlignedBB> boxes = field_70170_p.func_184144_a(this, func_174813_aQ().func_72321_a(x, y, z));
		AxisAlignedBB bb = func_174813_aQ();
		for(AxisAlignedBB b : boxes) y = b.func_72323_b(bb, y);
		bb = bb.func_72317_d(0, y, 0);
		for(AxisAlignedBB b : boxes) x = b.func_72316_a(bb, x);
		bb = bb.func_72317_d(x, 0, 0);
		for(AxisAlignedBB b : boxes) z = b.func_72322_c(bb, z);
		bb = bb.func_72317_d(0, 0, z);
		func_174826_a(bb);
		resetPositionToBB();
		field_70123_F = ox != x || oz != z;
		field_70124_G = oy != y;
		field_70122_E = field_70124_G && oy < 0;
		BlockPos below = new BlockPos(field_70165_t, field_70163_u - .2, field_70161_v);
		func_184231_a(y, field_70122_E, field_70170_p.func_180495_p(below), below);
		func_145775_I();
		if(ox != x) field_70159_w = 0;
		if(oz != z) field_70179_y = 0;
		// Zeroes vertical motion directly, unlike the host, which asks the block through onLanded,
		// so blocks that bounce have no effect here.
		if(oy != y) field_70181_x = 0;
	}
	private void resetPositionToBB() { AxisAlignedBB b = func_174813_aQ(); field_70165_t = (b.field_72340_a + b.field_72336_d) / 2; field_70163_u = b.field_72338_b; field_70161_v = (b.field_72339_c + b.field_72334_f) / 2; }
	protected void func_184231_a(double y, boolean onGround, IBlockState s, BlockPos pos)
	{
		if(onGround) { if(field_70143_R > 0) s.func_177230_c().func_180658_a(field_70170_p, pos, this, field_70143_R); field_70143_R = 0; }
		else if(y < 0) field_70143_R -= y;
	}
	public void func_180430_e(float distance, float multiplier) {}
	public void func_191958_b(float strafe, float up, float forward, float friction)
	{
		float f = strafe * strafe + up * up + forward * forward;
		if(f < 1.0E-4F) return;
		f = Math.max(1, MathHelper.func_76129_c(f)); f = friction / f;
		strafe *= f; up *= f; forward *= f;
		float s = MathHelper.func_76126_a(field_70177_z * 0.017453292F), c = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
		field_70159_w += strafe * c - forward * s; field_70181_x += up; field_70179_y += forward * c + strafe * s;
	}

	@javax.annotation.Nullable public final String func_70022_Q() { net.minecraft.util.ResourceLocation k = EntityList.func_191301_a(this); return k == null ? null : k.toString(); }
	/** Writes the entity with its registered id, unless it is dead or has none (players); false when not written. */
	public boolean func_70039_c(NBTTagCompound nbt)
	{
		String id = func_70022_Q();
		if(field_70128_L || id == null) return false;
		nbt.func_74778_a("id", id);
		func_189511_e(nbt);
		return true;
	}
	/**
	 * Omits tags the host writes, such as NoGravity, Invulnerable, CustomName, Tags and
	 * Passengers, so those do not survive a save and load here.
	 */
	public NBTTagCompound func_189511_e(NBTTagCompound nbt)
	{
		NBTTagList pos = new NBTTagList(); pos.func_74742_a(new NBTTagDouble(field_70165_t)); pos.func_74742_a(new NBTTagDouble(field_70163_u)); pos.func_74742_a(new NBTTagDouble(field_70161_v));
		NBTTagList mot = new NBTTagList(); mot.func_74742_a(new NBTTagDouble(field_70159_w)); mot.func_74742_a(new NBTTagDouble(field_70181_x)); mot.func_74742_a(new NBTTagDouble(field_70179_y));
		NBTTagList rot = new NBTTagList(); rot.func_74742_a(new NBTTagFloat(field_70177_z)); rot.func_74742_a(new NBTTagFloat(field_70125_A));
		nbt.func_74782_a("Pos", pos); nbt.func_74782_a("Motion", mot); nbt.func_74782_a("Rotation", rot);
		nbt.func_74776_a("FallDistance", field_70143_R); nbt.func_74777_a("Fire", (short) fire); nbt.func_74777_a("Air", (short) func_70086_ai());
		nbt.func_74757_a("OnGround", field_70122_E); nbt.func_74768_a("Dimension", field_71093_bK); nbt.func_186854_a("UUID", field_96093_i);
		if(customEntityData != null) nbt.func_74782_a("ForgeData", customEntityData);
		func_70014_b(nbt);
		return nbt;
	}
	public void func_70020_e(NBTTagCompound nbt)
	{
		NBTTagList pos = nbt.func_150295_c("Pos", 6), mot = nbt.func_150295_c("Motion", 6), rot = nbt.func_150295_c("Rotation", 5);
		field_70159_w = mot.func_150309_d(0); field_70181_x = mot.func_150309_d(1); field_70179_y = mot.func_150309_d(2);
		func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rot.func_150308_e(0), rot.func_150308_e(1));
		field_70143_R = nbt.func_74760_g("FallDistance"); fire = nbt.func_74765_d("Fire"); if(nbt.func_74764_b("Air")) func_70050_g(nbt.func_74765_d("Air"));
		field_70122_E = nbt.func_74767_n("OnGround"); if(nbt.func_74764_b("Dimension")) field_71093_bK = nbt.func_74762_e("Dimension");
		if(nbt.func_186855_b("UUID")) field_96093_i = nbt.func_186857_a("UUID");
		if(nbt.func_74764_b("ForgeData")) customEntityData = nbt.func_74775_l("ForgeData");
		func_70037_a(nbt);
	}

	/**
	 * Gives the Java class name, unlike the host, which gives the custom name or else the
	 * translated entity name.
	 */
	@Override public String func_70005_c_() { return getClass().getSimpleName(); }
	@Override public boolean func_70003_b(int level, String command) { return false; }
	@Override public World func_130014_f_() { return field_70170_p; }
	@Override public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }
	@Override public String toString() { return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]"; }
	public void func_70103_a(byte id) {}
	public boolean func_70075_an() { return true; }
	public boolean func_184230_a(net.minecraft.entity.player.EntityPlayer player, net.minecraft.util.EnumHand hand) { return false; }
	public NBTTagCompound serializeNBT() { return func_189511_e(new NBTTagCompound()); }
	public void deserializeNBT(NBTTagCompound nbt) { func_70020_e(nbt); }
	/** Tells each block the entity's box is in that the entity touches it. */
	protected void func_145775_I()
	{
		AxisAlignedBB b = func_174813_aQ();
		BlockPos min = new BlockPos(b.field_72340_a + .001, b.field_72338_b + .001, b.field_72339_c + .001), max = new BlockPos(b.field_72336_d - .001, b.field_72337_e - .001, b.field_72334_f - .001);
		for(BlockPos p : BlockPos.func_177980_a(min, max))
		{
			IBlockState s = field_70170_p.func_180495_p(p);
			s.func_177230_c().func_180634_a(field_70170_p, p, s, this);
		}
	}
}

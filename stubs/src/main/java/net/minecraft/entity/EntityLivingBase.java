// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity
{
	protected static final DataParameter<Float> field_184632_c = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);
	private AbstractAttributeMap attributeMap;
	private final CombatTracker combatTracker = new CombatTracker(this);
	public int field_70737_aN, field_70738_aO, field_70725_aQ;
	public float field_70739_aP, field_70761_aq, field_70760_ar, field_70759_as, field_70758_at, field_70702_br, field_70701_bs, field_191988_bg, field_70747_aH = .02F;
	public boolean field_70703_bu;
	protected float field_110153_bc;
	protected boolean dead;
	private final ItemStack[] hands = { ItemStack.field_190927_a, ItemStack.field_190927_a }, armor = { ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a };
	private final ItemStack[] equipped = { ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a };

	public EntityLivingBase(World w)
	{
		super(w);
		func_110147_ax();
		func_70606_j(func_110138_aP());
		field_70156_m = true;
	}
	@Override protected void func_70088_a() { field_70180_af.func_187214_a(field_184632_c, 1.0F); }
	protected void func_110147_ax()
	{
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
	}
	public AbstractAttributeMap func_110140_aT() { if(attributeMap == null) attributeMap = new AbstractAttributeMap(); return attributeMap; }
	public IAttributeInstance func_110148_a(IAttribute a) { return func_110140_aT().func_111151_a(a); }
	public float func_110143_aJ() { return field_70180_af.func_187225_a(field_184632_c); }
	public void func_70606_j(float h) { field_70180_af.func_187227_b(field_184632_c, MathHelper.func_76131_a(h, 0, func_110138_aP())); }
	public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	/**
	 * Heal posts no LivingHealEvent in this stub, unlike Forge's vanilla heal, which posts one
	 * first and drops the heal if it is cancelled.
	 */
	public void func_70691_i(float amount) { float h = func_110143_aJ(); if(h > 0) func_70606_j(h + amount); }
	@Override public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0; }
	public Random func_70681_au() { return field_70146_Z; }
	public CombatTracker func_110142_aN() { return combatTracker; }
	public boolean func_70613_aW() { return !field_70170_p.field_72995_K; }
	public boolean func_70648_aU() { return false; }

	public ItemStack func_184582_a(EntityEquipmentSlot s) { return s.func_188453_a() == EntityEquipmentSlot.Type.HAND ? hands[s.func_188454_b()] : armor[s.func_188454_b()]; }
	public void func_184201_a(EntityEquipmentSlot s, ItemStack st) { if(s.func_188453_a() == EntityEquipmentSlot.Type.HAND) hands[s.func_188454_b()] = st; else armor[s.func_188454_b()] = st; }
	public ItemStack func_184586_b(EnumHand h) { return func_184582_a(h == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }
	public void func_184611_a(EnumHand h, ItemStack st) { func_184201_a(h == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, st); }
	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
	public ItemStack func_184592_cb() { return func_184586_b(EnumHand.OFF_HAND); }
	/** Swinging an arm: the held item hears of it first (Forge's onEntitySwing); the animation is drawing. */
	public void func_184609_a(EnumHand h) { ItemStack st = func_184586_b(h); if(!st.func_190926_b()) st.func_77973_b().onEntitySwing(this, st); }
	/**
	 * Empty in this stub; vanilla sends the pickup animation packet to nearby players on the
	 * server.
	 */
	public void func_71001_a(Entity e, int count) {}

	/** Damage as vanilla: events, hurt time, armour left out, death. */
	@Override public boolean func_70097_a(DamageSource s, float amount)
	{
		if(func_180431_b(s) || field_70170_p.field_72995_K || func_110143_aJ() <= 0) return false;
		if(MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, s, amount))) return false;
		if(field_70172_ad > 10 && amount <= field_110153_bc) return false;
		float extra = field_70172_ad > 10 ? amount - field_110153_bc : amount;
		field_110153_bc = amount; field_70172_ad = 20; field_70737_aN = field_70738_aO = 10;
		func_70665_d(s, extra);
		if(func_110143_aJ() <= 0) func_70645_a(s);
		return true;
	}
	protected void func_70665_d(DamageSource s, float amount)
	{
		LivingHurtEvent e = new LivingHurtEvent(this, s, amount);
		// Unlike vanilla, this stub ignores absorption hearts and posts no LivingDamageEvent
		// before the health drops.
		if(MinecraftForge.EVENT_BUS.post(e) || e.getAmount() <= 0) return;
		float h = func_110143_aJ();
		combatTracker.func_94547_a(s, h, e.getAmount());
		func_70606_j(h - e.getAmount());
	}
	public void func_70645_a(DamageSource s)
	{
		if(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, s)) || dead) return;
		dead = true;
		// Looting is always 0, and a recent hit always counts, in this stub, and no
		// LivingDropsEvent is posted; vanilla uses the killer's looting level and the recent-hit
		// timer.
		if(!field_70170_p.field_72995_K) func_184610_a(true, 0, s);
		field_70170_p.func_72960_a(this, (byte) 3);
	}
	@Override public void func_180430_e(float distance, float multiplier)
	{
		LivingFallEvent e = new LivingFallEvent(this, distance, multiplier);
		if(MinecraftForge.EVENT_BUS.post(e)) return;
		int dmg = MathHelper.func_76123_f((e.getDistance() - 3) * e.getDamageMultiplier());
		if(dmg > 0) func_70097_a(DamageSource.field_76379_h, dmg);
	}
	protected float func_175134_bD() { return .42F; }
	protected void func_70664_aZ() { field_70181_x = func_175134_bD(); field_70160_al = true; }

	/** Air runs out under water (drowning damage every 20 ticks once out), and refills above. */
	@Override public void func_70030_z()
	{
		super.func_70030_z();
		if(!func_70089_S()) return;
		// This stub ignores the Water Breathing effect and the Respiration enchantment, both of
		// which slow or stop the air loss in vanilla.
		if(func_70055_a(net.minecraft.block.material.Material.field_151586_h) && !func_70648_aU())
		{
			func_70050_g(func_70086_ai() - 1);
			if(func_70086_ai() == -20) { func_70050_g(0); func_70097_a(DamageSource.field_76369_e, 2); }
		}
		else func_70050_g(300);
	}
	/** The tick; on the server the attribute modifiers of what is held and worn follow its changes first. */
	@Override public void func_70071_h_()
	{
		// This stub posts no LivingUpdateEvent; vanilla posts one first and skips the whole tick
		// if it is cancelled.
		super.func_70071_h_();
		if(!field_70170_p.field_72995_K) for(EntityEquipmentSlot s : EntityEquipmentSlot.values())
		{
			ItemStack was = equipped[s.ordinal()], now = func_184582_a(s);
			if(ItemStack.func_77989_b(was, now)) continue;
			func_110140_aT().func_111148_a(was.func_111283_C(s));
			func_110140_aT().func_111147_b(now.func_111283_C(s));
			equipped[s.ordinal()] = now.func_77946_l();
		}
		func_70636_d();
		if(field_70737_aN > 0) --field_70737_aN;
		if(field_70172_ad > 0) --field_70172_ad;
		if(func_110143_aJ() <= 0) { if(++field_70725_aQ >= 20) func_70106_y(); }
	}
	public void func_70636_d()
	{
		if(Math.abs(field_70159_w) < .003) field_70159_w = 0;
		if(Math.abs(field_70181_x) < .003) field_70181_x = 0;
		if(Math.abs(field_70179_y) < .003) field_70179_y = 0;
		if(!field_70170_p.field_72995_K && func_70089_S()) func_70626_be();
		if(field_70703_bu && func_70090_H()) field_70181_x += .04;
		else if(field_70703_bu && field_70122_E) func_70664_aZ();
		func_191986_a(field_70702_br * .98F, field_70701_bs, field_191988_bg * .98F);
	}
	protected void func_70626_be() {}
	/** Walking as vanilla: in water slow and light; else the ground's slipperiness sets grip and drag, gravity 0.08 a tick. */
	public void func_191986_a(float strafe, float up, float forward)
	{
		if(func_70090_H())
		{
			func_191958_b(strafe, up, forward, .02F);
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= .8; field_70181_x *= .8; field_70179_y *= .8;
			if(!func_189652_ae()) field_70181_x -= .02;
			return;
		}
		net.minecraft.util.math.BlockPos under = new net.minecraft.util.math.BlockPos(field_70165_t, func_174813_aQ().field_72338_b - 1, field_70161_v);
		net.minecraft.block.state.IBlockState ground = field_70170_p.func_180495_p(under);
		float slip = field_70122_E ? ground.func_177230_c().getSlipperiness(ground, field_70170_p, under, this) * .91F : .91F;
		// The grip uses the movement speed attribute directly here; vanilla uses getAIMoveSpeed(),
		// which the mob's move helper sets.
		func_191958_b(strafe, up, forward, field_70122_E ? (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * (.16277136F / (slip * slip * slip)) : field_70747_aH);
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		if(!func_189652_ae()) field_70181_x -= .08;
		field_70181_x *= .98;
		field_70159_w *= slip; field_70179_y *= slip;
	}
	@Override protected void func_70014_b(NBTTagCompound nbt)
	{
		// The active effects map is neither saved nor loaded, and it never ticks down in this
		// stub; vanilla writes and reads ActiveEffects and expires effects each tick.
		nbt.func_74776_a("Health", func_110143_aJ()); nbt.func_74777_a("HurtTime", (short) field_70737_aN); nbt.func_74777_a("DeathTime", (short) field_70725_aQ);
		nbt.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(func_110140_aT()));
	}
	@Override protected void func_70037_a(NBTTagCompound nbt)
	{
		if(nbt.func_150297_b("Attributes", 9)) SharedMonsterAttributes.func_151475_a(func_110140_aT(), nbt.func_150295_c("Attributes", 10));
		if(nbt.func_150297_b("Health", 99)) func_70606_j(nbt.func_74760_g("Health"));
		field_70737_aN = nbt.func_74765_d("HurtTime"); field_70725_aQ = nbt.func_74765_d("DeathTime");
	}
	protected void func_184610_a(boolean wasRecentlyHit, int looting, DamageSource s) {}
	@Override public boolean func_70067_L() { return !field_70128_L; }
	/**
	 * This stub returns null for both sounds; vanilla returns the generic hurt and death sounds.
	 */
	@javax.annotation.Nullable protected net.minecraft.util.SoundEvent func_184615_bR() { return null; }
	@javax.annotation.Nullable protected net.minecraft.util.SoundEvent func_184601_bQ(DamageSource s) { return null; }

	/** The active effects by potion. */
	public final java.util.Map<net.minecraft.potion.Potion, net.minecraft.potion.PotionEffect> activeEffects = new java.util.HashMap<>();

	public net.minecraft.potion.PotionEffect func_70660_b(net.minecraft.potion.Potion potion)
	{
		return activeEffects.get(potion);
	}
}

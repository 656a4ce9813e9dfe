// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public final String field_76373_n;
	private boolean isUnblockable, isDamageAllowedInCreativeMode, damageIsAbsolute, fireDamage, projectile, magicDamage, explosion;
	private float hungerDamage = 0.1F;

	public DamageSource(String type) { field_76373_n = type; }
	public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
	public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
	public static DamageSource func_76362_a(Entity fireball, @javax.annotation.Nullable Entity shooter) { return new EntityDamageSourceIndirect(shooter == null ? "onFire" : "fireball", fireball, shooter == null ? fireball : shooter).func_76361_j(); }
	public Entity func_76364_f() { return func_76346_g(); }
	public Entity func_76346_g() { return null; }
	public String func_76355_l() { return field_76373_n; }
	public DamageSource func_76348_h() { isUnblockable = true; hungerDamage = 0; return this; }
	public DamageSource func_76359_i() { isDamageAllowedInCreativeMode = true; return this; }
	public DamageSource func_151518_m() { damageIsAbsolute = true; hungerDamage = 0; return this; }
	public DamageSource func_76361_j() { fireDamage = true; return this; }
	public DamageSource func_76349_b() { projectile = true; return this; }
	public DamageSource func_82726_p() { magicDamage = true; return this; }
	public DamageSource func_94540_d() { explosion = true; return this; }
	public boolean func_76363_c() { return isUnblockable; }
	public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }
	public boolean func_151517_h() { return damageIsAbsolute; }
	public boolean func_76347_k() { return fireDamage; }
	public boolean func_76352_a() { return projectile; }
	public boolean func_82725_o() { return magicDamage; }
	public boolean func_94541_c() { return explosion; }
	public float func_76345_d() { return hungerDamage; }
	public ITextComponent func_151519_b(EntityLivingBase victim) { return new TextComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_()); }
}

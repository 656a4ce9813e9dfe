// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSource
{
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	public final String field_76373_n;
	private boolean isUnblockable, isDamageAllowedInCreativeMode, damageIsAbsolute, fireDamage, projectile, magicDamage, explosion;
	private float hungerDamage = 0.1F;

	public DamageSource(String type) { field_76373_n = type; }
	public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
	public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
	/**
	 * Unlike Minecraft, which also marks both fireball sources as projectiles, this stub sets only
	 * the fire flag.
	 */
	public static DamageSource func_76362_a(Entity fireball, @javax.annotation.Nullable Entity shooter) { return new EntityDamageSourceIndirect(shooter == null ? "onFire" : "fireball", fireball, shooter == null ? fireball : shooter).func_76361_j(); }
	public Entity func_76364_f() { return func_76346_g(); }
	public Entity func_76346_g() { return null; }
	public DamageSource func_76348_h() { isUnblockable = true; hungerDamage = 0; return this; }
	public DamageSource func_76359_i() { isDamageAllowedInCreativeMode = true; return this; }
	public DamageSource func_151518_m() { damageIsAbsolute = true; hungerDamage = 0; return this; }
	public DamageSource func_76361_j() { fireDamage = true; return this; }
	public DamageSource func_82726_p() { magicDamage = true; return this; }
	/**
	 * Always the bare death.attack key; Minecraft can switch to a .player key naming the victim's
	 * attacker.
	 */
	public ITextComponent func_151519_b(EntityLivingBase victim) { return new TextComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_()); }
}

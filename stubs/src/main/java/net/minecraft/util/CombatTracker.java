// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;

public class CombatTracker
{
	private final EntityLivingBase fighter;
	public CombatTracker(EntityLivingBase e) { fighter = e; }
	public void func_94547_a(DamageSource s, float health, float damage) {}
}

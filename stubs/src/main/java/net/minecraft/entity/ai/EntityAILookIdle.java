// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Now and then (2% a tick) the head turns to a random direction for one to two seconds. */
public class EntityAILookIdle extends EntityAIBase
{
	private final EntityLiving entity;
	private float yaw;
	private int time;

	public EntityAILookIdle(EntityLiving e) { entity = e; func_75248_a(3); }
	@Override public boolean func_75250_a() { return entity.func_70681_au().nextFloat() < .02F; }
	@Override public boolean func_75253_b() { return time >= 0; }
	@Override public void func_75249_e() { yaw = entity.func_70681_au().nextFloat() * 360; time = 20 + entity.func_70681_au().nextInt(20); }
	@Override public void func_75246_d() { --time; entity.field_70759_as = yaw; }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** In water the entity jumps (swims up) most ticks. */
public class EntityAISwimming extends EntityAIBase
{
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving e) { entity = e; func_75248_a(4); }
	@Override public boolean func_75250_a() { return entity.func_70090_H(); }
	@Override public void func_75246_d() { if(entity.func_70681_au().nextFloat() < .8F) entity.field_70703_bu = true; }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) { super(type, direct); indirectEntity = indirect; }
	@Override public Entity func_76364_f() { return field_76386_o; }
	@Override public Entity func_76346_g() { return indirectEntity; }
}

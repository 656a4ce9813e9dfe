// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;
import javax.annotation.Nullable;

public interface IAttributeInstance
{
	IAttribute func_111123_a();
	double func_111125_b();
	void func_111128_a(double v);
	Collection<AttributeModifier> func_111122_c();
	@Nullable AttributeModifier func_111127_a(UUID id);
	boolean func_180374_a(AttributeModifier m);
	void func_111121_a(AttributeModifier m);
	void func_111124_b(AttributeModifier m);
	void func_188479_b(UUID id);
	double func_111126_e();
}

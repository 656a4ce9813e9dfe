// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Base value, then modifiers: op 0 adds, op 1 adds base*amount, op 2 multiplies by 1+amount. */
public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final AbstractAttributeMap map;
	private final IAttribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public ModifiableAttributeInstance(AbstractAttributeMap map, IAttribute a) { this.map = map; attribute = a; baseValue = a.func_111110_b(); }
	@Override public IAttribute func_111123_a() { return attribute; }
	@Override public double func_111125_b() { return baseValue; }
	/**
	 * Always notifies the map; vanilla leaves the value and the map untouched when the new base
	 * equals the old one.
	 */
	@Override public void func_111128_a(double v) { baseValue = v; map.func_180794_a(this); }
	@Override public Collection<AttributeModifier> func_111122_c() { return new ArrayList<>(modifiers.values()); }
	@Override public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
	@Override public boolean func_180374_a(AttributeModifier m) { return modifiers.containsKey(m.func_111167_a()); }
	@Override public void func_111121_a(AttributeModifier m)
	{
		if(func_111127_a(m.func_111167_a()) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(m.func_111167_a(), m); map.func_180794_a(this);
	}
	@Override public void func_111124_b(AttributeModifier m) { if(modifiers.remove(m.func_111167_a()) != null) map.func_180794_a(this); }
	@Override public void func_188479_b(UUID id) { if(modifiers.remove(id) != null) map.func_180794_a(this); }
	@Override public double func_111126_e()
	{
		double v = baseValue;
		for(AttributeModifier m : modifiers.values()) if(m.func_111169_c() == 0) v += m.func_111164_d();
		double r = v;
		for(AttributeModifier m : modifiers.values()) if(m.func_111169_c() == 1) r += v * m.func_111164_d();
		for(AttributeModifier m : modifiers.values()) if(m.func_111169_c() == 2) r *= 1 + m.func_111164_d();
		return attribute.func_111109_a(r);
	}
}

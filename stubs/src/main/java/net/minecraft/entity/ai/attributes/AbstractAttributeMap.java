// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

public class AbstractAttributeMap
{
	protected final Map<String, IAttributeInstance> field_111154_a = new LinkedHashMap<>();

	@Nullable public IAttributeInstance func_111151_a(IAttribute a) { return field_111154_a.get(a.func_111108_a()); }
	@Nullable public IAttributeInstance func_111152_a(String name) { return field_111154_a.get(name); }
	public IAttributeInstance func_111150_b(IAttribute a)
	{
		if(field_111154_a.containsKey(a.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance i = new ModifiableAttributeInstance(this, a);
		field_111154_a.put(a.func_111108_a(), i);
		return i;
	}
	public Collection<IAttributeInstance> func_111146_a() { return field_111154_a.values(); }
	private final Set<IAttributeInstance> dirty = new LinkedHashSet<>();
	/** onAttributeModified: a watched attribute's change waits to be sent to the client. */
	public void func_180794_a(IAttributeInstance i) { if(i.func_111123_a().func_111111_c()) dirty.add(i); }
	/** getDirtyInstances: the watched attributes changed since the set was last emptied. */
	public Set<IAttributeInstance> func_111161_b() { return dirty; }
	/** removeAttributeModifiers / applyAttributeModifiers: modifiers by attribute name (unknown names left out). */
	public void func_111148_a(Multimap<String, AttributeModifier> m) { m.forEach((n, a) -> { IAttributeInstance i = func_111152_a(n); if(i != null) i.func_111124_b(a); }); }
	public void func_111147_b(Multimap<String, AttributeModifier> m) { m.forEach((n, a) -> { IAttributeInstance i = func_111152_a(n); if(i != null) { i.func_111124_b(a); i.func_111121_a(a); } }); }
}

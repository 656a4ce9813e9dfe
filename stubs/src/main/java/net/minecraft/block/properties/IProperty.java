// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import java.util.Collection;

public interface IProperty<T extends Comparable<T>>
{
	String func_177701_a();
	Collection<T> func_177700_c();
	Class<T> func_177699_b();
	Optional<T> func_185929_b(String value);
	String func_177702_a(T value);
}

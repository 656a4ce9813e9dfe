// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.Validate;

public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> delegate;
	private final E defaultElement;

	protected NonNullList(List<E> delegate, E def) { this.delegate = delegate; defaultElement = def; }
	public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>(), null); }
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) { Validate.notNull(fill); Object[] a = new Object[size]; Arrays.fill(a, fill); return new NonNullList<>(Arrays.asList((E[]) a), fill); }
	@Override public E get(int i) { return delegate.get(i); }
	@Override public E set(int i, E e) { Validate.notNull(e); return delegate.set(i, e); }
	@Override public void add(int i, E e) { Validate.notNull(e); delegate.add(i, e); }
	@Override public E remove(int i) { return delegate.remove(i); }
	@Override public int size() { return delegate.size(); }
	@Override public void clear() { if(defaultElement == null) super.clear(); else for(int i = 0; i < size(); ++i) set(i, defaultElement); }
}

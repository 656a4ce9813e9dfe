/*
 * Caches a value's drawing in a GL list. The render consumer is rerun into the list only on the
 * first call or when hasChanged reports a change, and the cached list is replayed on every call.
 */
package com.galdario.terraria.client.render.td.base;

import com.galdario.hammercore.client.utils.GLList;

import java.util.function.Consumer;
import java.util.function.Predicate;

public class RenderableList<T>
{
	public final GLList glList;

	Consumer<T> render;
	Predicate<T> hasChanged;
	boolean rendered = false;

	T v;

	public RenderableList(T value, Consumer<T> render, Predicate<T> hasChanged)
	{
		this.v = value;
		this.glList = new GLList();
		this.render = render;
		this.hasChanged = hasChanged;
	}

	public T getValue()
	{
		return v;
	}

	public void render()
	{
		if(!rendered || hasChanged.test(v))
		{
			glList.start();
			try
			{
				render.accept(v);
			} catch(Throwable err)
			{
				err.printStackTrace();
			}
			glList.end();
			rendered = true;
		}
		glList.render();
	}
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Finds public @SubscribeEvent methods by reflection: instance methods on an object, static ones on a Class. */
public class EventBus
{
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final List<Object> registered = new ArrayList<>();

	private static class Listener
	{
		final Object owner; final Method method; final Class<?> type; final SubscribeEvent info;
		Listener(Object owner, Method m) { this.owner = owner; method = m; type = m.getParameterTypes()[0]; info = m.getAnnotation(SubscribeEvent.class); m.setAccessible(true); }
	}

	public void register(Object target)
	{
		if(registered.contains(target)) return;
		registered.add(target);
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		List<Listener> add = new ArrayList<>();
		for(Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass())
			for(Method m : k.getDeclaredMethods())
			{
				if(!m.isAnnotationPresent(SubscribeEvent.class) || m.isBridge() || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
				if(Modifier.isStatic(m.getModifiers()) != isClass || !Modifier.isPublic(m.getModifiers())) continue;
				// FML strips members for the other side when it loads a class.
				net.minecraftforge.fml.relauncher.SideOnly only = m.getAnnotation(net.minecraftforge.fml.relauncher.SideOnly.class);
				if(only != null && only.value() != net.minecraftforge.fml.common.FMLCommonHandler.instance().getSide()) continue;
				boolean overridden = false;
				for(Listener l : add) if(l.method.getName().equals(m.getName()) && l.type == m.getParameterTypes()[0]) overridden = true;
				if(!overridden) add.add(new Listener(isClass ? null : target, m));
			}
		listeners.addAll(add);
		List<Listener> sorted = new ArrayList<>(listeners);
		sorted.sort(Comparator.comparing(l -> l.info.priority()));
		listeners.clear(); listeners.addAll(sorted);
	}
	public void unregister(Object target) { registered.remove(target); listeners.removeIf(l -> l.owner == target || target instanceof Class && l.owner == null && l.method.getDeclaringClass() == target); }
	/** Posts the event to every listener of its type in priority order; true when it ends cancelled. */
	public boolean post(Event event)
	{
		for(Listener l : listeners)
		{
			if(!l.type.isInstance(event) || event.isCanceled() && !l.info.receiveCanceled()) continue;
			try { l.method.invoke(l.owner, event); }
			catch(java.lang.reflect.InvocationTargetException e) { if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); if(e.getCause() instanceof Error) throw (Error) e.getCause(); throw new RuntimeException(e.getCause()); }
			catch(IllegalAccessException e) { throw new RuntimeException(e); }
		}
		return event.isCanceled();
	}
}

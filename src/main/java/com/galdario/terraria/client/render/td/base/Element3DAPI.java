package com.galdario.terraria.client.render.td.base;

import com.galdario.hammercore.lib.zlib.utils.IndexedMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds one instance per class; registering a class again replaces its earlier instance.
 */
public class Element3DAPI
{
	/**
	 * The map with registered render events. The boolean value shows if it's
	 * dynamic.
	 */
	private static final Map<Class<? extends I3DRenderEvent>, Map.Entry<I3DRenderEvent, Boolean>> REGISTERED = new HashMap<>();

	/**
	 * Registers a 3D render event
	 * 
	 * @param renderEvent The render event
	 * @param dynamic     If the event is registered as a dynamic one.
	 * @return A string that shows a status message and error info (if there is
	 *         any). The result is placed in an NBTTagCompound.<br>
	 *         - status - the status where it can be set to ok or errored<br>
	 *         - errorClass - the class of the throwable when an error occurs
	 *         (ONLY IF "status" IS "errored")<br>
	 *         - errorMsg - the error message when an error occurs (ONLY IF
	 *         "status" is "errored")
	 */
	public static String registerRenderEvent(Class<? extends I3DRenderEvent> renderEvent, boolean dynamic)
	{
		NBTTagCompound returnResult = new NBTTagCompound();

		try
		{
			// newInstance needs an accessible no-arg constructor; any failure is reported in the
			// result, not thrown.
			REGISTERED.put(renderEvent, new IndexedMap.ArrayEntry<I3DRenderEvent, Boolean>(renderEvent.newInstance(), dynamic));
			returnResult.func_74778_a("status", "ok");
		} catch(Throwable e)
		{
			returnResult.func_74778_a("status", "errored");
			returnResult.func_74778_a("errorClass", e.getClass().getName());
			returnResult.func_74778_a("errorMsg", e.getMessage());
		}

		// Returned as the compound's string form, e.g. {status:"ok"}.
		return returnResult.toString();
	}

	/**
	 * Registers a 3D render event, constructing it with the given parameters.
	 * The constructor is looked up by the runtime classes of the parameters.
	 * 
	 * @param renderEvent                 The render event
	 * @param dynamic                     If the event is registered as a dynamic
	 *                                    one.
	 * @param renderEventConstructorParams The parameters passed to the constructor
	 *                                    of the class.
	 * @return A string that shows a status message and error info (if there is
	 *         any). The result is placed in an NBTTagCompound.<br>
	 *         - status - the status where it can be set to ok or errored<br>
	 *         - errorClass - the class of the throwable when an error occurs
	 *         (ONLY IF "status" IS "errored")<br>
	 *         - errorMsg - the error message when an error occurs (ONLY IF
	 *         "status" is "errored")
	 */
	public static String registerRenderEvent(Class<? extends I3DRenderEvent> renderEvent, boolean dynamic, Object... renderEventConstructorParams)
	{
		// getConstructor matches exact runtime classes, so an Integer argument won't find an int
		// or supertype parameter; a null argument throws here, outside the try.
		Class<?>[] paramTypes = new Class[renderEventConstructorParams.length];

		for(int i = 0; i < renderEventConstructorParams.length; ++i)
			paramTypes[i] = renderEventConstructorParams[i].getClass();

		NBTTagCompound returnResult = new NBTTagCompound();

		try
		{
			REGISTERED.put(renderEvent, new IndexedMap.ArrayEntry<I3DRenderEvent, Boolean>(renderEvent.getConstructor(paramTypes).newInstance(renderEventConstructorParams), dynamic));
			returnResult.func_74778_a("status", "ok");
		} catch(Throwable e)
		{
			returnResult.func_74778_a("status", "errored");
			returnResult.func_74778_a("errorClass", e.getClass().getName());
			returnResult.func_74778_a("errorMsg", e.getMessage());
		}

		return returnResult.toString();
	}
	
	/**
	 * INTERNAL USE ONLY.
	 * 
	 * Do not use this.
	 */
	public static Map.Entry<I3DRenderEvent, Boolean>[] listEntries()
	{
		// Order follows the HashMap, not registration, and that sets the render order in
		// Element3D.
		return REGISTERED.values().toArray(new Map.Entry[0]);
	}
}

// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.json;

import com.galdario.hammercore.lib.zlib.error.JSONException;

import java.util.Set;
import java.util.function.Supplier;

/** Hands on to org.json; its errors come out as this library's JSONException. */
public class JSONObject
{
	final org.json.JSONObject object;
	
	public JSONObject()
	{
		this(new org.json.JSONObject());
	}
	
	JSONObject(org.json.JSONObject object)
	{
		this.object = object;
	}
	
	static Object wrap(Object o)
	{
		if(o instanceof org.json.JSONObject) return new JSONObject((org.json.JSONObject) o);
		if(o instanceof org.json.JSONArray) return new JSONArray((org.json.JSONArray) o);
		return o;
	}
	
	private static <T> T call(Supplier<T> s)
	{
		try
		{
			return s.get();
		} catch(org.json.JSONException e)
		{
			throw new JSONException(e);
		}
	}
	
	public static String quote(String s)
	{
		return org.json.JSONObject.quote(s);
	}
	
	public Object get(String k)
	{
		return wrap(call(() -> object.get(k)));
	}
	
	public Object opt(String k)
	{
		return wrap(object.opt(k));
	}
	
	public JSONObject getJSONObject(String k)
	{
		return new JSONObject(call(() -> object.getJSONObject(k)));
	}
	
	public JSONObject optJSONObject(String k)
	{
		org.json.JSONObject o = object.optJSONObject(k);
		return o != null ? new JSONObject(o) : null;
	}
	
	public JSONArray getJSONArray(String k)
	{
		return new JSONArray(call(() -> object.getJSONArray(k)));
	}
	
	public int getInt(String k)
	{
		return call(() -> object.getInt(k));
	}
	
	public double getDouble(String k)
	{
		return call(() -> object.getDouble(k));
	}
	
	public String getString(String k)
	{
		return call(() -> object.getString(k));
	}
	
	public String optString(String k)
	{
		return object.optString(k);
	}
	
	public String optString(String k, String def)
	{
		return object.optString(k, def);
	}
	
	public boolean has(String k)
	{
		return object.has(k);
	}
	
	public Set<String> keySet()
	{
		return object.keySet();
	}
	
	public JSONObject put(String k, Object v)
	{
		Object raw = v instanceof JSONObject ? ((JSONObject) v).object : v instanceof JSONArray ? ((JSONArray) v).array : v;
		call(() -> object.put(k, raw));
		return this;
	}
	
	@Override
	public String toString()
	{
		return object.toString();
	}
}

// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.json;

import com.galdario.hammercore.lib.zlib.error.JSONException;

public class JSONArray
{
	final org.json.JSONArray array;
	
	JSONArray(org.json.JSONArray array)
	{
		this.array = array;
	}
	
	public int length()
	{
		return array.length();
	}
	
	public JSONObject getJSONObject(int i)
	{
		try
		{
			return new JSONObject(array.getJSONObject(i));
		} catch(org.json.JSONException e)
		{
			throw new JSONException(e);
		}
	}
	
	@Override
	public String toString()
	{
		return array.toString();
	}
}

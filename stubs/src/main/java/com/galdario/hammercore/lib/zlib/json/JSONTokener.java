// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.json;

import com.galdario.hammercore.lib.zlib.error.JSONException;

/** Parses through org.json; objects and arrays come back as this package's types. */
public class JSONTokener
{
	private final org.json.JSONTokener tokener;
	
	public JSONTokener(String s)
	{
		tokener = new org.json.JSONTokener(s);
	}
	
	public Object nextValue()
	{
		try
		{
			return JSONObject.wrap(tokener.nextValue());
		} catch(org.json.JSONException e)
		{
			throw new JSONException(e);
		}
	}
}

// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.error;

public class JSONException extends RuntimeException
{
	public JSONException(Throwable cause)
	{
		super(cause.getMessage(), cause);
	}
}

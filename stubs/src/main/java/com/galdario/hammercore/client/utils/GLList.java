// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils;

/** A recorded list of drawing calls: nothing is recorded or drawn here (no window). */
public class GLList
{
	public void start()
	{
	}
	
	public void end()
	{
	}
	
	public void render()
	{
	}
	
	public void delete()
	{
	}
}

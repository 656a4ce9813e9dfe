// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

/** Runs its task on the first call only. */
public class OnetimeCaller
{
	private Runnable task;
	
	public OnetimeCaller(Runnable task)
	{
		this.task = task;
	}
	
	public void call()
	{
		Runnable t = task;
		task = null;
		if(t != null)
			t.run();
	}
}

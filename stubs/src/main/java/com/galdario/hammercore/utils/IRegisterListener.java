// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

/** Called by SimpleRegistration once the object has been registered. */
public interface IRegisterListener
{
	void onRegistered();
}

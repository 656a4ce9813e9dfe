// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.witty;

/** A main-menu splash text. */
public interface IWittyComment
{
	String get();
	
	static IWittyComment ofStatic(String text)
	{
		return () -> text;
	}
}

// Stand-in for LWJGL's Display as the host's window (no window is opened here, LWJGL's natives are not loaded): only what this mod calls.
package org.lwjgl.opengl;

/** The game window: there is none, so it is never asked to close. */
public final class Display
{
	public static boolean isCloseRequested()
	{
		return false;
	}
}

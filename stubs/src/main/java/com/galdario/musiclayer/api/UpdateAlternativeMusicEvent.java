// Replacement for the MusicLayer library mod (not available): only what this mod calls.
package com.galdario.musiclayer.api;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Lets a MusicPlayer's handlers pick other variants of their tracks before the next track starts. */
public class UpdateAlternativeMusicEvent extends Event
{
}

// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net.internal;

import com.galdario.hammercore.net.IPacket;

/** Carries nothing and does nothing. */
public class PacketSyncMouseStack implements IPacket
{
}

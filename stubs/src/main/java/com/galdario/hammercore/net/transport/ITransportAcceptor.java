// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net.transport;

import java.io.InputStream;

/** Made fresh (no-argument constructor) on the receiver once all bytes of a session have arrived. */
public interface ITransportAcceptor
{
	void read(InputStream readable, int totalSize);
}

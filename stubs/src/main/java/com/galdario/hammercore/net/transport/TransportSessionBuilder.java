// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net.transport;

import java.io.ByteArrayOutputStream;

public class TransportSessionBuilder
{
	private Class<? extends ITransportAcceptor> acceptor;
	private final ByteArrayOutputStream data = new ByteArrayOutputStream();
	
	public TransportSessionBuilder setAcceptor(Class<? extends ITransportAcceptor> acceptor)
	{
		this.acceptor = acceptor;
		return this;
	}
	
	public TransportSessionBuilder addData(byte[] bytes)
	{
		data.write(bytes, 0, bytes.length);
		return this;
	}
	
	public TransportSession build()
	{
		return new TransportSession(acceptor, data.toByteArray());
	}
}

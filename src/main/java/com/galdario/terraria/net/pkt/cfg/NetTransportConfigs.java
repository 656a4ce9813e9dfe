/*
 * Receives a config payload as a stream and feeds it to RemoteConfigs in chunks of up to 1024
 * bytes between beginStream and endStream, then calls reload.
 */
package com.galdario.terraria.net.pkt.cfg;

import com.galdario.hammercore.net.transport.ITransportAcceptor;
import com.galdario.terraria.common.config.RemoteConfigs;

import java.io.IOException;
import java.io.InputStream;

public class NetTransportConfigs implements ITransportAcceptor
{
	@Override
	public void read(InputStream readable, int length)
	{
		byte[] buf = new byte[1024];
		RemoteConfigs.beginStream();
		try
		{
			int r;
			while((r = readable.read(buf)) > 0)
				RemoteConfigs.append(buf, 0, r);
		} catch(IOException e)
		{
			// On a read error the trace is printed, and the bytes appended so far are still closed
			// off and reloaded.
			e.printStackTrace();
		}
		RemoteConfigs.endStream();
		RemoteConfigs.reload();
	}
}

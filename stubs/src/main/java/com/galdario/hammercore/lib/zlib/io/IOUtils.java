// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils
{
	public static byte[] pipeOut(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for(int r; (r = in.read(buf)) > 0;)
			out.write(buf, 0, r);
		return out.toByteArray();
	}
}

/*
 * Collects the server's configuration bytes on the client. beginStream opens a buffer, append adds
 * chunks, and endStream keeps the result. reload then writes those bytes to a temporary file and
 * builds a Configuration from it.
 */
package com.galdario.terraria.common.config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraftforge.common.config.Configuration;

/**
 * The server's configuration on a client: received as a byte stream, then loaded.
 */
public class RemoteConfigs
{
	private static ByteArrayOutputStream stream;
	private static byte[] received = new byte[0];
	public static Configuration remote;
	
	public static void beginStream()
	{
		stream = new ByteArrayOutputStream();
	}
	
	public static void append(byte[] buf, int off, int len)
	{
		if(stream != null)
			stream.write(buf, off, len);
	}
	
	public static void endStream()
	{
		if(stream != null)
			received = stream.toByteArray();
		// After the stream is dropped, appends are ignored until the next beginStream.
		stream = null;
	}
	
	public static void reload()
	{
		try
		{
			File file = File.createTempFile("terraria_remote", ".cfg");
			// The temporary file is removed when the JVM exits.
			file.deleteOnExit();
			Files.write(file.toPath(), received);
			remote = new Configuration(file);
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}
}

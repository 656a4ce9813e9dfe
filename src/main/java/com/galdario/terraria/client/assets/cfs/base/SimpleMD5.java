package com.galdario.terraria.client.assets.cfs.base;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 of a stream as lower-case hex (the stream is read to its end and closed). */
public class SimpleMD5
{
	public static String hash(InputStream in)
	{
		try(InputStream input = in)
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] buf = new byte[8192];
			for(int r; (r = input.read(buf)) > 0;)
				md.update(buf, 0, r);
			StringBuilder sb = new StringBuilder();
			for(byte b : md.digest())
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch(IOException | NoSuchAlgorithmException e)
		{
			return null;
		}
	}
}

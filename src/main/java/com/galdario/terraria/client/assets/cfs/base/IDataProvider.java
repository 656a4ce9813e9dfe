/*
 * Single readable or writable data item. The try methods return null when the item is not
 * streamable and rethrow an IOException unchecked, so callers need not catch it.
 */
package com.galdario.terraria.client.assets.cfs.base;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IDataProvider
{
	boolean isInStreamable();
	
	boolean isOutStreamable();
	
	long size();
	
	InputStream crInput() throws IOException;
	
	OutputStream crOutput() throws IOException;
	
	default InputStream tryCreateInputStream()
	{
		if(isInStreamable())
		{
			try
			{
				return crInput();
			} catch(IOException e)
			{
				throw new RuntimeException(e);
			}
		}
		return null;
	}
	
	default OutputStream tryCreateOutputStream()
	{
		if(isOutStreamable())
		{
			try
			{
				return crOutput();
			} catch(IOException e)
			{
				throw new RuntimeException(e);
			}
		}
		return null;
	}
	
	IDataDirectory ownerDirectory();
	
	boolean exists();
	
	String abs();
	
	String name();
	
	default String md5()
	{
		// Hashes whatever stream tryCreateInputStream returns, which is null for an unreadable
		// item.
		return SimpleMD5.hash(tryCreateInputStream());
	}
}

/*
 * File-backed provider holding the file path and the FileDirectory that owns it. It counts as
 * readable only while the path is a regular file, is always writable, and creates missing parent
 * directories before writing.
 */
package com.galdario.terraria.client.assets.cfs.file;

import com.galdario.terraria.client.assets.cfs.base.IDataDirectory;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class FileDataProvider implements IDataProvider
{
	final FileDirectory owner;
	final File file;
	
	FileDataProvider(FileDirectory owner, String sub)
	{
		this(owner, new File(owner.abs(), sub));
	}
	
	FileDataProvider(FileDirectory owner, File file)
	{
		this.owner = owner;
		this.file = file;
	}
	
	@Override
	public boolean isInStreamable()
	{
		return exists();
	}
	
	@Override
	public boolean isOutStreamable()
	{
		return true;
	}
	
	@Override
	public long size()
	{
		try
		{
			// Missing files and failures of Files.size both report 0.
			return exists() ? Files.size(file.toPath()) : 0;
		} catch(IOException e)
		{
		}
		return 0L;
	}
	
	@Override
	public InputStream crInput() throws IOException
	{
		// Returns null instead of throwing when the file is missing.
		return exists() ? new FileInputStream(file) : null;
	}
	
	@Override
	public OutputStream crOutput() throws IOException
	{
		if(!exists())
		{
			// Creates the parent directories, then removes the directory made at the file's own path
			file.mkdirs();
			file.delete();
		}
		// FileOutputStream truncates an existing file.
		return new FileOutputStream(file);
	}
	
	@Override
	public IDataDirectory ownerDirectory()
	{
		return owner;
	}
	
	@Override
	public boolean exists()
	{
		// A directory at this path counts as not existing.
		return file.isFile();
	}
	
	@Override
	public String abs()
	{
		return file.getAbsolutePath();
	}
	
	@Override
	public String name()
	{
		return file.getName();
	}
}

/*
 * Directory node over a File path with a link to its parent. subDirectory only appends a name
 * without touching the disk, so the same node can stand for a file and be turned into a provider.
 */
package com.galdario.terraria.client.assets.cfs.file;

import com.galdario.terraria.client.assets.cfs.base.IDataDirectory;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;

import java.io.File;

public class FileDirectory implements IDataDirectory
{
	final File dir;
	final FileDirectory parent;
	
	public static FileDirectory create(File directory)
	{
		// The root has no parent, so asProvider uses the root itself as owner.
		return new FileDirectory(null, directory);
	}
	
	FileDirectory(FileDirectory parent, File dir)
	{
		this.parent = parent;
		this.dir = dir;
	}
	
	@Override
	public IDataDirectory subDirectory(String sub)
	{
		return new FileDirectory(this, new File(dir, sub));
	}
	
	@Override
	public IDataProvider asProvider()
	{
		// Using the parent as owner makes the provider's ownerDirectory the containing directory,
		// which CFS relies on to find part directories beside the meta file.
		return new FileDataProvider(parent != null ? parent : this, dir);
	}
	
	@Override
	public boolean exists()
	{
		return dir.isDirectory();
	}
	
	@Override
	public boolean mkdirs()
	{
		return dir.mkdirs();
	}
	
	@Override
	public String abs()
	{
		return dir.getAbsolutePath();
	}
	
	@Override
	public IDataDirectory[] listSubs()
	{
		File[] subs = dir.listFiles();
		// listFiles gives null when the path is not a directory or cannot be read; an empty array
		// is returned then.
		if(subs == null)
			return new IDataDirectory[0];
		IDataDirectory[] dirs = new IDataDirectory[subs.length];
		for(int i = 0; i < dirs.length; ++i)
			dirs[i] = new FileDirectory(this, subs[i]);
		return dirs;
	}
	
	@Override
	public String name()
	{
		return dir.getName();
	}
}

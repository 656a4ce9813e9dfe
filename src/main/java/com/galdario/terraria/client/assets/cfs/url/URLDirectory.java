/*
 * Models a remote, read-only directory tree as URLs. Each sub-directory is a new node whose url is
 * its parent's url plus a slash and the segment. asProvider wraps one node's url as a readable
 * file: reads open a plain URL stream, and size and existence come from a HEAD request. Writing
 * and creating directories always refuse.
 */
package com.galdario.terraria.client.assets.cfs.url;

import com.galdario.terraria.client.assets.cfs.base.IDataDirectory;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A read-only directory on a web server: sub-directories append a path segment; a provider reads its URL. */
public class URLDirectory implements IDataDirectory
{
	final String url;
	final URLDirectory parent;
	
	/**
	 * Roots a tree at baseUrl with no parent; create("base").subDirectory("b") gives url base/b
	 * and name b.
	 */
	public static URLDirectory create(String baseUrl)
	{
		return new URLDirectory(null, baseUrl);
	}
	
	URLDirectory(URLDirectory parent, String url)
	{
		this.parent = parent;
		this.url = url;
	}
	
	@Override
	public IDataDirectory subDirectory(String sub)
	{
		return new URLDirectory(this, url + "/" + sub);
	}
	
	@Override
	public IDataProvider asProvider()
	{
		// Captured because inside the anonymous provider, this means the provider rather than the
		// directory.
		URLDirectory self = this;
		return new IDataProvider()
		{
			@Override
			public boolean isInStreamable()
			{
				return true;
			}
			
			@Override
			public boolean isOutStreamable()
			{
				return false;
			}
			
			@Override
			public long size()
			{
				// Asks with a HEAD request. A missing Content-Length header gives -1, as does any
				// IOException, and exists() reads -1 as absent.
				try
				{
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					c.setRequestMethod("HEAD");
					return c.getContentLengthLong();
				} catch(IOException e)
				{
					return -1L;
				}
			}
			
			@Override
			public InputStream crInput() throws IOException
			{
				return new URL(url).openStream();
			}
			
			@Override
			public OutputStream crOutput() throws IOException
			{
				throw new IOException("read-only: " + url);
			}
			
			@Override
			public IDataDirectory ownerDirectory()
			{
				// The root has no parent, so it names itself as its owner.
				return parent != null ? parent : self;
			}
			
			@Override
			public boolean exists()
			{
				return size() >= 0L;
			}
			
			@Override
			public String abs()
			{
				return url;
			}
			
			@Override
			public String name()
			{
				return self.name();
			}
		};
	}
	
	@Override
	public IDataDirectory[] listSubs()
	{
		return new IDataDirectory[0];
	}
	
	@Override
	public boolean exists()
	{
		return true;
	}
	
	@Override
	public boolean mkdirs()
	{
		return false;
	}
	
	@Override
	public String abs()
	{
		return url;
	}
	
	@Override
	public String name()
	{
		return url.substring(url.lastIndexOf('/') + 1);
	}
}

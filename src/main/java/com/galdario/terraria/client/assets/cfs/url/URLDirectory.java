package com.galdario.terraria.client.assets.cfs.url;

import com.galdario.terraria.client.assets.cfs.base.IDataDirectory;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A read-only directory on a web server. Each sub name is one more path segment; a provider's
 * owner is the directory it sits in, as with FileDirectory.
 */
public class URLDirectory implements IDataDirectory
{
	final URLDirectory parent;
	final String url;
	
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
	public IDataDirectory subDirectory(String subName)
	{
		return new URLDirectory(this, url + "/" + subName);
	}
	
	@Override
	public IDataProvider asProvider()
	{
		return new URLDataProvider(parent != null ? parent : this, url);
	}
	
	@Override
	public IDataDirectory[] listSubs()
	{
		// A web server gives no listing.
		return new IDataDirectory[0];
	}
	
	@Override
	public boolean exists()
	{
		return asProvider().exists();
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
	
	static class URLDataProvider implements IDataProvider
	{
		final URLDirectory owner;
		final String url;
		
		URLDataProvider(URLDirectory owner, String url)
		{
			this.owner = owner;
			this.url = url;
		}
		
		HttpURLConnection open(String method) throws IOException
		{
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setRequestMethod(method);
			con.setConnectTimeout(10000);
			con.setReadTimeout(30000);
			if(con.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + con.getResponseCode() + " for " + url);
			return con;
		}
		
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
			try
			{
				return open("HEAD").getContentLengthLong();
			} catch(IOException e)
			{
				return 0L;
			}
		}
		
		@Override
		public InputStream crInput() throws IOException
		{
			return open("GET").getInputStream();
		}
		
		@Override
		public OutputStream crOutput() throws IOException
		{
			throw new IOException("Read-only: " + url);
		}
		
		@Override
		public IDataDirectory ownerDirectory()
		{
			return owner;
		}
		
		@Override
		public boolean exists()
		{
			try
			{
				open("HEAD").disconnect();
				return true;
			} catch(IOException e)
			{
				return false;
			}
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
}

/*
 * Fans every write out to each registered output stream in registration order, and keeps total and
 * current size counters for progress. The streams and close lists share indices, each flag saying
 * whether its stream is closed by close. close closes only the flagged streams, then clears both
 * lists so new targets can be registered.
 */
package com.galdario.terraria.client.assets.cfs.base;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class BaseDataHandler implements IDataHandler
{
	private List<OutputStream> streams = new ArrayList<>();
	private List<Boolean> close = new ArrayList<>();
	
	long size;
	long csize;
	
	@Override
	public IDataHandler directTo(OutputStream output, boolean closeAfterwards)
	{
		if(output != null)
		{
			streams.add(output);
			close.add(closeAfterwards);
		}
		return this;
	}
	
	@Override
	public IDataHandler directTo(File file)
	{
		try
		{
			// A stream opened here is closed with the handler; null is returned when the file
			// cannot be opened.
			return directTo(new FileOutputStream(file), true);
		} catch(FileNotFoundException e)
		{
		}
		return null;
	}
	
	@Override
	public IDataHandler directTo(IDataProvider provider)
	{
		// A provider that is not writable leaves the targets unchanged.
		if(provider.isOutStreamable())
			directTo(provider.tryCreateOutputStream(), true);
		return this;
	}
	
	@Override
	public void write(int data) throws IOException
	{
		// An exception from one stream stops the write for every later stream.
		for(int i = 0; i < streams.size(); ++i)
			streams.get(i).write(data);
	}
	
	@Override
	public void write(byte[] data) throws IOException
	{
		for(int i = 0; i < streams.size(); ++i)
			streams.get(i).write(data);
	}
	
	@Override
	public void write(byte[] data, int offset, int size) throws IOException
	{
		for(int i = 0; i < streams.size(); ++i)
			streams.get(i).write(data, offset, size);
	}
	
	@Override
	public void close() throws IOException
	{
		for(int i = 0; i < streams.size(); ++i)
			if(close.get(i).booleanValue())
				streams.get(i).close();
		close.clear();
		streams.clear();
	}
	
	@Override
	public void setSize(long size)
	{
		this.size = size;
	}
	
	@Override
	public void setCurrentSize(long csize)
	{
		this.csize = csize;
	}
	
	@Override
	public long getSize()
	{
		return size;
	}
	
	@Override
	public long getCurrentSize()
	{
		return csize;
	}
}

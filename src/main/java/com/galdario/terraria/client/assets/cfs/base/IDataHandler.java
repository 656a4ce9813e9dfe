/*
 * Output sink that can be pointed at several targets and written like a stream, with total and
 * current sizes for reporting progress.
 */
package com.galdario.terraria.client.assets.cfs.base;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public interface IDataHandler extends AutoCloseable
{
	IDataHandler directTo(OutputStream output, boolean closeAfterwards);
	
	IDataHandler directTo(File file);
	
	IDataHandler directTo(IDataProvider provider);
	
	void write(int data) throws IOException;
	
	void write(byte[] data) throws IOException;
	
	void write(byte[] data, int offset, int size) throws IOException;
	
	@Override
	void close() throws IOException;
	
	void setSize(long size);
	
	void setCurrentSize(long csize);
	
	long getSize();
	
	long getCurrentSize();
	
	default double getSizeProgress()
	{
		// Returns current over total, 0 when the total is 0; 250 of 1000 gives 0.25.
		return getSize() == 0 ? 0D : (double) getCurrentSize() / (double) getSize();
	}
}

/*
 * Extracts zip archives into a data directory and reassembles a file split into numbered part
 * files. readHeader reads a metadata record (two UTF strings, an int part count, a long size) into
 * an EncHeader without a stream. decodeInline or decode then builds a new EncHeader whose stream
 * joins the parts, found in the header-named subdirectory beside the meta provider, in index
 * order. decodeInline opens each part only when the sequence reaches it, while decode submits
 * every open to a thread pool at once. Closing the returned EncHeader closes that joined stream.
 */
package com.galdario.terraria.client.assets.cfs;

import com.galdario.terraria.client.assets.cfs.base.IDataDirectory;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CFS
{
	/**
	 * Writes every file entry under dst; directory entries are skipped, as a file's output makes
	 * its parents. Each name is checked before any output is created for it.
	 */
	public static void unzip(InputStream src, IDataDirectory dst) throws IOException
	{
		byte[] buf = new byte[1024];
		try(ZipInputStream zip = new ZipInputStream(src);)
		{
			ZipEntry entry;
			while((entry = zip.getNextEntry()) != null)
			{
				// The name is checked before the directory test, so a directory entry with a bad
				// name also aborts the extraction.
				if(!isRelativeInside(entry.getName()))
					throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
				if(entry.isDirectory())
					continue;
				try(OutputStream out = dst.subDirectory(entry.getName()).asProvider().tryCreateOutputStream();)
				{
					int read;
					// ZipInputStream.read returns -1 at the end of the current entry, which ends
					// this loop and moves on to the next entry.
					while((read = zip.read(buf)) > 0)
						out.write(buf, 0, read);
				}
			}
		}
	}
	
	public static EncHeader readHeader(IDataProvider meta)
	{
		// If meta is not readable, tryCreateInputStream gives null, the first read then throws,
		// and the method returns null.
		try(DataInputStream din = new DataInputStream(meta.tryCreateInputStream()))
		{
			String md5 = din.readUTF();
			String sub = din.readUTF();
			
			int parts = din.readInt();
			long fileSize = din.readLong();
			
			// The stream is null here; decodeInline or decode attaches one.
			return new EncHeader(md5, sub, parts, fileSize, null);
		} catch(IOException | RuntimeException e)
		{
		}
		
		return null;
	}
	
	public static EncHeader decodeInline(EncHeader header, IDataProvider meta) throws IOException
	{
		String md5 = header.md5;
		String sub = header.name;
		
		int parts = header.partCount;
		long fileSize = header.size;
		
		if(parts <= 0)
			throw new IOException("Invalid part count (" + parts + ") <= 0");
		
		List<Supplier<DataInputStream>> streamFactories = new ArrayList<>();
		
		// ownerDirectory is the directory holding meta, so the parts live in a sibling directory
		// named by the header.
		IDataDirectory subd = meta.ownerDirectory().subDirectory(sub);
		// Digit count of the part total sets the padding width; 12 parts gives width 2, so the
		// names run 01.prt to 12.prt.
		int size = Integer.toString(parts).length();
		
		// Parts are named with zero-padded, 1-based indices
		for(int i = 0; i < parts; ++i)
		{
			IDataProvider prov = subd.subDirectory(format(size, 1 + i) + ".prt").asProvider();
			streamFactories.add(() -> new DataInputStream(prov.tryCreateInputStream()));
		}
		
		Enumeration<InputStream> inputs = new Enumeration<InputStream>()
		{
			@Override
			public InputStream nextElement()
			{
				// Removing from the front hands out parts in order and uses each factory exactly
				// once.
				return streamFactories.remove(0).get();
			}
			
			@Override
			public boolean hasMoreElements()
			{
				return !streamFactories.isEmpty();
			}
		};
		
		return new EncHeader(md5, sub, parts, fileSize, new SequenceInputStream(inputs));
	}
	
	public static EncHeader decode(EncHeader header, IDataProvider meta) throws IOException
	{
		String md5 = header.md5;
		String sub = header.name;
		
		int parts = header.partCount;
		long fileSize = header.size;
		
		if(parts <= 0)
			throw new IOException("Invalid part count (" + parts + ") <= 0");
		
		// The pool has one thread per available processor.
		ExecutorService multithreading = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
		
		List<Future<DataInputStream>> futures = new ArrayList<>();
		
		IDataDirectory subd = meta.ownerDirectory().subDirectory(sub);
		int size = Integer.toString(parts).length();
		// Part streams are opened in parallel and consumed in order
		for(int i = 0; i < parts; ++i)
		{
			IDataProvider prov = subd.subDirectory(format(size, 1 + i) + ".prt").asProvider();
			// crInput failures surface as an ExecutionException when the future is read.
			futures.add(multithreading.submit(() -> new DataInputStream(prov.crInput())));
		}
		
		Enumeration<InputStream> inputs = new Enumeration<InputStream>()
		{
			@Override
			public InputStream nextElement()
			{
				try
				{
					// Blocks until this part is open, so parts are always joined in index order
					// even if later ones open first.
					return futures.remove(0).get();
				} catch(InterruptedException | ExecutionException e)
				{
					throw new RuntimeException(e);
				}
			}
			
			@Override
			public boolean hasMoreElements()
			{
				return !futures.isEmpty();
			}
		};
		
		// The anonymous subclass ties the pool's lifetime to the returned stream.
		return new EncHeader(md5, sub, parts, fileSize, new SequenceInputStream(inputs)
		{
			@Override
			public void close() throws IOException
			{
				// Parts not yet opened still run, so close finds every future done.
				multithreading.shutdown();
				super.close();
			}
		});
	}
	
	/**
	 * Carries the header fields plus an optional stream; close is a no-op when the stream is null,
	 * as for readHeader results.
	 */
	public static class EncHeader implements AutoCloseable
	{
		public final String md5, name;
		public final long size;
		public final int partCount;
		public final InputStream stream;
		
		public EncHeader(String md5, String name, int partCount, long size, InputStream input)
		{
			this.md5 = md5;
			this.name = name;
			this.partCount = partCount;
			this.stream = input;
			this.size = size;
		}
		
		@Override
		public void close() throws IOException
		{
			if(stream != null)
				stream.close();
		}
	}
	
	/**
	 * Rejects names starting with a slash or backslash, drive-letter names such as C:x, and any
	 * segment that is exactly ..; so a/../b fails while a/b..c passes.
	 */
	private static boolean isRelativeInside(String name)
	{
		if(name.startsWith("/") || name.startsWith("\\") || (name.length() > 1 && name.charAt(1) == ':'))
			return false;
		for(String seg : name.split("[/\\\\]"))
			if(seg.equals(".."))
				return false;
		return true;
	}
	
	/**
	 * Left-pads with zeros to size digits, for example format(3, 7) gives 007; values already
	 * longer are returned unchanged.
	 */
	private static String format(int size, long val)
	{
		String c = Long.toString(val);
		while(c.length() < size)
			c = "0" + c;
		return c;
	}
}

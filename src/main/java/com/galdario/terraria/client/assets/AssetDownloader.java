/*
 * Keeps a local copy of the asset archive in step with a remote index. downloadMusic reads the
 * remote header and compares its md5 and size with the record in assets.info. On a mismatch or a
 * missing record it clears the assets folder, streams the archive into assets.bin, unpacks it,
 * deletes that file and rewrites the record. A three-step outer progress bar spans the run and a
 * five-step bar spans each attempt, with setMessage changing a bar's text between steps.
 */
package com.galdario.terraria.client.assets;

import com.galdario.hammercore.utils.FileSizeMetric;
import com.galdario.hammercore.utils.ReflectionUtil;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.client.assets.cfs.CFS;
import com.galdario.terraria.client.assets.cfs.base.IDataDirectory;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;
import com.galdario.terraria.client.assets.cfs.file.FileDirectory;
import com.galdario.terraria.client.assets.cfs.url.URLDirectory;
import com.galdario.terraria.utils.Java;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.ProgressManager;

import org.lwjgl.opengl.Display;

public class AssetDownloader
{
	public static final String ASSET_OVERRIDE = null;
	
	/** The asset server when the setting terraria.assets.url is not given: a server on this machine. */
	public static final String baseUrl = "http://127.0.0.1:8642/assets/raw/master";
	
	public static void downloadMusic(File terrariaDir) throws IOException
	{
		downloadMusic(terrariaDir, d ->
		{
		}, s ->
		{
		});
	}
	
	public static void downloadMusic(File terrariaDir, DoubleConsumer progressHandler, Consumer<String> state) throws IOException
	{
		if(!terrariaDir.isDirectory())
			terrariaDir.mkdirs();
			
		// Three steps on every path: read index, then skip or download, then done or failed.
		// ProgressManager.pop rejects a bar whose steps are not all taken.
		ProgressManager.ProgressBar bar = ProgressManager.push("Verifying assets", 3);
		
		IDataDirectory fdir = FileDirectory.create(terrariaDir).subDirectory("assets");
		
		File ainfo = new File(terrariaDir, "assets.info");
		File assets = new File(terrariaDir, "assets");
		
		// ASSET_OVERRIDE is null and the literal holds no "VERSION", so raw is the literal itself,
		// which names the remote subdirectory.
		String raw = ASSET_OVERRIDE != null ? ASSET_OVERRIDE : ("12.1.5".contains("VERSION") ? "dev" : "12.1.5");
		
		// The system property terraria.assets.url, when set, replaces baseUrl as the server root.
		IDataProvider remoteAssets = URLDirectory.create(System.getProperty("terraria.assets.url", baseUrl)).subDirectory(raw).subDirectory("assets.rpt").asProvider();
		boolean dwn = false;
		
		bar.step("Reading remote index...");
		CFS.EncHeader header = CFS.readHeader(remoteAssets);
		
		// A download follows when assets.info is missing, or when the header was read and its md5
		// or size differs. A null header with an existing record counts as current and takes the
		// skip path.
		if(!ainfo.isFile())
			dwn = true;
		else
			try(DataInputStream din = new DataInputStream(new FileInputStream(ainfo)))
			{
				// The record is a writeUTF md5 followed by a long size, the same order the success
				// path writes.
				String md5 = din.readUTF();
				long size = din.readLong();
				
				if(header != null && (!md5.equals(header.md5) || size != header.size))
					dwn = true;
				else
				{
					bar.step("Skipped.");
					bar.step("Done.");
					ProgressManager.pop(bar);
					return;
				}
			}
		
		bar.step("Downloading assets...");
		boolean failed = false;
		if(dwn && header == null)
		{
			bar.step("Failed.");
			ProgressManager.pop(bar);
			throw new IOException("Remote asset index unreadable");
		}
		
		// After the first failure the sequential decoder is used; when it fails too, the step ends
		// with an IOException
		if(dwn) while(true)
		{
			ProgressManager.ProgressBar dwnBar = ProgressManager.push("Downloading...", 5);
			
			dwnBar.step("Establishing " + header.partCount + " files...");
			
			// The first attempt uses CFS.decode and the retry uses CFS.decodeInline; either result
			// is closed when the block ends, on success or error.
			try(CFS.EncHeader in = failed ? CFS.decodeInline(header, remoteAssets) : CFS.decode(header, remoteAssets))
			{
				deleteFolder(assets);
				
				String sizeStr = FileSizeMetric.toMaxSize(in.size);
				
				File bin = new File(terrariaDir, "assets.bin");
				
				try(FileOutputStream fos = new FileOutputStream(bin))
				{
					// lRead starts at 0, so the first chunk updates the text at once; later
					// updates wait 500 ms, e.g. chunks at 0, 200 and 600 ms update at 0 and 600.
					long read = 0L, lRead = 0L;
					byte[] buf = new byte[1024];
					int r;
					while((r = in.stream.read(buf)) > 0)
					{
						fos.write(buf, 0, r);
						read += r;
						
						if(System.currentTimeMillis() - lRead >= 500L)
						{
							setMessage(dwnBar, FileSizeMetric.toMaxSize(read) + " / " + sizeStr);
							lRead = System.currentTimeMillis();
							
							if(Display.isCloseRequested())
								Java.exit(0);
							
						}
					}
				}
				
				dwnBar.step("Unboxing content...");
				
				try(FileInputStream zin = new FileInputStream(bin))
				{
					CFS.unzip(zin, fdir);
				}
				
				dwnBar.step("Deleting temp file...");
				bin.delete();
				
				dwnBar.step("Updating content info...");
				
				// Written only after unpacking succeeds, so a failed run keeps the old record,
				// which still differs from an unchanged remote header and forces a new download
				// next time.
				try(DataOutputStream dos = new DataOutputStream(new FileOutputStream(ainfo)))
				{
					dos.writeUTF(in.md5);
					dos.writeLong(in.size);
				}
				
				// Four steps were taken above; this takes the fifth so pop accepts the bar.
				while(dwnBar.getStep() < dwnBar.getSteps())
					dwnBar.step("...");
				ProgressManager.pop(dwnBar);
				break;
			} catch(Throwable err)
			{
				if(!failed)
					TerrariaCraft.LOG.info("FAILED TO DOWNLOAD ASSETS NORMALLY. DOWNLOADING SEQUENTIALLY.");
				else
					TerrariaCraft.LOG.info("SEQUENTIAL DOWNLOAD FAILED TOO. WTF?");
				err.printStackTrace();
				while(dwnBar.getStep() < dwnBar.getSteps())
					dwnBar.step("ERROR");
				ProgressManager.pop(dwnBar);
				if(failed)
				{
					bar.step("Failed.");
					ProgressManager.pop(bar);
					throw new IOException("Asset download failed", err);
				}
				failed = true;
			}
		}
		
		bar.step("Done.");
		ProgressManager.pop(bar);
	}
	
	/**
	 * Walks breadth-first, growing the list while reading it, so every directory lands after its
	 * parent and each plain file is deleted on the way. For root/a/b the list is [root, a, b] and
	 * the passes delete b, then a, then root.
	 */
	private static void deleteFolder(File dir)
	{
		if(!dir.exists())
			return;
			
		List<File> dirs = new ArrayList<>();
		dirs.add(dir);
		
		for(int i = 0; i < dirs.size(); ++i)
		{
			File f = dirs.get(i);
			if(f.isDirectory())
				for(File child : f.listFiles())
					if(child.isFile())
						child.delete();
					else
						dirs.add(child);
		}
		
		// Only empty directories delete. Each pass removes one and rescans, so the deepest go
		// first. A pass that deletes none leaves the rest in place.
		while(!dirs.isEmpty())
			for(int i = 0; i < dirs.size(); ++i)
			{
				File f = dirs.get(i);
				if(f.isDirectory() && f.delete())
				{
					dirs.remove(f);
					break;
				}
				if(i == dirs.size() - 1)
					dirs.clear();
			}
	}
	
	/**
	 * Handles to ProgressBar's message and lastTime fields, looked up on the first setMessage call
	 * and reused afterwards.
	 */
	public static Field pbMsg;
	public static Field pbLastTime;
	
	/**
	 * Sets the text through reflection rather than step, so the step count stays put. It also
	 * stamps lastTime and processes window messages while the download loop holds the thread. An
	 * IllegalAccessException is printed and the call returns.
	 */
	public static void setMessage(ProgressManager.ProgressBar bar, String msg)
	{
		if(pbMsg == null)
			pbMsg = ReflectionUtil.getField(ProgressManager.ProgressBar.class, "message");
		if(pbLastTime == null)
			pbLastTime = ReflectionUtil.getField(ProgressManager.ProgressBar.class, "lastTime");
		try
		{
			msg = FMLCommonHandler.instance().stripSpecialChars(msg);
			pbMsg.set(bar, msg);
			pbLastTime.setLong(bar, System.nanoTime());
			FMLCommonHandler.instance().processWindowMessages();
		} catch(IllegalAccessException e)
		{
			e.printStackTrace();
		}
	}
}

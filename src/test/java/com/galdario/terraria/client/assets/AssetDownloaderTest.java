package com.galdario.terraria.client.assets;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.client.assets.cfs.CFS;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;
import com.galdario.terraria.client.assets.cfs.file.FileDirectory;
import com.galdario.terraria.client.assets.cfs.url.URLDirectory;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.AssetServer;

class AssetDownloaderTest
{
	/** J41: the asset index and its parts are fetched from the stand-in server on this machine and unpacked. */
	@Test
	void assetsFetchedAndUnpacked(@TempDir File tmp) throws Exception
	{
		File served = new File(tmp, "served/music");
		served.mkdirs();
		Files.write(new File(served, "night.ogg").toPath(), new byte[3000]);
		Files.write(new File(served, "day1.ogg").toPath(), "day".getBytes());
		HttpServer server = AssetServer.start(served.getParentFile(), 0, 12);
		try
		{
			IDataProvider rpt = URLDirectory.create("http://127.0.0.1:" + server.getAddress().getPort()).subDirectory("12.1.5").subDirectory("assets.rpt").asProvider();
			CFS.EncHeader header = CFS.readHeader(rpt);
			assertEquals(12, header.partCount);
			for(boolean inline : new boolean[] { false, true })
			{
				File dir = new File(tmp, "terraria" + inline);
				ByteArrayOutputStream bin = new ByteArrayOutputStream();
				try(CFS.EncHeader in = inline ? CFS.decodeInline(header, rpt) : CFS.decode(header, rpt))
				{
					// Closed once read to its end, as the downloader does.
					byte[] buf = new byte[1024];
					for(int r; (r = in.stream.read(buf)) > 0;)
						bin.write(buf, 0, r);
				}
				assertEquals(header.size, bin.size());
				CFS.unzip(new ByteArrayInputStream(bin.toByteArray()), FileDirectory.create(dir).subDirectory("assets"));
				assertArrayEquals("day".getBytes(), Files.readAllBytes(new File(dir, "assets/music/day1.ogg").toPath()));
				assertEquals(3000, new File(dir, "assets/music/night.ogg").length());
			}
		} finally
		{
			server.stop(0);
		}
	}
	
	/** With no asset server and nothing kept, the first start reports an IOException (which the client start catches). */
	@Test
	void unreachableServerOnFirstStart(@TempDir File tmp)
	{
		System.setProperty("terraria.assets.url", "http://127.0.0.1:9");
		assertThrows(IOException.class, () -> AssetDownloader.downloadMusic(tmp));
		System.clearProperty("terraria.assets.url");
		assertFalse(new File(tmp, "assets.info").exists());
	}
}

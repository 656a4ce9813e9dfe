/*
 * Exercises the client's asset download against an HTTP server started on this machine from a
 * temporary folder. CFS.readHeader reads the header of assets.rpt through a URLDirectory provider,
 * decode or decodeInline streams the joined parts, and CFS.unzip writes the files into a
 * FileDirectory. The other cases run AssetDownloader.downloadMusic end to end, pointed at the
 * server through the terraria.assets.url system property, which the cases clear again afterwards.
 */
package com.galdario.terraria.client.assets;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.terraria.client.ClientBoot;
import com.galdario.terraria.client.assets.cfs.CFS;
import com.galdario.terraria.client.assets.cfs.base.IDataProvider;
import com.galdario.terraria.client.assets.cfs.file.FileDirectory;
import com.galdario.terraria.client.assets.cfs.url.URLDirectory;
import com.google.common.io.ByteStreams;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.apache.commons.lang3.exception.ExceptionUtils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.AssetServer;

class AssetDownloaderTest
{
	/** The asset index and its parts are fetched from the stand-in server on this machine and unpacked. */
	@Test
	void assetsFetchedAndUnpacked(@TempDir File tmp) throws Exception
	{
		// Two files are served under music/: one of 3000 zero bytes and one holding the text day.
		File served = new File(tmp, "served/music");
		served.mkdirs();
		Files.write(new File(served, "night.ogg").toPath(), new byte[3000]);
		Files.write(new File(served, "day1.ogg").toPath(), "day".getBytes());
		// The parent of music is served. The header read back must report 12 parts, the last
		// argument here, and the port is read back from the started server.
		HttpServer server = AssetServer.start(served.getParentFile(), 0, 12);
		try
		{
			IDataProvider rpt = URLDirectory.create("http://127.0.0.1:" + server.getAddress().getPort()).subDirectory("12.1.5").subDirectory("assets.rpt").asProvider();
			CFS.EncHeader header = CFS.readHeader(rpt);
			assertEquals(12, header.partCount);
			// Both decoders read the same header, and each unpacks into its own folder so their
			// results can't mix.
			for(boolean inline : new boolean[] { false, true })
			{
				File dir = new File(tmp, "terraria" + inline);
				ByteArrayOutputStream bin = new ByteArrayOutputStream();
				try(CFS.EncHeader in = inline ? CFS.decodeInline(header, rpt) : CFS.decode(header, rpt))
				{
					// Closed once read to its end, as the downloader does.
					byte[] buf = new byte[1024];
					// Reads until read returns -1 at the end, and the total must match the size in
					// the header.
					for(int r; (r = in.stream.read(buf)) > 0;)
						bin.write(buf, 0, r);
				}
				assertEquals(header.size, bin.size());
				// Unpacking goes under assets, so music/day1.ogg lands at assets/music/day1.ogg
				// with its bytes unchanged.
				CFS.unzip(new ByteArrayInputStream(bin.toByteArray()), FileDirectory.create(dir).subDirectory("assets"));
				assertArrayEquals("day".getBytes(), Files.readAllBytes(new File(dir, "assets/music/day1.ogg").toPath()));
				assertEquals(3000, new File(dir, "assets/music/night.ogg").length());
			}
		} finally
		{
			// Stopped with no delay, even when an assertion failed.
			server.stop(0);
		}
	}
	
	/** An old asset the delete can't remove (here a link to nothing) is left in place, and the new assets still unpack. */
	@Test
	void oldAssetThatWontDeleteIsLeft(@TempDir File tmp) throws Exception
	{
		ClientBoot.boot();
		File served = new File(tmp, "served/music");
		served.mkdirs();
		Files.write(new File(served, "day1.ogg").toPath(), "day".getBytes());
		HttpServer server = AssetServer.start(served.getParentFile(), 0, 3);
		File dir = new File(tmp, "terraria");
		new File(dir, "assets/music").mkdirs();
		// A symbolic link to a file that is never created in tmp.
		Files.createSymbolicLink(new File(dir, "assets/music/old.ogg").toPath(), new File(tmp, "gone.ogg").toPath());
		// Points downloadMusic at the local server; it is cleared in finally so later tests don't
		// see it.
		System.setProperty("terraria.assets.url", "http://127.0.0.1:" + server.getAddress().getPort());
		try
		{
			// Runs in another thread and fails after 20 seconds, so a hang fails the test instead
			// of blocking it.
			assertTimeoutPreemptively(Duration.ofSeconds(20), () -> AssetDownloader.downloadMusic(dir));
		} finally
		{
			System.clearProperty("terraria.assets.url");
			server.stop(0);
		}
		// The new file is unpacked beside the old link.
		assertArrayEquals("day".getBytes(), Files.readAllBytes(new File(dir, "assets/music/day1.ogg").toPath()));
	}
	
	/** A part missing on the server fails the read with that part's own error, and the start goes on without the assets. */
	@Test
	void missingPartFailsWithItsCause(@TempDir File tmp) throws Exception
	{
		ClientBoot.boot();
		File served = new File(tmp, "served/music");
		served.mkdirs();
		Files.write(new File(served, "night.ogg").toPath(), new byte[3000]);
		HttpServer server = AssetServer.start(served.getParentFile(), 0, 2);
		// Part 2 answers 404 with no body (a length of -1), while the other paths keep serving.
		server.createContext("/12.1.5/parts/2.prt", ex ->
		{
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("terraria.assets.url", url);
		try
		{
			IDataProvider rpt = URLDirectory.create(url).subDirectory("12.1.5").subDirectory("assets.rpt").asProvider();
			try(CFS.EncHeader in = CFS.decode(CFS.readHeader(rpt), rpt))
			{
				// The failure surfaces while the stream is read, as a RuntimeException whose root
				// cause is a FileNotFoundException.
				Throwable err = assertThrows(RuntimeException.class, () -> ByteStreams.exhaust(in.stream));
				assertInstanceOf(FileNotFoundException.class, ExceptionUtils.getRootCause(err));
			}
			// The whole download then fails with an IOException, which assertTimeoutPreemptively
			// passes on to assertThrows.
			assertThrows(IOException.class, () -> assertTimeoutPreemptively(Duration.ofSeconds(20), () -> AssetDownloader.downloadMusic(new File(tmp, "terraria"))));
		} finally
		{
			System.clearProperty("terraria.assets.url");
			server.stop(0);
		}
	}
	
	/** With no asset server and nothing kept, the first start reports an IOException (which the client start catches). */
	@Test
	void unreachableServerOnFirstStart(@TempDir File tmp)
	{
		// Points at a local port with no asset server behind it, and tmp holds no earlier
		// download.
		System.setProperty("terraria.assets.url", "http://127.0.0.1:9");
		assertThrows(IOException.class, () -> AssetDownloader.downloadMusic(tmp));
		System.clearProperty("terraria.assets.url");
		// A failed first download leaves no assets.info behind.
		assertFalse(new File(tmp, "assets.info").exists());
	}
}

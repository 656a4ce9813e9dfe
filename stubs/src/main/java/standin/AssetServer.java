// Stand-in for the mod's asset server (not reachable here): serves a folder as the split archive AssetDownloader fetches.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a folder and serves it on the loopback address as the mod reads it: any path ending in
 * "assets.rpt" gives the header (md5, sub name "parts", part count, size), ".../parts/NN.prt" the
 * 1-based parts of the zip. Run: java standin.AssetServer FOLDER [PORT], then start the client with
 * -Dterraria.assets.url=http://127.0.0.1:PORT
 */
public class AssetServer
{
	public static void main(String[] args) throws Exception
	{
		HttpServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8642, 4);
		System.out.println("Asset server at http://127.0.0.1:" + s.getAddress().getPort());
	}
	
	/** Serves the folder's files as one zip split into the given number of parts; port 0 picks a free one. */
	public static HttpServer start(File folder, int port, int parts) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try(ZipOutputStream zip = new ZipOutputStream(bytes))
		{
			add(zip, folder, "");
		}
		byte[] all = bytes.toByteArray();
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		try(DataOutputStream out = new DataOutputStream(head))
		{
			StringBuilder md5 = new StringBuilder();
			for(byte b : MessageDigest.getInstance("MD5").digest(all))
				md5.append(String.format("%02x", b));
			out.writeUTF(md5.toString());
			out.writeUTF("parts");
			out.writeInt(parts);
			out.writeLong(all.length);
		}
		int len = (all.length + parts - 1) / parts, digits = Integer.toString(parts).length();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ex ->
		{
			String path = ex.getRequestURI().getPath();
			byte[] body = null;
			if(path.endsWith("/assets.rpt"))
				body = head.toByteArray();
			else
				for(int i = 0; i < parts; ++i)
					if(path.endsWith(String.format("/parts/%0" + digits + "d.prt", i + 1)))
						body = Arrays.copyOfRange(all, Math.min(all.length, i * len), Math.min(all.length, (i + 1) * len));
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
			if(body != null && !"HEAD".equals(ex.getRequestMethod()))
				try(OutputStream o = ex.getResponseBody())
				{
					o.write(body);
				}
			ex.close();
		});
		server.start();
		return server;
	}
	
	private static void add(ZipOutputStream zip, File dir, String prefix) throws IOException
	{
		for(File f : dir.listFiles())
			if(f.isDirectory())
				add(zip, f, prefix + f.getName() + "/");
			else
			{
				zip.putNextEntry(new ZipEntry(prefix + f.getName()));
				zip.write(Files.readAllBytes(f.toPath()));
				zip.closeEntry();
			}
	}
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.launcher;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The mod's asset server, on this machine: zips a folder's files, splits the archive into parts and
 * serves them as &lt;base&gt;/&lt;version&gt;/assets.rpt (md5, part folder, part count, size) and
 * &lt;base&gt;/&lt;version&gt;/&lt;folder&gt;/NN.prt, the format the mod's CFS reads.
 */
public class StandInAssetServer
{
	/** Starts serving on localhost (port 0: any free one); returns the base URL to give the mod. */
	public static String start(File folder, String version, int port, int partSize) throws Exception
	{
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		Path root = folder.toPath();
		try(ZipOutputStream z = new ZipOutputStream(zip))
		{
			List<Path> files = new ArrayList<>();
			if(Files.isDirectory(root)) try(Stream<Path> st = Files.walk(root)) { st.filter(Files::isRegularFile).sorted().forEach(files::add); }
			for(Path p : files)
			{
				z.putNextEntry(new ZipEntry(root.relativize(p).toString().replace(File.separatorChar, '/')));
				z.write(Files.readAllBytes(p));
				z.closeEntry();
			}
		}
		byte[] data = zip.toByteArray();
		StringBuilder md5 = new StringBuilder();
		for(byte b : MessageDigest.getInstance("MD5").digest(data)) md5.append(String.format("%02x", b));
		int parts = Math.max(1, (data.length + partSize - 1) / partSize);
		String prefix = "/assets/raw/master/" + version + "/";
		Map<String, byte[]> served = new HashMap<>();
		ByteArrayOutputStream rpt = new ByteArrayOutputStream();
		try(DataOutputStream out = new DataOutputStream(rpt))
		{
			out.writeUTF(md5.toString());
			out.writeUTF("parts");
			out.writeInt(parts);
			out.writeLong(data.length);
		}
		served.put(prefix + "assets.rpt", rpt.toByteArray());
		int digits = Integer.toString(parts).length();
		for(int i = 0; i < parts; ++i)
		{
			byte[] part = new byte[Math.min(partSize, data.length - i * partSize)];
			System.arraycopy(data, i * partSize, part, 0, part.length);
			served.put(prefix + "parts/" + String.format("%0" + digits + "d", i + 1) + ".prt", part);
		}
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		http.createContext("/", x ->
		{
			byte[] body = served.get(x.getRequestURI().getPath());
			x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if(body != null) try(OutputStream o = x.getResponseBody()) { o.write(body); }
			x.close();
		});
		http.start();
		StandInHost.LOG.info("Asset server: {} in {} parts at http://localhost:{}/assets/raw/master", folder, parts, http.getAddress().getPort());
		return "http://localhost:" + http.getAddress().getPort() + "/assets/raw/master";
	}
}

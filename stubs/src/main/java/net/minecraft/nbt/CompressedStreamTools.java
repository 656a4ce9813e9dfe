// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools
{
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException { try(DataInputStream d = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) { return func_74794_a(d); } }
	public static void func_74799_a(NBTTagCompound nbt, OutputStream out) throws IOException { try(DataOutputStream d = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)))) { func_74800_a(nbt, d); } }
	public static void func_74793_a(NBTTagCompound nbt, File f) throws IOException
	{
		File tmp = new File(f.getAbsolutePath() + "_tmp");
		try(DataOutputStream d = new DataOutputStream(new FileOutputStream(tmp))) { func_74800_a(nbt, d); }
		// The delete result is ignored here and only a failed rename throws; Minecraft throws when
		// the old file still exists after deleting it.
		f.delete();
		if(!tmp.renameTo(f)) throw new IOException("Failed to rename " + tmp + " to " + f);
	}
	public static void func_74795_b(NBTTagCompound nbt, File f) throws IOException { try(DataOutputStream d = new DataOutputStream(new FileOutputStream(f))) { func_74800_a(nbt, d); } }
	public static NBTTagCompound func_74797_a(File f) throws IOException { if(!f.exists()) return null; try(DataInputStream d = new DataInputStream(new FileInputStream(f))) { return func_74794_a(d); } }
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException
	{
		byte t = in.readByte();
		if(t != 10) throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		NBTTagCompound c = new NBTTagCompound(); c.read(in); return c;
	}
	public static void func_74800_a(NBTTagCompound nbt, DataOutput out) throws IOException { out.writeByte(10); out.writeUTF(""); nbt.func_74734_a(out); }
}

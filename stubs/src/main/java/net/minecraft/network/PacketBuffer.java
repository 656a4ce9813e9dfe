// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.network;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** A byte buffer written at its end and read from its start. */
public class PacketBuffer
{
	private byte[] data;
	private int writerIndex, readerIndex;

	public PacketBuffer() { this(new byte[0]); }
	public PacketBuffer(byte[] bytes) { data = bytes.clone(); writerIndex = bytes.length; }
	public byte[] array() { byte[] b = new byte[writerIndex]; System.arraycopy(data, 0, b, 0, writerIndex); return b; }
	public int readableBytes() { return writerIndex - readerIndex; }
	private DataOutput out() { return new DataOutputStream(new OutputStream() { @Override public void write(int b) { if(writerIndex == data.length) data = java.util.Arrays.copyOf(data, Math.max(16, data.length * 2)); data[writerIndex++] = (byte) b; } }); }
	private DataInput in() { return new DataInputStream(new InputStream() { @Override public int read() { return readerIndex < writerIndex ? data[readerIndex++] & 255 : -1; } }); }
	private static RuntimeException fail(IOException e) { return new UncheckedIOException(e); }
	public PacketBuffer writeBoolean(boolean v) { try { out().writeBoolean(v); } catch(IOException e) { throw fail(e); } return this; }
	public boolean readBoolean() { try { return in().readBoolean(); } catch(IOException e) { throw fail(e); } }
	public PacketBuffer writeByte(int v) { try { out().writeByte(v); } catch(IOException e) { throw fail(e); } return this; }
	public byte readByte() { try { return in().readByte(); } catch(IOException e) { throw fail(e); } }
	public PacketBuffer writeInt(int v) { try { out().writeInt(v); } catch(IOException e) { throw fail(e); } return this; }
	public int readInt() { try { return in().readInt(); } catch(IOException e) { throw fail(e); } }
	public PacketBuffer writeLong(long v) { try { out().writeLong(v); } catch(IOException e) { throw fail(e); } return this; }
	public long readLong() { try { return in().readLong(); } catch(IOException e) { throw fail(e); } }
	public PacketBuffer writeFloat(float v) { try { out().writeFloat(v); } catch(IOException e) { throw fail(e); } return this; }
	public float readFloat() { try { return in().readFloat(); } catch(IOException e) { throw fail(e); } }
	public PacketBuffer writeDouble(double v) { try { out().writeDouble(v); } catch(IOException e) { throw fail(e); } return this; }
	public double readDouble() { try { return in().readDouble(); } catch(IOException e) { throw fail(e); } }
	public PacketBuffer func_150787_b(int v) { while((v & -128) != 0) { writeByte(v & 127 | 128); v >>>= 7; } writeByte(v); return this; }
	public int func_150792_a() { int v = 0, n = 0; byte b; do { b = readByte(); v |= (b & 127) << n++ * 7; if(n > 5) throw new RuntimeException("VarInt too big"); } while((b & 128) == 128); return v; }
	/**
	 * This stub has no length check, while the game refuses strings over 32767 UTF-8 bytes.
	 */
	public PacketBuffer func_180714_a(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); func_150787_b(b.length); for(byte x : b) writeByte(x); return this; }
	/**
	 * The max argument is ignored here, while the game throws a DecoderException for a string
	 * longer than max.
	 */
	public String func_150789_c(int max) { byte[] b = new byte[func_150792_a()]; for(int i = 0; i < b.length; ++i) b[i] = readByte(); return new String(b, StandardCharsets.UTF_8); }
	public PacketBuffer func_179252_a(UUID id) { writeLong(id.getMostSignificantBits()); writeLong(id.getLeastSignificantBits()); return this; }
	public UUID func_179253_g() { return new UUID(readLong(), readLong()); }
	public PacketBuffer func_179255_a(BlockPos p) { writeLong(p.func_177986_g()); return this; }
	public BlockPos func_179259_c() { return BlockPos.func_177969_a(readLong()); }
	/**
	 * This stub writes byte 1 before a present compound, while the game writes the compound alone
	 * and reads it back under a size limit.
	 */
	public PacketBuffer func_150786_a(NBTTagCompound nbt) { if(nbt == null) { writeByte(0); return this; } writeByte(1); try { CompressedStreamTools.func_74800_a(nbt, out()); } catch(IOException e) { throw fail(e); } return this; }
	public NBTTagCompound func_150793_b() throws IOException { return readByte() == 0 ? null : CompressedStreamTools.func_74794_a(in()); }
	/**
	 * This stub sends the whole stack as one compound, while the game sends a short item id, a
	 * count byte, a short damage value and then the tag.
	 */
	public PacketBuffer func_150788_a(ItemStack st) { return func_150786_a(st.func_190926_b() ? null : st.func_77955_b(new NBTTagCompound())); }
	public ItemStack func_150791_c() throws IOException { NBTTagCompound nbt = func_150793_b(); return nbt == null ? ItemStack.field_190927_a : new ItemStack(nbt); }
}

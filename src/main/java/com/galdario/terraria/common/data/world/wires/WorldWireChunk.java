/*
 * Stores the wire bundles of one chunk, keyed by position packed relative to the chunk. Bundles
 * are created on demand by initBundle, and getBundle returns the shared empty bundle for bare
 * spots. pushWire and popWire call sync when they change something. sync marks the chunk for
 * redraw and, on the server, sends a PacketRequestWireChunk for this chunk to its dimension. The
 * chunk saves as a compound whose "Wires" list holds Pos/Bundle entries. On the client, a lazily
 * built renderable list draws each stored position and clears the dirty flag.
 */
package com.galdario.terraria.common.data.world.wires;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.client.model.ModelWire;
import com.galdario.terraria.client.render.td.base.RenderableList;
import com.galdario.terraria.net.pkt.world.wire.PacketRequestWireChunk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.util.Constants.NBT;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class WorldWireChunk implements INBTSerializable<NBTTagCompound>
{
	/**
	 * Set by sync and deserializeNBT, and cleared at the end of each render pass; the renderer
	 * rebuilds while it is true.
	 */
	public boolean renderDirty = false;
	public Chunk chunk;
	private final Map<Long, WireBundle> bundles = new HashMap<>();
	
	public long cl_syncTime;
	
	/**
	 * Null until getRenderer first runs; held as Object and cast back there.
	 */
	Object renderer;
	
	public WorldWireChunk(Chunk chunkIn)
	{
		this.chunk = chunkIn;
	}
	
	public void setChunk(Chunk chunkIn)
	{
		this.chunk = chunkIn;
	}
	
	/**
	 * Never returns null. Writing to the returned value of a bare spot does nothing, so use
	 * initBundle to create one.
	 */
	public WireBundle getBundle(BlockPos pos)
	{
		long key = localKey(pos);
		if(bundles.containsKey(key))
			return bundles.get(key);
		return WireBundle.EmptyBundle.instance;
	}
	
	public WireBundle initBundle(BlockPos pos)
	{
		long key = localKey(pos);
		if(!bundles.containsKey(key))
			bundles.put(key, new WireBundle());
		return bundles.get(key);
	}
	
	/**
	 * Packs the position relative to its chunk (x and z masked to 0-15) into a long key.
	 */
	public long localKey(BlockPos p)
	{
		// x=17, y=64, z=-3 packs as 1, 64, 13, because -3 & 15 is 13. Positions in the same column
		// of different chunks share a key.
		return new BlockPos(p.func_177958_n() & 0xF, p.func_177956_o(), p.func_177952_p() & 0xF).func_177986_g();
	}
	
	/**
	 * Fails without syncing if the id is unregistered or already present at the position.
	 */
	public boolean pushWire(BlockPos pos, int id)
	{
		if(!WireRegistry.isRegistered(id))
			return false;
		if(!initBundle(pos).add(id))
			return false;
		sync(pos);
		return true;
	}
	
	public int popWire(BlockPos pos)
	{
		if(!isWirePresent(pos))
			return -1;
		WireBundle wb = getBundle(pos);
		// The newest id is read before removal. isWirePresent guarantees at least one entry, so
		// the index is never -1.
		int c = wb.getWires().getInt(wb.size() - 1);
		if(wb.removeNewest())
			sync(pos);
		return c;
	}
	
	public void sync(BlockPos pos)
	{
		// Packets go out only from a server-side world with a chunk attached; the redraw flag is
		// set in every case.
		if(chunk != null && !chunk.func_177412_p().field_72995_K)
			HCNet.INSTANCE.sendToDimension(new PacketRequestWireChunk(this), chunk.func_177412_p().field_73011_w.getDimension());
		renderDirty = true;
	}
	
	public boolean isWirePresent(BlockPos pos)
	{
		WireBundle wb;
		return (wb = getBundle(pos)) != null && wb.isValid();
	}
	
	public Set<Long> getAllWires()
	{
		// The live key set; changes to the bundles show through it.
		return bundles.keySet();
	}
	
	public void removeAll()
	{
		bundles.clear();
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		for(Long pos : bundles.keySet())
			if(pos != null && bundles.get(pos) != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74772_a("Pos", pos);
				tag.func_74782_a("Bundle", bundles.get(pos).serializeNBT());
				list.func_74742_a(tag);
			}
		nbt.func_74782_a("Wires", list);
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// Loading replaces all bundles rather than merging.
		removeAll();
		NBTTagList list = nbt.func_150295_c("Wires", NBT.TAG_COMPOUND);
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			WireBundle wb;
			// Pos is a chunk-local key as written by serializeNBT, and Bundle is read as a list of
			// int tags.
			bundles.put(tag.func_74763_f("Pos"), wb = new WireBundle());
			wb.deserializeNBT(tag.func_150295_c("Bundle", NBT.TAG_INT));
		}
		renderDirty = true;
	}
	
	@SideOnly(Side.CLIENT)
	public RenderableList<WorldWireChunk> getRenderer()
	{
		if(renderer == null)
			renderer = new RenderableList<>(this, c ->
			{
				ChunkPos cp = chunk.func_76632_l();
				for(Long pos : this.getAllWires())
				{
					if(pos != null)
					{
						BlockPos bp = BlockPos.func_177969_a(pos);
						// Turns the chunk-local key back into world coordinates with the chunk
						// position.
						bp = cp.func_180331_a(bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p());
						GL11.glPushMatrix();
						GL11.glTranslated(bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p());
						// An error is printed and skipped, so one bad wire doesn't end the pass;
						// the color reset and matrix pop below still run.
						try
						{
							ModelWire.renderWire(bp, 0F, 0F, -0.1F, 0F, 0F, 1F / 16F);
						} catch(Throwable err)
						{
							err.printStackTrace();
						}
						GL11.glColor4f(1F, 1F, 1F, 1F);
						GL11.glPopMatrix();
					}
				}
				// The last argument is the dirty test, and this line clears it once every wire has
				// been drawn.
				c.renderDirty = false;
			}, c -> c.renderDirty);
		return (RenderableList<WorldWireChunk>) renderer;
	}
}

/*
 * Holds one client-side chunk's block data as an array of sections (16 by default) plus a list of
 * non-air positions, and turns it into a GL display list. getRenderData decides whether a rebuild
 * is due and builds vertex data for the listed blocks on the shared worker pool. The worker stores
 * the result as a BufferBuilder state. A task is then queued in pendingRenderTasks to upload that
 * state into the GLList, and the returned Runnable draws the list. tick counts calls since the
 * last getRenderData and disposes the chunk after more than 200. setStorageArrays replaces the
 * block data and marks this chunk and its four side neighbours dirty.
 */
package com.galdario.terraria.client.render.td.multiworld;

import com.galdario.hammercore.client.utils.GLList;
import com.galdario.hammercore.utils.ChunkUtils;
import com.galdario.hammercore.utils.FinalFieldHelper;
import com.galdario.hammercore.utils.ReflectionUtil;
import com.galdario.terraria.client.render.td.I3DUnderworld;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.ReportedException;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

import org.lwjgl.opengl.GL11;

public class HeapChunk
{
	/**
	 * Half the available processors, at least one; daemon threads do not keep the JVM running.
	 */
	public static final ExecutorService exec = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors() / 2), r ->
	{
		Thread t = Executors.defaultThreadFactory().newThread(r);
		t.setName("TerrariaChunkWorker-" + t.getName());
		t.setDaemon(true);
		return t;
	});

	/**
	 * Null sentinel, so getBlockState treats a missing section as air.
	 */
	public static final HeapExtendedBlockStorage NULL_BLOCK_STORAGE = null;

	public HeapExtendedBlockStorage[] storageArrays;
	public List<BlockPos> nonAir = new ArrayList<>();
	public boolean loaded;
	public boolean dirty;
	public long updateTime;

	public final int x, z;
	public final HeapWorld world;

	public static final List<Runnable> pendingRenderTasks = new ArrayList<>();

	/**
	 * BufferBuilder.State written by a worker thread; stored as Object and cast where read.
	 */
	Object state;
	GLList glList;
	Runnable glRender;
	boolean glListDirty;

	boolean disposed;

	long lastRender;

	public HeapChunk(HeapWorld world, int x, int z, HeapExtendedBlockStorage[] storageArrays)
	{
		this.world = world;
		this.x = x;
		this.z = z;

		this.storageArrays = storageArrays == null ? new HeapExtendedBlockStorage[16] : storageArrays;
	}

	@Nullable
	public Runnable getRenderData()
	{
		// Marks the chunk loaded once any non-null section fails its func_76663_a check.
		if(!loaded && storageArrays.length > 0)
		{
			for(HeapExtendedBlockStorage storage : storageArrays)
				if(storage != null && !storage.func_76663_a())
				{
					loaded = true;
					break;
				}
		}

		if(!dirty && loaded && state == null)
		{
			// A loaded chunk with no built state yet is retried: the first call at least 5000 ms
			// after updateTime sets dirty again and restarts the timer.
			if(System.currentTimeMillis() - updateTime >= 5000L)
			{
				dirty = true;
				updateTime = System.currentTimeMillis();
			}
		}

		if(glList == null)
		{
			glList = new GLList();
			glRender = () -> glList.render();
		}

		if(dirty && loaded)
		{
			// Cleared before submitting, so each dirty mark queues one build; a mark set while a
			// worker runs causes another build.
			dirty = false;
			exec.submit(() ->
			{
				BufferBuilder buffer = I3DUnderworld.builders.get();
				BlockRendererDispatcher brd = Minecraft.func_71410_x().func_175602_ab();

				buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
				try
				{
					// Works on a copy, since setStorageArrays clears the previous list after
					// swapping it out.
					List<BlockPos> nonAir = new ArrayList<>(this.nonAir);
					for(int i = 0; i < nonAir.size(); ++i)
					{
						BlockPos p = nonAir.get(i);
						if(p != null)
						{
							BlockPos pos = ChunkUtils.getChunkPos(x, z, p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
							IBlockState blockState = world.func_180495_p(pos);
							brd.func_175018_a(blockState, pos, world, buffer);
						}
					}
				} catch(Throwable error)
				{
					// On an "Already building!" failure the buffer is reset. Other errors are
					// printed, and whatever was built is still captured below.
					if(error instanceof IllegalStateException && "Already building!".equals(error.getMessage()))
						buffer.func_178977_d();
					else
						error.printStackTrace();
				}
				state = buffer.func_181672_a();
				buffer.func_178977_d();
				glListDirty = true;
			});
		}

		Profiler profiler = Minecraft.func_71410_x().field_71424_I;

		// The GL upload is only queued here; it runs when pendingRenderTasks is drained.
		if(glListDirty && state != null)
		{
			BufferBuilder.State state = (BufferBuilder.State) this.state;

			pendingRenderTasks.add(() ->
			{
				profiler.func_76320_a("prepareChunk");

				GLList list = glList;
				list.start();
				BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
				buffer.func_181668_a(GL11.GL_QUADS, state.func_179016_d());
				buffer.func_178993_a(state);
				Tessellator.func_178181_a().func_78381_a();
				list.end();
				profiler.func_76319_b();
			});

			glListDirty = false;
		}

		lastRender = 0L;

		return glRender;
	}

	public void tick()
	{
		// lastRender is reset to 0 by getRenderData, so the 202nd consecutive tick without a
		// render disposes the chunk.
		if(lastRender > 200L)
			dispose();

		++lastRender;
	}

	public void dispose()
	{
		if(glList != null)
			glList.delete();

		// The state's int[] field is replaced with an empty array by reflection; the storage
		// arrays are cleared only when a state existed.
		if(state != null)
		{
			BufferBuilder.State state = (BufferBuilder.State) this.state;
			this.state = null;
			if(state != null)
			{
				Field f = ReflectionUtil.getField(BufferBuilder.State.class, int[].class);
				try
				{
					FinalFieldHelper.setFinalField(f, state, new int[0]);
				} catch(ReflectiveOperationException e)
				{
					e.printStackTrace();
				}
			}

			setStorageArrays(new HeapExtendedBlockStorage[0]);
		}

		this.disposed = true;
	}

	public IBlockState getBlockState(BlockPos pos)
	{
		return getBlockState(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public IBlockState getBlockState(int x, int y, int z)
	{
		try
		{
			// y >> 4 picks the section. For example, y = 37 reads section 2 at local y 5; a y
			// outside the sections yields air.
			if(y >= 0 && (y >> 4) < storageArrays.length)
			{
				ExtendedBlockStorage storage = storageArrays[y >> 4];

				if(storage != NULL_BLOCK_STORAGE)
					return storage.func_177485_a(x & 0xF, y & 0xF, z & 0xF);
			}

			return Blocks.field_150350_a.func_176223_P();
		} catch(Throwable t)
		{
			CrashReport report = CrashReport.func_85055_a(t, "Getting block state");
			CrashReportCategory category = report.func_85058_a("Block being got");
			category.func_189529_a("Location", () -> CrashReportCategory.func_184876_a(x, y, z));
			throw new ReportedException(report);
		}
	}

	public int getBlockLightOpacity(BlockPos pos)
	{
		return getBlockState(pos).getLightOpacity(world, pos);
	}

	private int getBlockLightOpacity(int x, int y, int z)
	{
		IBlockState state = getBlockState(x, y, z);
		// Local x and z become world coordinates, e.g. chunk x 3 with local x 5 gives (3 << 4) | 5
		// = 53.
		return !loaded ? state.func_185891_c() : state.getLightOpacity(world, new BlockPos((this.x << 4) | (x & 15), y, (this.z << 4) | (z & 15)));
	}

	public HeapExtendedBlockStorage[] getStorageArrays()
	{
		return storageArrays;
	}

	public void setStorageArrays(HeapExtendedBlockStorage[] storageArrays)
	{
		this.storageArrays = storageArrays;

		if(storageArrays.length > 0)
			loaded = true;

		List<BlockPos> presents = new ArrayList<>();
		for(int y = 0; y < storageArrays.length; ++y)
		{
			HeapExtendedBlockStorage storage = storageArrays[y];
			if(storage != null)
			{
				// Present entries are section-local; only y gets the section base, e.g. entry y 7
				// in section 4 becomes 71. x and z are converted later in getRenderData.
				final int ay = y * 16;
				for(int[] pre : storage.present)
					presents.add(new BlockPos(pre[0], ay + pre[1], pre[2]));
			}
		}
		List<BlockPos> oldNonAir = nonAir;

		nonAir = presents;

		if(oldNonAir != null)
			oldNonAir.clear();

		this.dirty = true;
		this.updateTime = System.currentTimeMillis();

		// Each of the four side neighbours that is in the chunk map is marked dirty and rebuilds
		// on its next getRenderData.
		HeapChunk hc = world.chunkMap.get(ChunkPos.func_77272_a(x, z - 1));
		if(hc != null)
			hc.dirty = true;
		hc = world.chunkMap.get(ChunkPos.func_77272_a(x, z + 1));
		if(hc != null)
			hc.dirty = true;
		hc = world.chunkMap.get(ChunkPos.func_77272_a(x - 1, z));
		if(hc != null)
			hc.dirty = true;
		hc = world.chunkMap.get(ChunkPos.func_77272_a(x + 1, z));
		if(hc != null)
			hc.dirty = true;
	}

	public int getLightFor(EnumSkyBlock type, BlockPos pos)
	{
		int localX = pos.func_177958_n() & 15, y = pos.func_177956_o(), localZ = pos.func_177952_p() & 15;
		ExtendedBlockStorage storage = storageArrays[y >> 4];
		// Sky light is always 0. Block light reads the section, and a missing section or any other
		// type returns the type's field_77198_c.
		return type == EnumSkyBlock.SKY ? 0 : (type == EnumSkyBlock.BLOCK && storage != null ? storage.func_76674_d(localX, y & 15, localZ) : type.field_77198_c);
	}
}

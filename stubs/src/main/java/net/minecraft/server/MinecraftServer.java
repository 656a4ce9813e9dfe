// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The stand-in server: one save folder, its worlds (every registered dimension), players, ticks. */
public class MinecraftServer
{
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final File dataDir, worldDir;
	private final Queue<FutureTask<?>> tasks = new ArrayDeque<>();
	private PlayerList playerList;
	private final net.minecraft.command.CommandHandler commandManager = new net.minecraft.command.CommandHandler(this);
	private WorldInfo worldInfo;
	private int tickCounter;
	private boolean running = true;
	private Thread serverThread;

	public MinecraftServer(File dataDir) { this.dataDir = dataDir; worldDir = new File(dataDir, "world"); worldDir.mkdirs(); FMLCommonHandler.instance().setServer(this); serverThread = Thread.currentThread(); }
	public File getWorldDirectory() { return worldDir; }
	/** Loads level.dat (or makes a new world of this type) and starts every registered dimension. */
	public void func_71247_a(String name, long seed, WorldType type, String options)
	{
		File level = new File(worldDir, "level.dat");
		try { if(level.isFile()) worldInfo = new WorldInfo(CompressedStreamTools.func_74796_a(new FileInputStream(level)).func_74775_l("Data")); } catch(IOException e) { e.printStackTrace(); }
		if(worldInfo == null) { worldInfo = new WorldInfo(seed, type, name, options); }
		playerList = new PlayerList(this);
		for(int dim : DimensionManager.getStaticDimensionIDs()) if(dim == 0) initWorld(0);
		for(int dim : DimensionManager.getStaticDimensionIDs()) if(dim != 0) initWorld(dim);
		WorldServer o = func_71218_a(0);
		if(!level.isFile()) o.func_175652_B(o.func_175672_r(new net.minecraft.util.math.BlockPos(8, 0, 8)));
	}
	public WorldServer initWorld(int dim)
	{
		WorldServer w = new WorldServer(this, worldInfo, dim);
		List<WorldServer> l = new ArrayList<>(java.util.Arrays.asList(field_71305_c)); l.add(w);
		field_71305_c = l.toArray(new WorldServer[0]);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
		return w;
	}
	public WorldServer func_71218_a(int dim)
	{
		WorldServer w = DimensionManager.getWorld(dim);
		if(w == null) { DimensionManager.initDimension(dim); w = DimensionManager.getWorld(dim); }
		return w;
	}
	public World func_130014_f_() { return func_71218_a(0); }
	public PlayerList func_184103_al() { return playerList; }
	public net.minecraft.command.CommandHandler func_71187_D() { return commandManager; }
	public boolean func_152345_ab() { return Thread.currentThread() == serverThread; }
	public <V> ListenableFuture<V> func_175586_a(Callable<V> c)
	{
		ListenableFutureTask<V> t = ListenableFutureTask.create(c);
		// Off the server thread the task always waits in the queue here, while the game runs it at
		// once when the server has stopped.
		if(func_152345_ab()) t.run(); else synchronized(tasks) { tasks.add(t); }
		return t;
	}
	public ListenableFuture<Object> func_152344_a(Runnable r) { return func_175586_a(java.util.concurrent.Executors.callable(r)); }
	/** One server tick: queued tasks, then each world's tick and its entities, between the tick events. */
	public void func_71217_p()
	{
		// The thread that calls tick becomes the server thread for func_152345_ab, while the game
		// keeps one fixed server thread.
		serverThread = Thread.currentThread();
		// Queued tasks run before the pre-tick event here, while the game runs them after it,
		// inside its world-updating step.
		synchronized(tasks) { while(!tasks.isEmpty()) tasks.poll().run(); }
		FMLCommonHandler.instance().onPreServerTick();
		for(WorldServer w : field_71305_c)
		{
			FMLCommonHandler.instance().onPreWorldTick(w);
			w.func_72835_b();
			w.func_72939_s();
			FMLCommonHandler.instance().onPostWorldTick(w);
		}
		FMLCommonHandler.instance().onPostServerTick();
		// This stub never autosaves, while the game saves players and worlds every 900 ticks.
		++tickCounter;
	}
	public void func_71267_a(boolean quiet)
	{
		try
		{
			NBTTagCompound root = new NBTTagCompound(); root.func_74782_a("Data", worldInfo.func_76066_a());
			CompressedStreamTools.func_74799_a(root, new FileOutputStream(new File(worldDir, "level.dat")));
		} catch(IOException e) { e.printStackTrace(); }
		for(WorldServer w : field_71305_c) { w.func_72863_F().func_186027_a(true); MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(w)); }
	}
	/** Logs everyone out, saves, unloads the worlds. */
	public void func_71260_j()
	{
		if(!running) return;
		running = false;
		playerList.func_72392_r();
		func_71267_a(false);
		for(WorldServer w : field_71305_c) { MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(w)); DimensionManager.setWorld(w.field_73011_w.getDimension(), null, this); }
		field_71305_c = new WorldServer[0];
	}
}

/*
 * Tracks partial block breaking by dimension and position. On the server, startBreaking and
 * progressBreaking create or grow a BlockHarvestProgress in SERVER_PROGRESS. update decays each
 * entry, broadcasts any change and drops entries that have faded. Once progress reaches 1, the
 * block is broken with its drops, a cancellable event and a removal packet. The client keeps its
 * own flat list, which update also decays. Positions are shifted 128 blocks in y between dimension
 * 0 and the underworld, so drops, sounds and aim carry across that seam.
 */
package com.galdario.terraria.common.data.world.harvest;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.raytracer.RayTracer;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.blocks.tile.ILinkableTile;
import com.galdario.terraria.api.events.TerrariaBlockBreakEvent;
import com.galdario.terraria.api.items.ITool;
import com.galdario.terraria.compat.mccue.McCue;
import com.galdario.terraria.net.pkt.multiworld.TaskSendChunk;
import com.galdario.terraria.net.pkt.world.harvest.PacketRemoveHarvestProgress;
import com.galdario.terraria.net.pkt.world.harvest.PacketSendHarvestUpdate;
import com.galdario.terraria.world.api.UnitedWorld;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;

public class BlockHarvestManager
{
	/**
	 * Client copy of the progress entries, searched linearly by position. Entries are removed in
	 * place by update.
	 */
	public static final List<BlockHarvestProgress> CLIENT_PROGRESS = new ArrayList<>();
	/**
	 * Server entries keyed first by dimension id, then by position, with at most one entry per
	 * position. Each inner map is created lazily on first use.
	 */
	public static final Int2ObjectArrayMap<Map<BlockPos, BlockHarvestProgress>> SERVER_PROGRESS = new Int2ObjectArrayMap<>();
	
	/**
	 * Returns the progress of the first client entry at pos, or 0 when no entry matches.
	 */
	public static float getCLProgress(BlockPos pos)
	{
		for(int i = 0; i < CLIENT_PROGRESS.size(); ++i)
			if(CLIENT_PROGRESS.get(i).getPos().equals(pos))
				return CLIENT_PROGRESS.get(i).getProgress();
		return 0F;
	}
	
	public static void update(World world)
	{
		if(world.field_72995_K)
		{
			for(int i = 0; i < CLIENT_PROGRESS.size(); ++i)
			{
				BlockHarvestProgress p = CLIENT_PROGRESS.get(i);
				p.update();
				// Stepping i back after a removal keeps the element that shifted into slot i from
				// being skipped.
				if(p.getProgress() <= .05F)
				{
					CLIENT_PROGRESS.remove(i);
					--i;
				}
			}
		} else
		{
			Map<BlockPos, BlockHarvestProgress> map = SERVER_PROGRESS.get(world.field_73011_w.getDimension());
			if(map == null) return;
			
			// Positions are collected and removed after the loop, because removing from the map
			// while iterating its values would break the iteration.
			Set<BlockPos> remove = null;
			
			for(BlockHarvestProgress p : map.values())
			{
				float prev = p.getProgress();
				
				p.update();
				
				// An update packet is sent only when the progress changed. With update's decay
				// rule, that happens only on ticks when the progress is halved.
				if(prev != p.getProgress()) HCNet.INSTANCE.sendToAll(new PacketSendHarvestUpdate(p));
				
				// Entries at or below 0.05 are dropped. So is an entry created by startBreaking at
				// progress 0 and never advanced: it goes on the next server update, along with a
				// removal broadcast.
				if(p.getProgress() <= .05F || world.func_175623_d(p.getPos()))
				{
					if(remove == null) remove = new HashSet<>();
					remove.add(p.getPos());
					HCNet.INSTANCE.sendToAll(new PacketRemoveHarvestProgress(p));
				}
			}
			
			if(remove != null) remove.forEach(map::remove);
		}
	}
	
	public static void insert(World world, BlockHarvestProgress prog)
	{
		// Creates or finds the entry for prog's position and overwrites it with a copy of prog's
		// fields through NBT. The map key stays the position given to startBreaking.
		startBreaking(world.field_73011_w.getDimension(), prog.getPos()).deserializeNBT(prog.serializeNBT());
	}
	
	public static List<BlockHarvestProgress> getByChunk(Chunk c)
	{
		Map<BlockPos, BlockHarvestProgress> progs = SERVER_PROGRESS.get(c.func_177412_p().field_73011_w.getDimension());
		
		if(progs == null) return Collections.emptyList();
		
		List<BlockHarvestProgress> plist = new ArrayList<>();
		
		for(Map.Entry<BlockPos, BlockHarvestProgress> p : progs.entrySet())
		{
			// The arithmetic shift floors to chunk coordinates, including for negatives: x = -1
			// gives -1 and x = 17 gives 1.
			int x = p.getKey().func_177958_n() >> 4;
			int z = p.getKey().func_177952_p() >> 4;
			
			if(c.field_76635_g == x && c.field_76647_h == z) plist.add(p.getValue());
		}
		
		// Returns a shared empty list when nothing matches, rather than the freshly built one.
		return plist.isEmpty() ? Collections.emptyList() : plist;
	}
	
	public static void startBreaking(World world, BlockPos pos)
	{
		ILinkableTile lnk = WorldUtil.cast(world.func_175625_s(pos), ILinkableTile.class);
		// Linkable tiles redirect to their origin, so all parts of a linked structure share one
		// progress entry.
		if(lnk != null) pos = lnk.getOrigin();
		startBreaking(world.field_73011_w.getDimension(), pos);
	}
	
	/**
	 * Returns the existing entry at pos, or creates one there with progress 0 and the given
	 * dimension.
	 */
	public static BlockHarvestProgress startBreaking(int world, BlockPos pos)
	{
		pos = pos.func_185334_h();
		
		Map<BlockPos, BlockHarvestProgress> progs = SERVER_PROGRESS.get(world);
		
		if(progs == null) SERVER_PROGRESS.put(world, progs = new HashMap<>());
		
		if(!progs.containsKey(pos)) progs.put(pos, new BlockHarvestProgress().setPos(pos).setWorld(world));
		
		return progs.get(pos);
	}
	
	/**
	 * A positive amount adds progress and breaks the block at 1. A zero or negative amount only
	 * plays the block's hit sound. Either way the target world is fetched through UnitedWorld.
	 */
	public static void progressBreaking(EntityPlayerMP player, int world, BlockPos pos, float by)
	{
		pos = pos.func_185334_h();
		
		if(by > 0)
		{
			WorldServer ws = UnitedWorld.getOrLoad(world);
			
			ILinkableTile lnk = WorldUtil.cast(ws.func_175625_s(pos), ILinkableTile.class);
			if(lnk != null) pos = lnk.getOrigin();
			
			Map<BlockPos, BlockHarvestProgress> progs = SERVER_PROGRESS.get(world);
			
			if(progs == null) SERVER_PROGRESS.put(world, progs = new HashMap<>());
			
			if(!progs.containsKey(pos)) progs.put(pos, new BlockHarvestProgress().setPos(pos).setWorld(world));
			
			BlockHarvestProgress p = progs.get(pos);
			
			p.progress += by;
			// Resetting the untouched counter restarts the 100-tick wait before
			// BlockHarvestProgress.update halves this entry.
			p.setUntouchedTime(0);
			int pid = player.field_70170_p.field_73011_w.getDimension();
			int id = ws == null ? pid : ws.field_73011_w.getDimension();
			// Maps the target position into the player's own dimension. An underworld block at y =
			// 120, hit from dimension 0, is placed at y = -8, and the reverse adds 128. Otherwise
			// the position is unchanged.
			BlockPos twp = pid == 0 && id == TerrariaCraft.underworldId ? pos.func_177979_c(128) : id == 0 && pid == TerrariaCraft.underworldId ? pos.func_177981_b(128) : pos;
			if(p.progress >= 1)
			{
				// The entry is removed before the event is posted, so a cancelled break also
				// discards the accumulated progress.
				progs.remove(p.pos);
				if(ws != null)
				{
					IBlockState state = ws.func_180495_p(pos);
					
					int i = Block.func_176210_f(state);
					
					if(MinecraftForge.EVENT_BUS.post(new TerrariaBlockBreakEvent(player, ws, pos)))
					{
						HCNet.INSTANCE.sendToAll(new PacketRemoveHarvestProgress(p));
						return;
					}
					
					NonNullList<ItemStack> drops = NonNullList.func_191196_a();
					
					// Drops are gathered with fortune 0 and spawned at the mapped position in the
					// player's world, not the block's.
					state.func_177230_c().getDrops(drops, ws, pos, state, 0);
					
					for(ItemStack is : drops)
						WorldUtil.spawnItemStack(player.field_70170_p, twp, is);
					
					state.func_177230_c().func_176208_a(ws, pos, state, player);
					ws.func_175655_b(pos, false);
					
					HCNet.INSTANCE.sendToAll(new PacketRemoveHarvestProgress(p));
					
					// Extra feedback for breaking across dimensions, so the player's own world
					// sees the break.
					if(id != pid)
					{
						player.field_70170_p.func_175718_b(2001, twp, i);
						
						// Resend the chunk so the player sees the change in the other dimension.
						TaskSendChunk.enc(ws.func_175726_f(pos)).sendTo(player);
					}
					
					McCue.jar.getInstance().harvestBlock(player);
					
					// Zeroes the TCBCD counter that updatePlayer counts down each tick.
					player.getEntityData().func_74768_a("TCBCD", 0);
				}
			} else
			{
				if(ws != null)
				{
					IBlockState state = ws.func_180495_p(pos);
					SoundType type = state.func_177230_c().getSoundType(state, ws, pos, player);
					TerrariaCraft.playSound(type.func_185846_f(), ws, new Vec3d(pos), (type.func_185843_a() + 1.0F) / 8.0F, type.field_185861_n / 2.0F, SoundCategory.NEUTRAL);
					
					// When the player is in the other dimension, the same sound is also played at
					// the mapped position in the player's world.
					if(id != pid) TerrariaCraft.playSound(type.func_185846_f(), player.field_70170_p, new Vec3d(twp), (type.func_185843_a() + 1.0F) / 8.0F, type.field_185861_n / 2.0F, SoundCategory.NEUTRAL);
				}
				HCNet.INSTANCE.sendToAll(new PacketSendHarvestUpdate(p));
			}
		} else
		{
			// No progress changes in this branch, and the position is not redirected to a linked
			// origin.
			WorldServer ws = UnitedWorld.getOrLoad(world);
			int pid = player.field_70170_p.field_73011_w.getDimension();
			int id = ws == null ? pid : ws.field_73011_w.getDimension();
			BlockPos twp = pid == 0 && id == TerrariaCraft.underworldId ? pos.func_177979_c(128) : id == 0 && pid == TerrariaCraft.underworldId ? pos.func_177981_b(128) : pos;
			if(ws != null)
			{
				IBlockState state = ws.func_180495_p(pos);
				SoundType type = state.func_177230_c().getSoundType(state, ws, pos, player);
				TerrariaCraft.playSound(type.func_185846_f(), ws, new Vec3d(pos), (type.func_185843_a() + 1.0F) / 8.0F, type.field_185861_n / 2.0F, SoundCategory.NEUTRAL);
				
				if(id != pid) TerrariaCraft.playSound(type.func_185846_f(), player.field_70170_p, new Vec3d(twp), (type.func_185843_a() + 1.0F) / 8.0F, type.field_185861_n / 2.0F, SoundCategory.NEUTRAL);
			}
		}
	}
	
	/**
	 * Breaks the block at once, with no accumulated progress. It removes any entry at that exact
	 * position, posts the break event and spawns drops in the player's world at the mapped
	 * position. The position is not redirected to a linked origin.
	 */
	public static void harvestBlockByPlayer(EntityPlayer player, World world, BlockPos pos)
	{
		int pid = player.field_70170_p.field_73011_w.getDimension();
		int id = world == null ? pid : world.field_73011_w.getDimension();
		BlockPos twp = pid == 0 && id == TerrariaCraft.underworldId ? pos.func_177979_c(128) : id == 0 && pid == TerrariaCraft.underworldId ? pos.func_177981_b(128) : pos;
		
		Map<BlockPos, BlockHarvestProgress> progs = SERVER_PROGRESS.get(world.field_73011_w.getDimension());
		
		if(progs == null) SERVER_PROGRESS.put(world.field_73011_w.getDimension(), progs = new HashMap<>());
		
		if(progs.containsKey(pos)) progs.remove(pos);
		
		if(world != null)
		{
			IBlockState state = world.func_180495_p(pos);
			
			int i = Block.func_176210_f(state);
			
			if(MinecraftForge.EVENT_BUS.post(new TerrariaBlockBreakEvent(player, world, pos)))
			{
				HCNet.INSTANCE.sendToAll(new PacketRemoveHarvestProgress(new BlockHarvestProgress().setPos(pos).setWorld(world.field_73011_w.getDimension())));
				return;
			}
			
			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
			
			state.func_177230_c().getDrops(drops, world, pos, state, 0);
			
			for(ItemStack is : drops)
				WorldUtil.spawnItemStack(player.field_70170_p, twp, is);
			
			state.func_177230_c().func_176208_a(world, pos, state, player);
			world.func_175655_b(pos, false);
			
			HCNet.INSTANCE.sendToAll(new PacketRemoveHarvestProgress(new BlockHarvestProgress().setPos(pos).setWorld(world.field_73011_w.getDimension())));
			
			// The chunk resend only happens for server players, because TaskSendChunk needs an
			// EntityPlayerMP.
			if(id != pid && player instanceof EntityPlayerMP)
			{
				player.field_70170_p.func_175718_b(2001, twp, i);
				
				// Resend the chunk so the player sees the change in the other dimension.
				TaskSendChunk.enc(world.func_175726_f(pos)).sendTo((EntityPlayerMP) player);
			}
		}
	}
	
	/**
	 * Server, each player tick: counts the hit cooldown TCBCD down, and sets TCLookingAt
	 * {dim,x,y,z} to the block under the crosshair, traced through the player's world and, across
	 * the overworld/underworld seam, through the other one (128 blocks apart). Nothing hit removes
	 * it.
	 */
	public static void updatePlayer(EntityPlayerMP player)
	{
		NBTTagCompound comp = player.getEntityData();
		if(comp.func_74762_e("TCBCD") > 0)
			comp.func_74768_a("TCBCD", comp.func_74762_e("TCBCD") - 1);
		Vec3d start = RayTracer.getStartVec(player), end = RayTracer.getEndVec(player);
		World world = player.field_70170_p;
		RayTraceResult rtr = world.func_72933_a(start, end);
		int dy = 0;
		if(rtr == null || rtr.field_72313_a != RayTraceResult.Type.BLOCK)
		{
			int dim = world.field_73011_w.getDimension();
			// Falls back to the other dimension only when the ray crosses the seam. In dimension 0
			// with the lower end below y 0, it traces the underworld 128 higher. For example, y 5
			// to -3 becomes 133 to 125. In the underworld with the upper end at or above 128, it
			// traces dimension 0 128 lower.
			dy = dim == 0 && Math.min(start.field_72448_b, end.field_72448_b) < 0 ? 128 : dim == TerrariaCraft.underworldId && Math.max(start.field_72448_b, end.field_72448_b) >= 128 ? -128 : 0;
			// world is reassigned to the world actually traced, so the dimension stored in
			// TCLookingAt is the one where the block was hit.
			world = dy == 0 ? null : UnitedWorld.getOrLoad(dy > 0 ? TerrariaCraft.underworldId : 0);
			rtr = world == null ? null : world.func_72933_a(start.func_72441_c(0, dy, 0), end.func_72441_c(0, dy, 0));
		}
		if(rtr != null && rtr.field_72313_a == RayTraceResult.Type.BLOCK)
			comp.func_74783_a("TCLookingAt", new int[] { world.field_73011_w.getDimension(), rtr.func_178782_a().func_177958_n(), rtr.func_178782_a().func_177956_o(), rtr.func_178782_a().func_177952_p() });
		else
			comp.func_82580_o("TCLookingAt");
	}
	
	/**
	 * Returns -1 unless the main-hand item is an ITool whose type id is in ttype and whose power
	 * is at least minPower. Otherwise it returns power * mineMod / 10; for example, power 50 and
	 * mineMod 1.5 give 7.5.
	 */
	public static float getPlayerRelativeBlockHardness(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos, ToolType ttype, float minPower, float mineMod)
	{
		ItemStack main = player.func_184614_ca();
		if(main.func_77973_b() instanceof ITool)
		{
			ITool tool = (ITool) main.func_77973_b();
			String type = tool.getToolType(player, main);
			
			if(ttype.contains(type))
			{
				float pow = tool.getPower(player, main);
				if(pow < minPower) return -1F;
				return ((pow * mineMod) / 10F);
			}
		}
		return -1F;
	}
	
	/**
	 * A named set of tool type ids. A tool matches when its type string equals any one of them.
	 */
	public static class ToolType
	{
		public static final ToolType PICKAXE = new ToolType("pickaxe");
		public static final ToolType AXE = new ToolType("axe");
		public static final ToolType HAMMER = new ToolType("hammer");
		
		final String[] ids;
		final List<String> idList;
		
		public ToolType(String... ids)
		{
			this.ids = ids;
			// Arrays.asList gives a fixed-size view backed by ids, so both getters expose the same
			// storage.
			idList = Arrays.asList(ids);
		}
		
		public String[] getIdArray()
		{
			return ids;
		}
		
		public List<String> getIdList()
		{
			return idList;
		}
		
		public boolean contains(String id)
		{
			return idList.contains(id);
		}
	}
}

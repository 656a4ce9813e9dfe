/*
 * Builds one network per wire id found in the bundle at a start position. Each network is a flood
 * fill over neighbouring positions that carry the same id. During the fill it records blocks that
 * implement IWireNetAcceptor or ICustomNetAcceptor, and afterwards it can signal them.
 * defineNetwork schedules the build and a callback on the server thread, and the two
 * defineActivate methods use that callback to signal every network built. All positions are stored
 * as longs packed by BlockPos and unpacked with fromLong.
 */
package com.galdario.terraria.common.data.world.wires;

import com.google.common.base.Predicate;
import com.galdario.terraria.api.ICustomNetAcceptor;
import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.utils.PosNBlock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WireNetwork
{
	/**
	 * Visited positions; the flood fill uses this set to stop at cycles.
	 */
	public final Set<Long> wires = new HashSet<>();
	public final Map<Long, IWireNetAcceptor> defAcceptors = new HashMap<>();
	public final Map<Long, ICustomNetAcceptor> customAcceptors = new HashMap<>();
	public World world;
	
	/**
	 * Filters by runtime class, so the unchecked cast to T matches the isAssignableFrom test. Each
	 * match is paired with its unpacked position.
	 */
	public <T extends ICustomNetAcceptor> List<PosNBlock<T>> customAcceptorsOfType(Class<T> type)
	{
		List<PosNBlock<T>> acceptors = new ArrayList<PosNBlock<T>>();
		for(Long pos : customAcceptors.keySet())
			if(type.isAssignableFrom(customAcceptors.get(pos).getClass()))
			{
				PosNBlock<T> pnb = new PosNBlock<T>();
				pnb.block = (T) customAcceptors.get(pos);
				pnb.pos = BlockPos.func_177969_a(pos);
				acceptors.add(pnb);
			}
		return acceptors;
	}
	
	public void activateDefAcceptors()
	{
		for(Long pos : defAcceptors.keySet())
			defAcceptors.get(pos).acceptSignal(world, BlockPos.func_177969_a(pos), this);
	}
	
	/**
	 * The extra value is looked up by acceptor instance, so an acceptor missing from customValues
	 * gets null.
	 */
	public void activateCustomAcceptors(Predicate<ICustomNetAcceptor> predicate, Map<ICustomNetAcceptor, Object> customValues)
	{
		for(Long pos : customAcceptors.keySet())
			if(predicate.apply(customAcceptors.get(pos)))
				customAcceptors.get(pos).acceptSignal(world, BlockPos.func_177969_a(pos), this, customValues.get(customAcceptors.get(pos)));
	}
	
	/**
	 * acceptSignal runs on the server's main thread. The callback's return value is ignored.
	 */
	public static void defineActivateDef(final World world, final BlockPos pos)
	{
		defineNetwork(world, pos, new Predicate<WireNetwork[]>()
		{
			@Override
			public boolean apply(WireNetwork[] input)
			{
				for(WireNetwork net : input)
					net.activateDefAcceptors();
				return false;
			}
		});
	}
	
	public static void defineActivateCustom(final World world, final BlockPos pos, final Predicate<ICustomNetAcceptor> predicate, final Map<ICustomNetAcceptor, Object> customValues)
	{
		defineNetwork(world, pos, new Predicate<WireNetwork[]>()
		{
			@Override
			public boolean apply(WireNetwork[] input)
			{
				for(WireNetwork net : input)
					net.activateCustomAcceptors(predicate, customValues);
				return false;
			}
		});
	}
	
	/**
	 * Runs on the server's main thread: at once when called there, else at the start of its next tick.
	 */
	public static void defineNetwork(final World world, final BlockPos pos, final Predicate<WireNetwork[]> onBaked)
	{
		world.func_73046_m().func_152344_a(() -> onBaked.apply(define(world, pos)));
	}
	
	/**
	 * Returns one network per id in the start bundle, in bundle order, or an empty array when no
	 * wire is there. Each id is filled separately, so a position carrying two ids can belong to
	 * two networks.
	 */
	@Deprecated
	public static WireNetwork[] define(World world, BlockPos pos)
	{
		if(!WorldWireManager.isWirePresent(world, pos))
			return new WireNetwork[0];
		WireBundle bundle = WorldWireManager.getWireBundle(world, pos);
		WireNetwork[] nets = new WireNetwork[bundle.size()];
		for(int i = 0; i < nets.length; ++i)
		{
			WireNetwork net = new WireNetwork();
			net.world = world;
			net.wires.clear();
			Deque<BlockPos> todo = new ArrayDeque<>();
			// Seeds the fill with the start position and loops until no pending positions remain.
			for(todo.push(pos); !todo.isEmpty();)
				addOn(net, todo.pop(), bundle.getWires().getInt(i), todo);
			nets[i] = net;
		}
		return nets;
	}
	
	/**
	 * One step of a depth-first flood fill over the six neighbours carrying the same id: the
	 * neighbours go on todo instead of the stack, so a long run can't overflow it. The visited
	 * check stops cycles.
	 */
	private static void addOn(WireNetwork net, BlockPos pos, int wireId, Deque<BlockPos> todo)
	{
		if(net.wires.contains(pos.func_177986_g()) || !WorldWireManager.getWireBundle(net.world, pos).has(wireId))
			return;
		
		// Marked before neighbours are queued, so a neighbour that points back is rejected by the
		// check above.
		net.wires.add(pos.func_177986_g());
		
		Block block = Blocks.field_150350_a;
		
		// The block is read only when the position's area is loaded; otherwise it counts as air
		// and is recorded as no acceptor.
		if(net.world.func_175707_a(pos, pos))
			block = net.world.func_180495_p(pos).func_177230_c();
		
		// A block implementing both interfaces is recorded in both maps.
		if(block instanceof IWireNetAcceptor)
			net.defAcceptors.put(pos.func_177986_g(), (IWireNetAcceptor) block);
		
		if(block instanceof ICustomNetAcceptor)
			net.customAcceptors.put(pos.func_177986_g(), (ICustomNetAcceptor) block);
		
		// Only neighbours carrying the same id are queued. Already visited ones can still be
		// queued, and they are dropped on pop.
		for(EnumFacing f : EnumFacing.field_82609_l)
			if(WorldWireManager.getWireBundle(net.world, pos.func_177972_a(f)).has(wireId))
				todo.push(pos.func_177972_a(f));
	}
}

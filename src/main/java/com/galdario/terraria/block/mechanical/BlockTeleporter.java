/*
 * Moves entities between teleporter blocks that share a wire network. When the network signals one
 * teleporter, acceptSignal(World, BlockPos, WireNetwork) sorts the network's teleporters and picks
 * the next one after the signalled block. It hands each entity standing on the signalled block to
 * that target through the four-argument acceptSignal, as a PosNEntity holding the entity's offset
 * from the source block's centre. The target re-applies that offset at its own centre, and a
 * per-entity timestamp in the entity's data blocks a repeat within 250 ms.
 */
package com.galdario.terraria.block.mechanical;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.api.ICustomNetAcceptor;
import com.galdario.terraria.api.IWireNetAcceptor;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.api.items.IWireHighlightItem;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.wires.WireNetwork;
import com.galdario.terraria.net.pkt.PacketMirrorTPFX;
import com.galdario.terraria.utils.PosNBlock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class BlockTeleporter extends Block implements IWireNetAcceptor, ICustomNetAcceptor, IWireHighlightItem, IRareItem, IBlockItemRegister
{
	/**
	 * Only entities of this class are looked up on the pad; the field is public and not final, so
	 * it can be reassigned at run time.
	 */
	public static Class<? extends Entity> TELEPORTED_ENTITY_TYPE = EntityPlayer.class;
	/**
	 * Reaches 0.25 past each side of the block and is half a block high; it serves both as the
	 * block's box and, raised by its own field_72337_e, as the zone searched for entities.
	 */
	public static final AxisAlignedBB TELEPORTER_AABB = new AxisAlignedBB(-.25, 0, -.25, 1.25, 1 * .5, 1.25);
	
	public BlockTeleporter()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c("teleporter");
	}
	
	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(99);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.WHITE;
	}
	
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, 0.0F, 0.1F);
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	/**
	 * Carries an entity with its offset from the centre of the teleporter it stands on, so the
	 * receiving teleporter can place it at the same offset from its own centre.
	 */
	public static class PosNEntity
	{
		public double posX;
		public double posY;
		public double posZ;
		public Entity ent;
	}
	
	@Override
	public void acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn)
	{
		List<PosNBlock<BlockTeleporter>> tps = networkIn.customAcceptorsOfType(BlockTeleporter.class);
		// Sorts ascending by the value func_177986_g returns, so each teleporter has a fixed
		// successor and the last one wraps to the first.
		tps.sort((o1, o2) -> o1.pos.func_177986_g() == o2.pos.func_177986_g() ? 0 : o1.pos.func_177986_g() > o2.pos.func_177986_g() ? 2 : -1);
		if(tps.isEmpty()) return;
		// Entities of TELEPORTED_ENTITY_TYPE inside the box placed at pos and raised by its
		// field_72337_e; with none found, no effects or sound are produced.
		List<Entity> ents = worldIn.func_72872_a(TELEPORTED_ENTITY_TYPE, TELEPORTER_AABB.func_186670_a(pos).func_72317_d(0, TELEPORTER_AABB.field_72337_e, 0));
		if(ents.isEmpty()) return;
		int index = 0;
		int attempts = 0;
		// index stops at the first entry whose position equals pos.
		for(PosNBlock<BlockTeleporter> tp : tps)
			if(tp.pos.equals(pos)) break;
			else ++index;
		// Skip past this teleporter to the next one in the network
		while(tps.get(index).pos.equals(pos) && attempts++ < 8)
		{
			// The modulo wraps the search, and attempts caps it at 8 steps; with one teleporter
			// every step lands on pos again, so the loop ends there and the entity is sent to the
			// same block. Sorted [A, B, C] signalled at B gives index 2 (C); signalled at C gives
			// 3 % 3 = 0 (A).
			++index;
			index %= tps.size();
		}
		index %= tps.size();
		PosNBlock<BlockTeleporter> tp = tps.get(index);
		for(Entity e : ents)
		{
			PosNEntity pne = new PosNEntity();
			// Offset from the source block's centre; e.g. an entity at x 10.8 on a pad at x 10
			// gets 0.3, which a target at x 40 turns back into 40.8.
			pne.posX = e.field_70165_t - pos.func_177958_n() - .5;
			pne.posY = e.field_70163_u - pos.func_177956_o() - .5;
			pne.posZ = e.field_70161_v - pos.func_177952_p() - .5;
			pne.ent = e;
			// Each entity is passed on separately, so the target's cooldown check applies to each
			// entity on its own.
			tp.block.acceptSignal(worldIn, tp.pos, networkIn, pne);
		}
		
		// The effects below are sent once per signal, even if the cooldown stopped every entity
		// from moving.
		Vec3d vec = new Vec3d(pos).func_72441_c(.5, .5, .5);
		
		PacketMirrorTPFX pkt = new PacketMirrorTPFX(vec);
		{
			pkt.colorBlue = 20;
			pkt.colorRed = 180;
			pkt.colorGreen = 180;
		}
		// Reaches clients within 48 blocks of the source centre in the same dimension.
		HCNet.INSTANCE.sendToAllAround(pkt, new NetworkRegistry.TargetPoint(worldIn.field_73011_w.getDimension(), vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 48));
		
		vec = new Vec3d(tp.pos).func_72441_c(.5, .5, .5);
		
		pkt = new PacketMirrorTPFX(vec);
		pkt.colorBlue = 20;
		pkt.colorRed = 180;
		pkt.colorGreen = 180;
		HCNet.INSTANCE.sendToAllAround(pkt, new NetworkRegistry.TargetPoint(worldIn.field_73011_w.getDimension(), vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 48));
		
		// This sound plays once per signal at the source; the four-argument acceptSignal plays its
		// own at the target for each entity moved.
		HammerCore.audioProxy.playSoundAt(worldIn, "terraria:teleport", pos, .25F, 1F, SoundCategory.BLOCKS);
	}
	
	@Override
	public Object acceptSignal(World worldIn, BlockPos pos, WireNetwork networkIn, Object obj)
	{
		// Any object other than a PosNEntity is ignored, and every path returns null.
		if(obj instanceof PosNEntity)
		{
			PosNEntity pne = (PosNEntity) obj;
			Entity e = pne.ent;
			// The timestamp lives in the entity's own data under one key, so it covers every
			// teleporter; e.g. stamped at 1000 ms, a call at 1200 ms does nothing and one at 1250
			// ms moves it.
			if(System.currentTimeMillis() - e.getEntityData().func_74763_f("TerrariaTeleporterCooldown") < 250L) return null;
			e.getEntityData().func_74772_a("TerrariaTeleporterCooldown", System.currentTimeMillis());
			// The destination is this block's centre plus the carried offset; field_70177_z and
			// field_70125_A are passed back unchanged.
			e.func_70012_b(pos.func_177958_n() + 0.5 + pne.posX, pos.func_177956_o() + 0.5 + pne.posY, pos.func_177952_p() + 0.5 + pne.posZ, e.field_70177_z, e.field_70125_A);
			// For an EntityPlayerMP the same coordinates also go through its field_71135_a, on top
			// of func_70012_b.
			if(e instanceof EntityPlayerMP)
				((EntityPlayerMP) e).field_71135_a.func_147364_a(pos.func_177958_n() + 0.5 + pne.posX, pos.func_177956_o() + 0.5 + pne.posY, pos.func_177952_p() + 0.5 + pne.posZ, e.field_70177_z, e.field_70125_A);
			HammerCore.audioProxy.playSoundAt(worldIn, "terraria:teleport", pos, .25F, 1F, SoundCategory.BLOCKS);
		}
		return null;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Returns the box that is also used for the entity search, so the block's reported box
		// extends beyond its own cell.
		return TELEPORTER_AABB;
	}
	
	@Override
	public String getAcceptorName()
	{
		return "Teleporter";
	}
	
	@Override
	public boolean showWiresFor(EntityPlayer player)
	{
		return true;
	}
}

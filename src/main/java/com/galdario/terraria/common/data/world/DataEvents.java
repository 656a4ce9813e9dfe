/*
 * Forge event handlers that change gameplay around data the mod keeps for worlds and players.
 * Biome selection is redirected by height and by distance from the origin. Fall damage is rescaled
 * and then passed to accessory artifacts and to the blocks under the player. The player's
 * inventory screen is replaced by the mod's own GUI. Per-chunk wire and harvest-progress data is
 * saved and loaded with chunk NBT. Left clicks are turned into gradual block breaking: handleHit
 * checks neighbouring blocks that can prevent harvest, then breaks the block outright for creative
 * players or adds to its breaking progress in BlockHarvestManager, which is ticked each world tick
 * and player tick.
 */
package com.galdario.terraria.common.data.world;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.GuiManager;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.blocks.IFallCallable;
import com.galdario.terraria.api.blocks.IHarvestPrevention;
import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.api.items.IFallCallPreventionArtifact;
import com.galdario.terraria.biome.api.BiomeSelectEvent;
import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestProgress;
import com.galdario.terraria.common.data.world.wires.WorldWireChunk;
import com.galdario.terraria.common.data.world.wires.WorldWireManager;
import com.galdario.terraria.init.BiomesTC;
import com.galdario.terraria.net.pkt.multiworld.TaskSendChunk;
import com.galdario.terraria.net.pkt.world.harvest.PacketLeftClickAir;
import com.galdario.terraria.world.api.UnitedWorld;

import it.unimi.dsi.fastutil.objects.Object2IntArrayMap;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.Constants.NBT;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class DataEvents
{
	/**
	 * Set to 6 after each empty-air packet is sent; while it stays above zero, further empty-air
	 * clicks send nothing.
	 */
	public static int clientLeftClickCD;
	
	@SubscribeEvent
	public static void oceanAndSpace(BiomeSelectEvent e)
	{
		BlockPos pos = e.getActualPosition();
		World world = e.getWorld();
		if(world.field_73011_w.func_186058_p() == DimensionType.OVERWORLD)
		{
			if(pos.func_177956_o() + e.getRadius() / 2 >= 200)
			{
				e.setOverridenBiome(BiomesTC.SPACE);
				return;
			}
			
			if(pos.func_177956_o() - e.getRadius() / 2 < 12)
			{
				e.setOverridenBiome(BiomesTC.UNDERWORLD);
				return;
			}
			
			if(!world.field_72995_K)
			{
				TerrariaBiome biome = BiomesTC.OCEAN;
				
				Object2IntArrayMap<TerrariaBiome> occurences = e.getOccurences();
				
				int rad = e.getRadius();
				for(int x = -rad; x <= rad; ++x)
					for(int z = -rad; z <= rad; ++z)
					{
						int xf = pos.func_177958_n() + x;
						int zf = pos.func_177952_p() + z;
						
						// Everything farther than this from the world origin counts as ocean
						if(Math.sqrt((double) xf * xf + (double) zf * zf) > 1935)
							occurences.put(biome, occurences.getInt(biome) + e.getRadius() * 2 + 1);
					}
				
			}
		}
		
		if(world.field_73011_w.func_186058_p() == TerrariaCraft.underworldType)
		{
			e.setOverridenBiome(BiomesTC.UNDERWORLD);
			return;
		}
	}
	
	@SubscribeEvent
	public static void playerFall(LivingFallEvent e)
	{
		// Falls under 10 blocks, and all falls of non-players, deal nothing; longer falls grow
		// with the square, so a 20-block fall becomes 20 * 20 / 5 = 80.
		if((e.getDistance() < 10F) || !(e.getEntityLiving() instanceof EntityPlayer))
			e.setDistance(0F);
		else
			e.setDistance(e.getDistance() * e.getDistance() / 5);
		
		if(e.getEntityLiving() instanceof EntityPlayerMP)
		{
			EntityPlayerMP mp = (EntityPlayerMP) e.getEntityLiving();
			PlayerDataTC pd = DataLoaderTC.getDataFor(mp);
			
			// Artifacts run after rescaling, so they see and can change the scaled distance.
			for(int i = 0; i < pd.accessoryInventory.func_70302_i_(); ++i)
			{
				ItemStack stack = pd.accessoryInventory.func_70301_a(i);
				
				if(!stack.func_190926_b() && stack.func_77973_b() instanceof IArtifact)
					((IArtifact) stack.func_77973_b()).onPlayerFall(mp, stack, i, pd, e);
			}
			
			BlockPos pos = mp.func_180425_c().func_177977_b();
			World world = mp.func_130014_f_();
			
			// The box is lowered by 0.01 so that blocks the player stands on count as
			// intersecting; the 3x3 scan below the feet catches players standing across block
			// edges.
			AxisAlignedBB aabb = mp.func_174813_aQ().func_72317_d(0, -.01, 0);
			
			for(int x = -1; x <= 1; ++x)
				nextBlock:
				for(int z = -1; z <= 1; ++z)
				{
					BlockPos bp = pos.func_177982_a(x, 0, z);
					if(aabb.func_186668_a(bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p(), bp.func_177958_n() + 1, bp.func_177956_o() + 1, bp.func_177952_p() + 1))
					{
						IBlockState state = world.func_180495_p(bp);
						if(state.func_177230_c() instanceof IFallCallable)
						{
							IFallCallable fc = (IFallCallable) state.func_177230_c();
							for(int i = 0; i < pd.accessoryInventory.func_70302_i_(); ++i)
							{
								ItemStack stack = pd.accessoryInventory.func_70301_a(i);
								
								if(!stack.func_190926_b() && stack.func_77973_b() instanceof IFallCallPreventionArtifact)
								{
									IFallCallPreventionArtifact fcp = (IFallCallPreventionArtifact) stack.func_77973_b();
									// One prevention artifact that returns true skips this block's
									// callback and moves on to the next block.
									if(fcp.preventBlockFallCall(mp, world, bp, state, fc, e))
										continue nextBlock;
								}
							}
							
							fc.onPlayerFall(mp, world, bp, state, e);
						}
					}
				}
		}
	}
	
	@SubscribeEvent
	public static void openInventory(PlayerContainerEvent.Open e)
	{
		// Any opening of the vanilla player container also opens the mod's inventory GUI for that
		// player.
		if(e.getContainer() instanceof ContainerPlayer)
			GuiManager.EnumGuiID.TERRARIA_INVENTORY.openGui(e.getEntityPlayer(), e.getEntityPlayer().field_70170_p, e.getEntityPlayer().func_180425_c());
	}
	
	@SubscribeEvent
	public static void chunkSave(ChunkDataEvent.Save e)
	{
		if(!e.getChunk().func_177412_p().field_72995_K)
		{
			WorldWireChunk w = WorldWireManager.getChunk(e.getChunk());
			List<BlockHarvestProgress> progress = BlockHarvestManager.getByChunk(e.getChunk());
			// A key is written only when there is data, so chunks without wires or harvest
			// progress keep no extra tags.
			if(w != null)
				e.getData().func_74782_a("TCWires", w.serializeNBT());
			if(!progress.isEmpty())
			{
				NBTTagList tl = new NBTTagList();
				for(BlockHarvestProgress p : progress)
					tl.func_74742_a(p.serializeNBT());
				e.getData().func_74782_a("TCHarvestProgress", tl);
			}
		}
	}
	
	@SubscribeEvent
	public static void chunkLoad(ChunkDataEvent.Load e)
	{
		if(!e.getChunk().func_177412_p().field_72995_K)
		{
			WorldWireChunk w = WorldWireManager.getChunk(e.getChunk());
			if(w != null)
				w.deserializeNBT(e.getData().func_74775_l("TCWires"));
			// A missing key gives an empty list, so chunks saved without harvest progress insert
			// nothing.
			NBTTagList hl = e.getData().func_150295_c("TCHarvestProgress", NBT.TAG_COMPOUND);
			if(!hl.func_82582_d())
				for(int i = 0; i < hl.func_74745_c(); ++i)
				{
					NBTTagCompound comp = hl.func_150305_b(i);
					BlockHarvestProgress hp = new BlockHarvestProgress();
					hp.deserializeNBT(comp);
					BlockHarvestManager.insert(e.getWorld(), hp);
				}
		}
	}
	
	@SubscribeEvent
	public static void worldTick(TickEvent.WorldTickEvent e)
	{
		if(e.phase == TickEvent.Phase.END)
			BlockHarvestManager.update(e.world);
	}
	
	@SubscribeEvent
	public static void playerTick(TickEvent.PlayerTickEvent e)
	{
		if(e.phase == TickEvent.Phase.END && e.player instanceof EntityPlayerMP)
			BlockHarvestManager.updatePlayer((EntityPlayerMP) e.player);
	}
	
	@SubscribeEvent
	public static void leftClick(PlayerInteractEvent.LeftClickBlock e)
	{
		// Creative players keep vanilla breaking; for all others vanilla left-click breaking is
		// cancelled, and the server handles the hit here at most once per cooldown.
		if(e.getEntityPlayer().field_71075_bZ.field_75098_d)
			return;
		e.setCanceled(true);
		
		NBTTagCompound comp = e.getEntityPlayer().getEntityData();
		
		if(!e.getEntityPlayer().field_70170_p.field_72995_K && e.getWorld() instanceof WorldServer && e.getEntityPlayer() instanceof EntityPlayerMP && comp.func_74762_e("TCBCD") < 1)
		{
			// When a four-element target (dimension, x, y, z) is stored on the player, the hit
			// goes to that block, which may be in another loaded world; otherwise it goes to the
			// clicked position.
			int[] lookingAt = e.getEntityPlayer().getEntityData().func_74759_k("TCLookingAt");
			if(lookingAt.length != 4 || e.getEntityPlayer().field_70170_p.field_72995_K || !(e.getEntityPlayer() instanceof EntityPlayerMP))
				handleHit((EntityPlayerMP) e.getEntityPlayer(), (WorldServer) e.getWorld(), e.getPos());
			else
			{
				WorldServer ws = UnitedWorld.getOrLoad(lookingAt[0]);
				BlockPos pos = new BlockPos(lookingAt[1], lookingAt[2], lookingAt[3]);
				handleHit((EntityPlayerMP) e.getEntityPlayer(), ws, pos);
			}
			
			// Re-arms the cooldown to 4; hits are only handled while TCBCD is below 1.
			comp.func_74768_a("TCBCD", 4);
		}
	}
	
	@SubscribeEvent
	public static void leftClick(PlayerInteractEvent.LeftClickEmpty e)
	{
		EntityPlayer player = e.getEntityPlayer();
		// Runs only on the client, which sends a packet so the server can handle a click that hit
		// no block.
		if(!player.field_70170_p.field_72995_K || clientLeftClickCD > 0)
			return;
		clientLeftClickCD = 6;
		HCNet.INSTANCE.sendToServer(new PacketLeftClickAir());
	}
	
	public static void handleHit(EntityPlayerMP player, WorldServer world, BlockPos hitPos)
	{
		if(world == null)
			return;
		
		// Handle harvest preventing blocks
		for(EnumFacing face : EnumFacing.field_82609_l)
		{
			IBlockState state = world.func_180495_p(hitPos.func_177972_a(face));
			if(state.func_177230_c() instanceof IHarvestPrevention && ((IHarvestPrevention) state.func_177230_c()).preventsBlockFromHarvest(world, hitPos.func_177972_a(face), state, face.func_176734_d()))
				return;
		}
		
		if(player.field_71075_bZ.field_75098_d)
		{
			IBlockState state = world.func_180495_p(hitPos);
			// Creative hits remove the block at once, passing false so nothing drops.
			world.func_175655_b(hitPos, false);
			
			int id = world.field_73011_w.getDimension();
			int pid = player.field_70170_p.field_73011_w.getDimension();
			if(id != pid)
			{
				// When the block is in another dimension, the break effect is played in the
				// player's own world at a position shifted 128 blocks between overworld and
				// underworld, and the changed chunk is sent to the player.
				player.field_70170_p.func_175718_b(2001, pid == 0 && id == TerrariaCraft.underworldId ? hitPos.func_177979_c(128) : id == 0 && pid == TerrariaCraft.underworldId ? hitPos.func_177981_b(128) : hitPos, Block.func_176210_f(state));
				TaskSendChunk.enc(world.func_175726_f(hitPos)).sendTo(player);
			}
			
			return;
		}
		
		IBlockState state = world.func_180495_p(hitPos);
		float hardness = state.func_185903_a(player, world, hitPos);
		
		// Survival hits add the player-relative hardness times 1.3 to the block's breaking
		// progress.
		BlockHarvestManager.progressBreaking(player, world.field_73011_w.getDimension(), hitPos, hardness * 1.3F);
	}
}

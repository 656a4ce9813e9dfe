package com.galdario.terraria.client.render.td;

import com.galdario.hammercore.client.utils.UtilsFX;
import com.galdario.terraria.api.items.IWireHighlightItem;
import com.galdario.terraria.client.model.ModelWire;
import com.galdario.terraria.client.render.td.base.I3DRenderEvent;
import com.galdario.terraria.client.render.td.base.RenderableList;
import com.galdario.terraria.client.render.td.multiworld.ClientWorldChunkMap;
import com.galdario.terraria.client.render.td.multiworld.HeapChunk;
import com.galdario.terraria.common.data.world.wires.WireBundle;
import com.galdario.terraria.common.data.world.wires.WorldWireChunk;
import com.galdario.terraria.common.data.world.wires.WorldWireManager;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.items.ItemWrench;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;

/**
 * Static 3D render event that also drives client-side wire chunk work each tick and draws the wire
 * layer while a wire-highlighting item is held.
 */
public class I3DWireRender implements I3DRenderEvent
{
	public I3DWireRender()
	{
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static final ResourceLocation wire = new ResourceLocation("terraria", "textures/models/wire.png");

	public static boolean shouldRender = false;

	public int index;

	@SubscribeEvent
	public void update(TickEvent.ClientTickEvent e)
	{
		// ClientTickEvent fires in both START and END phases; the work runs once per tick, in END.
		if(e.phase == TickEvent.Phase.START)
			return;
		World world = getRenderedWorld();
		EntityPlayer player = Minecraft.getMinecraft().player;
		if(world != null && player != null)
		{
			// The queue trigger is handed to HeapChunk.exec instead of running inline on the tick
			// thread.
			HeapChunk.exec.submit(ClientWorldChunkMap::triggerQueue);

			I3DSpelunker.update();

			ClientWorldChunkMap.tick();
		}
	}

	@Override
	public World getRenderedWorld()
	{
		return Minecraft.getMinecraft().world;
	}

	@Override
	public BlockPos renderPos()
	{
		// Fixed at the origin, so add3DEffect marks that spot and refuses any other static event
		// there; render() translates by the camera itself instead of using the passed offset.
		return BlockPos.ORIGIN;
	}

	int ltick;

	@Override
	public void render(double x, double y, double z)
	{
		try
		{
			I3DUnderworld.render();
		} catch(Throwable err)
		{
			System.out.println("FAILED TO PERFORM RENDER OF THE UNDERWORLD");
			err.printStackTrace();

			// After a failed underworld render the tessellator may still be mid-build, and the
			// next begin() would then fail; draw() closes it, and its own failure is ignored.
			try
			{
				Tessellator.getInstance().draw();
			} catch(Throwable e)
			{
			}
		}

		Profiler profiler = Minecraft.getMinecraft().profiler;
		profiler.startSection("renderWireLayer");

		int dist = Minecraft.getMinecraft().gameSettings.renderDistanceChunks;
		// With 8 render-distance chunks: chunkAmt 9, 81 chunks, offsets -4..4. With an odd
		// distance such as 7: chunkAmt 8, offsets -3..4, one column more on the positive side.
		int chunkAmt = dist + 1;
		int chunkAmtSq = chunkAmt * chunkAmt;

		ChunkPos cpos = new ChunkPos(Minecraft.getMinecraft().player.getPosition());

		EntityPlayer player = Minecraft.getMinecraft().player;
		ItemStack mainhand = player.getHeldItemMainhand();
		ItemStack offhand = player.getHeldItemOffhand();

		boolean previousShouldRender = shouldRender;

		// Main hand counts as an IWireHighlightItem item or as an ItemBlock whose block implements
		// it; the off hand below is checked only as an item.
		shouldRender = mainhand != null && (mainhand.getItem() instanceof IWireHighlightItem && ((IWireHighlightItem) mainhand.getItem()).showWiresFor(player) || mainhand.getItem() instanceof ItemBlock && ((ItemBlock) mainhand.getItem()).getBlock() instanceof IWireHighlightItem && ((IWireHighlightItem) ((ItemBlock) mainhand.getItem()).getBlock()).showWiresFor(player));

		if(!shouldRender)
			shouldRender = offhand != null && offhand.getItem() instanceof IWireHighlightItem && ((IWireHighlightItem) offhand.getItem()).showWiresFor(player);

		if(!shouldRender)
		{
			profiler.endSection();
			return;
		}

		World world = getRenderedWorld();
		if(world == null)
		{
			profiler.endSection();
			return;
		}

		UtilsFX.bindTexture(wire);

		GlStateManager.pushMatrix();
		GlStateManager.enableBlend();

		// Wire chunk lists are drawn in world coordinates, so the camera position is subtracted
		// once for all of them.
		GlStateManager.translate(-TileEntityRendererDispatcher.staticPlayerX, -TileEntityRendererDispatcher.staticPlayerY, -TileEntityRendererDispatcher.staticPlayerZ);

		// Render the wire chunks in a square around the player's chunk
		for(int i = 0; i < chunkAmtSq; ++i)
		{
			int xOff = i % chunkAmt - dist / 2;
			int zOff = i / chunkAmt - dist / 2;
			WorldWireChunk chunk = WorldWireManager.getChunk(getRenderedWorld(), cpos.x + xOff, cpos.z + zOff);
			// A null renderer means nothing is built for this chunk yet; the chunk itself must not
			// be null.
			RenderableList<WorldWireChunk> renderableList = chunk.getRenderer();
			if(renderableList != null)
				renderableList.render();
		}

		GlStateManager.popMatrix();

		BlockPos modPos = null;
		// 1 = main hand, 2 = off hand, 0 = no wire cutter; the main hand wins when both hold one.
		int hand = mainhand != null && mainhand.getItem() == ItemsTC.WIRE_CUTTER ? 1 : offhand != null && offhand.getItem() == ItemsTC.WIRE_CUTTER ? 2 : 0;
		if(hand > 0)
		{
			NBTTagCompound nbt = (hand == 2 ? offhand : mainhand).getTagCompound();
			if(nbt != null && nbt.hasKey("Pos"))
			{
				modPos = BlockPos.fromLong(nbt.getLong("Pos"));
			}
		}
		if(modPos != null)
		{
			{
				GL11.glPushMatrix();
				GL11.glTranslated(modPos.getX() - TileEntityRendererDispatcher.staticPlayerX, modPos.getY() - TileEntityRendererDispatcher.staticPlayerY, modPos.getZ() - TileEntityRendererDispatcher.staticPlayerZ);
				try
				{
					ModelWire.renderWire(modPos, 1F, 0F, -.1F, 0F, 0F, 1 / 16F);
				} catch(Throwable err)
				{
					err.printStackTrace();
				}
				// Resets the colour so a tint left by renderWire does not carry into later draws.
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glPopMatrix();
			}
		}

		UtilsFX.bindTexture(wire);

		for(ItemStack stack : new ItemStack[] { mainhand, offhand })
		{
			if(stack != null && stack.getItem() instanceof ItemWrench && stack.getTagCompound() != null && stack.getTagCompound().hasKey("Pos") && stack.getTagCompound().hasKey("Face"))
			{
				int id = ((ItemWrench) stack.getItem()).wireID.get();
				BlockPos pos = BlockPos.fromLong(stack.getTagCompound().getLong("Pos"));
				// A negative Face means no side; otherwise it must index EnumFacing.values(),
				// 0..5.
				EnumFacing face = stack.getTagCompound().getInteger("Face") < 0 ? null : EnumFacing.values()[stack.getTagCompound().getInteger("Face")];

				if(face != null)
					pos = pos.offset(face);

				x = pos.getX() - TileEntityRendererDispatcher.staticPlayerX;
				y = pos.getY() - TileEntityRendererDispatcher.staticPlayerY;
				z = pos.getZ() - TileEntityRendererDispatcher.staticPlayerZ;

				Minecraft.getMinecraft().getTextureManager().bindTexture(wire);

				GL11.glPushMatrix();

				GL11.glTranslated(x, y, z);

				GlStateManager.enableBlend();
				// Depth test off so the preview shows through blocks; it is turned back on after
				// the neighbour loop.
				GlStateManager.disableDepth();

				try
				{
					GL11.glPushMatrix();
					ModelWire.renderWirePreview(pos, id, 0F, 0F, 0F, 0F, 0F, 1 / 16F, true);
					GL11.glPopMatrix();
				} catch(Throwable e)
				{
				}

				// Each neighbour that already carries this wire id gets a connection preview,
				// shifted one block toward that side.
				for(EnumFacing side : EnumFacing.VALUES)
				{
					WireBundle wireBundle;
					if((wireBundle = WorldWireManager.getWireBundle(getRenderedWorld(), pos.offset(side))) != null && wireBundle.has(id))
					{
						try
						{
							GlStateManager.pushMatrix();

							GlStateManager.translate(side.getFrontOffsetX(), side.getFrontOffsetY(), side.getFrontOffsetZ());

							ModelWire.renderWirePreview(pos.offset(side), id, 5F, side.ordinal(), 0F, 0F, 0F, 1 / 16F, false);

							GlStateManager.popMatrix();
						} catch(Throwable e)
						{
						}
					}
				}

				GlStateManager.enableDepth();
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glPopMatrix();
				// Only the first wrench with a stored target is previewed, main hand before off
				// hand.
				break;
			}
		}

		profiler.endSection();
	}

	@Override
	public void setRenderIndex(int index)
	{
		this.index = index;
	}

	@Override
	public int getRenderIndex()
	{
		return index;
	}

	@Override
	public boolean isValid()
	{
		// Always valid, so Element3D never drops this event.
		return true;
	}
}

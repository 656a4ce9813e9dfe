/*
 * Client-side renderer that runs background chunk-queue work and spelunker and chunk-map updates
 * on each client tick. Each frame it draws the underworld and, only while a held item asks for it,
 * the cached wire geometry of nearby chunks plus previews for held wire cutters and wrenches.
 * Element3D calls render through the I3DRenderEvent contract with an offset for the world origin.
 * That offset is never read; the method computes its own camera offsets. The public static
 * shouldRender flag is recomputed from both hands on every render call.
 */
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

public class I3DWireRender implements I3DRenderEvent
{
	public I3DWireRender()
	{
		// Registering on the Forge event bus is what lets update receive client ticks; each
		// constructed instance registers itself.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static final ResourceLocation wire = new ResourceLocation("terraria", "textures/models/wire.png");

	public static boolean shouldRender = false;

	public int index;

	@SubscribeEvent
	public void update(TickEvent.ClientTickEvent e)
	{
		// Client ticks fire in both a START and an END phase; returning on START makes the work
		// below run once per tick.
		if(e.phase == TickEvent.Phase.START)
			return;
		World world = getRenderedWorld();
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(world != null && player != null)
		{
			// The chunk-map queue is handed to the shared executor so it runs off the client
			// thread, while the two updates below run inline.
			HeapChunk.exec.submit(ClientWorldChunkMap::triggerQueue);

			I3DSpelunker.update();

			ClientWorldChunkMap.tick();
		}
	}

	@Override
	public World getRenderedWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}

	@Override
	public BlockPos renderPos()
	{
		// If this event is added as a static one, Element3D marks the origin in I3DData.SPOTS, so
		// another static event at the origin is refused.
		return BlockPos.field_177992_a;
	}

	int ltick;

	@Override
	public void render(double x, double y, double z)
	{
		try
		{
			// The underworld is drawn before the wire check, so it renders whatever the player
			// holds.
			I3DUnderworld.render();
		} catch(Throwable err)
		{
			System.out.println("FAILED TO PERFORM RENDER OF THE UNDERWORLD");
			err.printStackTrace();

			try
			{
				// The shared Tessellator is called once more so a draw left open by the failure
				// does not spoil later drawing; errors from this are ignored.
				Tessellator.func_178181_a().func_78381_a();
			} catch(Throwable e)
			{
			}
		}

		Profiler profiler = Minecraft.func_71410_x().field_71424_I;
		// Every return path below must close this profiler section, as both early returns do.
		profiler.func_76320_a("renderWireLayer");

		int dist = Minecraft.func_71410_x().field_71474_y.field_151451_c;
		// The grid is chunkAmt chunks on each side; a render distance of 8 gives 9 x 9 = 81
		// chunks.
		int chunkAmt = dist + 1;
		int chunkAmtSq = chunkAmt * chunkAmt;

		ChunkPos cpos = new ChunkPos(Minecraft.func_71410_x().field_71439_g.func_180425_c());

		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		ItemStack mainhand = player.func_184614_ca();
		ItemStack offhand = player.func_184592_cb();

		// In the main hand either the item or the block an ItemBlock places can request wires; the
		// off hand only checks the item.
		shouldRender = mainhand != null && (mainhand.func_77973_b() instanceof IWireHighlightItem && ((IWireHighlightItem) mainhand.func_77973_b()).showWiresFor(player) || mainhand.func_77973_b() instanceof ItemBlock && ((ItemBlock) mainhand.func_77973_b()).func_179223_d() instanceof IWireHighlightItem && ((IWireHighlightItem) ((ItemBlock) mainhand.func_77973_b()).func_179223_d()).showWiresFor(player));

		if(!shouldRender)
			shouldRender = offhand != null && offhand.func_77973_b() instanceof IWireHighlightItem && ((IWireHighlightItem) offhand.func_77973_b()).showWiresFor(player);

		if(!shouldRender)
		{
			profiler.func_76319_b();
			return;
		}

		World world = getRenderedWorld();
		if(world == null)
		{
			profiler.func_76319_b();
			return;
		}

		UtilsFX.bindTexture(wire);

		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();

		// Shifting by the negative render origin lets cached chunk lists be drawn in world
		// coordinates.
		GlStateManager.func_179137_b(-TileEntityRendererDispatcher.field_147554_b, -TileEntityRendererDispatcher.field_147555_c, -TileEntityRendererDispatcher.field_147552_d);

		// Render the wire chunks in a square around the player's chunk
		for(int i = 0; i < chunkAmtSq; ++i)
		{
			// With dist 8 both offsets run from -4 to 4 around the player's chunk; with dist 9
			// they run from -4 to 5.
			int xOff = i % chunkAmt - dist / 2;
			int zOff = i / chunkAmt - dist / 2;
			WorldWireChunk chunk = WorldWireManager.getChunk(getRenderedWorld(), cpos.field_77276_a + xOff, cpos.field_77275_b + zOff);
			RenderableList<WorldWireChunk> renderableList = chunk.getRenderer();
			if(renderableList != null)
				renderableList.render();
		}

		GlStateManager.func_179121_F();

		BlockPos modPos = null;
		// 1 means main hand, 2 means only the off hand, 0 means no cutter, so the main hand wins
		// when both hold one.
		int hand = mainhand != null && mainhand.func_77973_b() == ItemsTC.WIRE_CUTTER ? 1 : offhand != null && offhand.func_77973_b() == ItemsTC.WIRE_CUTTER ? 2 : 0;
		if(hand > 0)
		{
			NBTTagCompound nbt = (hand == 2 ? offhand : mainhand).func_77978_p();
			if(nbt != null && nbt.func_74764_b("Pos"))
			{
				modPos = BlockPos.func_177969_a(nbt.func_74763_f("Pos"));
			}
		}
		if(modPos != null)
		{
			{
				GL11.glPushMatrix();
				GL11.glTranslated(modPos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b, modPos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c, modPos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d);
				try
				{
					// Failures are printed and skipped so the matrix is still popped below.
					ModelWire.renderWire(modPos, 1F, 0F, -.1F, 0F, 0F, 1 / 16F);
				} catch(Throwable err)
				{
					err.printStackTrace();
				}
				// Resetting to white keeps any color set by the model out of later rendering.
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glPopMatrix();
			}
		}

		UtilsFX.bindTexture(wire);

		for(ItemStack stack : new ItemStack[] { mainhand, offhand })
		{
			// Only a wrench carrying both Pos and Face tags gets a preview.
			if(stack != null && stack.func_77973_b() instanceof ItemWrench && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Pos") && stack.func_77978_p().func_74764_b("Face"))
			{
				int id = ((ItemWrench) stack.func_77973_b()).wireID.get();
				BlockPos pos = BlockPos.func_177969_a(stack.func_77978_p().func_74763_f("Pos"));
				// A negative Face means no side, leaving the preview on the stored block instead
				// of its neighbour.
				EnumFacing face = stack.func_77978_p().func_74762_e("Face") < 0 ? null : EnumFacing.values()[stack.func_77978_p().func_74762_e("Face")];

				if(face != null)
					pos = pos.func_177972_a(face);

				// The parameters are reused as this preview's camera-relative offset.
				x = pos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b;
				y = pos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c;
				z = pos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d;

				Minecraft.func_71410_x().func_110434_K().func_110577_a(wire);

				GL11.glPushMatrix();

				GL11.glTranslated(x, y, z);

				GlStateManager.func_179147_l();
				// Depth testing is off so the preview shows through blocks; it is turned back on
				// before the pop.
				GlStateManager.func_179097_i();

				try
				{
					GL11.glPushMatrix();
					ModelWire.renderWirePreview(pos, id, 0F, 0F, 0F, 0F, 0F, 1 / 16F, true);
					GL11.glPopMatrix();
				} catch(Throwable e)
				{
				}

				// Each neighbour whose bundle already holds this wire id gets a connecting piece,
				// translated one block toward that side.
				for(EnumFacing side : EnumFacing.field_82609_l)
				{
					WireBundle wireBundle;
					if((wireBundle = WorldWireManager.getWireBundle(getRenderedWorld(), pos.func_177972_a(side))) != null && wireBundle.has(id))
					{
						try
						{
							GlStateManager.func_179094_E();

							GlStateManager.func_179137_b(side.func_82601_c(), side.func_96559_d(), side.func_82599_e());

							ModelWire.renderWirePreview(pos.func_177972_a(side), id, 5F, side.ordinal(), 0F, 0F, 0F, 1 / 16F, false);

							GlStateManager.func_179121_F();
						} catch(Throwable e)
						{
						}
					}
				}

				GlStateManager.func_179126_j();
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glPopMatrix();
				// Stopping at the first match makes a main-hand wrench take precedence and draws
				// at most one preview.
				break;
			}
		}

		profiler.func_76319_b();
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
		// Always valid, so Element3D's sweep never drops this event.
		return true;
	}
}

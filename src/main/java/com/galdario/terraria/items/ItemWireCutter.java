/*
 * Cuts wires from the cells found by ItemWrench.trace. Each tick on the client it stores the
 * targeted wire cell's packed position in the stack's "Pos" tag, and clears it when the item is
 * not selected or the ray ends on a plain block. On right-click the server posts a REMOVE
 * WireEvent, pops a wire from the chunk holding that cell and gives the player that wire's item.
 */
package com.galdario.terraria.items;

import com.galdario.terraria.api.events.WireEvent;
import com.galdario.terraria.api.items.IWireHighlightItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.world.wires.WireRegistry;
import com.galdario.terraria.common.data.world.wires.WireTraceResult;
import com.galdario.terraria.common.data.world.wires.WorldWireChunk;
import com.galdario.terraria.common.data.world.wires.WorldWireManager;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

/**
 * Cuts the newest wire in the wire cell the player looks at and gives the wire item back. While
 * held, the client keeps that cell in the stack's "Pos" so it is highlighted.
 */
public class ItemWireCutter extends Item implements IWireHighlightItem
{
	public ItemWireCutter()
	{
		func_77655_b("wires/wire_cutter");
		func_77625_d(1);
	}
	
	@Override
	public boolean showWiresFor(EntityPlayer player)
	{
		return true;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
		if(!world.field_72995_K || !(entity instanceof EntityPlayer))
			return;
		WireTraceResult res = selected ? ItemWrench.trace((EntityPlayer) entity) : null;
		// A result with a side means a block was hit rather than a wire cell, so there is nothing
		// to cut or highlight.
		if(res == null || res.sideHit != null)
		{
			if(stack.func_77942_o())
				stack.func_77978_p().func_82580_o("Pos");
			return;
		}
		NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		nbt.func_74772_a("Pos", res.targetPos.func_177986_g());
		stack.func_77982_d(nbt);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		WireTraceResult res = ItemWrench.trace(player);
		if(world.field_72995_K || res == null || res.sideHit != null)
			return new ActionResult<>(EnumActionResult.PASS, stack);
		// Shifting block coordinates right by 4 gives chunk coordinates, rounding down for
		// negatives: x = -17 gives -2.
		WorldWireChunk chunk = WorldWireManager.getChunk(world, res.targetPos.func_177958_n() >> 4, res.targetPos.func_177952_p() >> 4);
		WireEvent evt = new WireEvent(player, res.targetPos, chunk, WireEvent.EnumWireMode.REMOVE);
		// A cancelled event skips the pop and gives -1. The cell is read back from the event, not
		// from the trace, and a negative id from popWire also means nothing was removed.
		int id = MinecraftForge.EVENT_BUS.post(evt) ? -1 : chunk.popWire(evt.wirePosition);
		if(id < 0)
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		DataLoaderTC.getDataFor(player).giveOrDrop(WireRegistry.getWireStack(id));
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}
}

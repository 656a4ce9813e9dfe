package com.galdario.terraria.items;

import com.galdario.terraria.api.events.WireEvent;
import com.galdario.terraria.api.items.IWireHighlightItem;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.world.wires.WireTraceResult;
import com.galdario.terraria.common.data.world.wires.WorldWireChunk;
import com.galdario.terraria.common.data.world.wires.WorldWireManager;
import com.galdario.terraria.init.ItemsTC;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

/**
 * Places one wire of its colour per use, taking one wire item (none in creative). The wire goes
 * into the cell where the player looks: a cell that already holds wires, else the cell in front of
 * the face of the block looked at. While held, the client keeps that target in the stack's "Pos"
 * and "Face" (-1 for a wire cell) for the preview.
 */
public class ItemWrench extends Item implements IWireHighlightItem
{
	public final Supplier<Integer> wireID;
	
	public ItemWrench(String name, Supplier<Integer> wireID)
	{
		func_77655_b("wires/" + name);
		func_77625_d(1);
		this.wireID = wireID;
	}
	
	@Override
	public boolean showWiresFor(EntityPlayer player)
	{
		return true;
	}
	
	/**
	 * Walks the look ray up to 5 blocks: the first cell holding wires gives a result with no side,
	 * else the block hit gives its position and side. Null if neither.
	 */
	public static WireTraceResult trace(EntityPlayer player)
	{
		World world = player.field_70170_p;
		Vec3d eyes = player.func_174791_d().func_72441_c(0, player.func_70047_e(), 0);
		Vec3d look = player.func_70040_Z();
		RayTraceResult hit = world.func_72933_a(eyes, eyes.func_178787_e(look.func_186678_a(5)));
		double max = hit != null ? hit.field_72307_f.func_72438_d(eyes) : 5;
		for(double d = 0; d < max; d += .1)
		{
			BlockPos pos = new BlockPos(eyes.func_178787_e(look.func_186678_a(d)));
			if(WorldWireManager.isWirePresent(world, pos))
				return new WireTraceResult(pos, null);
		}
		return hit != null && hit.field_72313_a == RayTraceResult.Type.BLOCK ? new WireTraceResult(hit.func_178782_a(), hit.field_178784_b) : null;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
		if(!world.field_72995_K || !(entity instanceof EntityPlayer))
			return;
		WireTraceResult res = selected ? trace((EntityPlayer) entity) : null;
		if(res == null)
		{
			if(stack.func_77942_o())
				stack.func_77978_p().func_82580_o("Pos");
			return;
		}
		NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		nbt.func_74772_a("Pos", res.targetPos.func_177986_g());
		nbt.func_74768_a("Face", res.sideHit == null ? -1 : res.sideHit.ordinal());
		stack.func_77982_d(nbt);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		WireTraceResult res = trace(player);
		if(world.field_72995_K || res == null)
			return new ActionResult<>(EnumActionResult.PASS, stack);
		BlockPos pos = res.sideHit == null ? res.targetPos : res.targetPos.func_177972_a(res.sideHit);
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		int wire = -1;
		for(int i = 0; i < pd.playerInventory.func_70302_i_() && wire < 0; ++i)
			if(pd.playerInventory.func_70301_a(i).func_77973_b() == ItemsTC.WIRE)
				wire = i;
		if(wire < 0 && !player.field_71075_bZ.field_75098_d)
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		WorldWireChunk chunk = WorldWireManager.getChunk(world, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
		WireEvent evt = new WireEvent(player, pos, chunk, WireEvent.EnumWireMode.PLACE);
		if(MinecraftForge.EVENT_BUS.post(evt) || !chunk.pushWire(evt.wirePosition, wireID.get()))
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		if(!player.field_71075_bZ.field_75098_d)
			pd.playerInventory.func_70301_a(wire).func_190918_g(1);
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}
}

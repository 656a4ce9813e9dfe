/*
 * Handles a client's craft request on the server: it finds the recipe by id, then passes the main
 * inventory and two callbacks to the recipe's consumeIngredients. The first callback says whether
 * an output fits on the cursor stack. The second places the output there, plays the grab sound,
 * syncs the cursor to the client, replies with PacketCraftSucceeded and pushes container changes.
 */
package com.galdario.terraria.net.pkt.player;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.hammercore.utils.InventoryUtils;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.net.pkt.gui.PacketSetMouseStack;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class PacketAttemptCraft implements IPacket
{
	public ResourceLocation id;
	
	public PacketAttemptCraft fill(ResourceLocation id)
	{
		this.id = id;
		return this;
	}

	@Override
	public void executeOnServer2(PacketContext net)
	{
		EntityPlayerMP player = net.getSender();
		
		PlayerDataTC data = DataLoaderTC.getDataFor(player);
		
		// The first non-null recipe with a matching id is used; an unknown id or missing player
		// data ends the request.
		SuperCraftingManager.SuperRecipe recipe = SuperCraftingManager.recipes().filter(r -> r != null && r.id.equals(id)).findFirst().orElse(null);
		if(recipe == null || data == null)
			return;
		
		recipe.consumeIngredients(data.getInventory(EnumInventoryType.MAIN_INVENTORY), out ->
		{
			// The output fits when the cursor is empty, or when it holds an equal item and the two
			// counts together stay within the stack limit. For example, 60 plus 4 on a 64-stack
			// fits, and 60 plus 5 does not.
			ItemStack mouseStack = player.field_71071_by.func_70445_o();
			return mouseStack.func_190926_b() || InventoryUtils.equals(mouseStack, out, false) && mouseStack.func_190916_E() + out.func_190916_E() <= mouseStack.func_77976_d();
		}, out ->
		{
			ItemStack mouseStack = player.field_71071_by.func_70445_o();
			if(mouseStack.func_190926_b())
			{
				// The item's crafting hook runs on the output before it becomes the cursor stack;
				// when merging, it runs on the grown cursor stack instead.
				out.func_77973_b().func_77622_d(out, player.field_70170_p, player);
				player.field_71071_by.func_70437_b(out);
			}
			else if(InventoryUtils.equals(mouseStack, out, false) && mouseStack.func_190916_E() + out.func_190916_E() <= mouseStack.func_77976_d())
			{
				mouseStack.func_190917_f(out.func_190916_E());
				mouseStack.func_77973_b().func_77622_d(mouseStack, player.field_70170_p, player);
			}
			
			HammerCore.audioProxy.playSoundAt(player.field_70170_p, SoundsTC.GRAB.name.toString(), player.func_180425_c(), 1, 1, SoundCategory.PLAYERS);
			
			// The cursor is changed only on the server, so the client must be sent the new stack.
			HCNet.INSTANCE.sendTo(new PacketSetMouseStack(player.field_71071_by.func_70445_o()), player);
			
			net.withReply(new PacketCraftSucceeded());
			
			// Sends any changed container slots to the client when a container is open.
			if(player.field_71070_bA != null)
				player.field_71070_bA.func_75142_b();
		});
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("id", id.toString());
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		id = new ResourceLocation(nbt.func_74779_i("id"));
	}
	
}

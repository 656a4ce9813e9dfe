/*
 * Builds the player inventory screen by combining vanilla armor, main, hotbar and offhand slots
 * with extra accessory, ammo and coin slots, and keeps a list of recipes the player can make right
 * now. Container slot indices are fixed by the order slots are added: 0–3 armor (head to feet),
 * 4–30 main, 31–39 hotbar, 40 offhand, 41–48 accessories, 49–52 ammo, 53–56 coins. Shift-click
 * routing and the artifact wear callbacks hard-code these ranges. On the server the extra slots
 * edit the player data's own inventories, while on the client they use fresh dummies. Inventory
 * changes and clicks on a valid slot re-filter the recipe list.
 */
package com.galdario.terraria.common.container.old;

import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.api.items.IAmmo;
import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.api.items.ICoin;
import com.galdario.terraria.common.container.old.slot.SlotAccessory;
import com.galdario.terraria.common.container.old.slot.SlotAmmo;
import com.galdario.terraria.common.container.old.slot.SlotCoin;
import com.galdario.terraria.common.container.old.slot.SlotTerraria;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerInventoryTerraria
		extends Container
{
	/**
	 * Ordered head to feet so that loop index i1 equals the container slot index of that armor
	 * piece.
	 */
	private static final EntityEquipmentSlot[] VALID_EQUIPMENT_SLOTS = new EntityEquipmentSlot[] { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET };
	public EntityPlayer user;
	/**
	 * Ammo inventory
	 */
	public InventoryDummy ammo;
	/**
	 * Coins inventory
	 */
	public InventoryDummy money;
	/**
	 * Accessories inventory
	 */
	public InventoryDummy accessory;
	/**
	 * List of avaliable recipes
	 */
	public List<SuperCraftingManager.SuperRecipe> avaliableRecipes = new ArrayList<>();
	/**
	 * Player data looked up once in the constructor and passed to artifact wear callbacks on each
	 * accessory click.
	 */
	public PlayerDataTC pd;
	
	public ContainerInventoryTerraria(EntityPlayer user, boolean client)
	{
		pd = DataLoaderTC.getDataFor(user);
		
		// The client gets empty dummies of matching sizes (4, 4, 8); on the server the slots point
		// at the player data's inventories, so edits there persist.
		if(client)
		{
			ammo = new InventoryDummy(4);
			money = new InventoryDummy(4);
			accessory = new InventoryDummy(8);
		} else
		{
			ammo = pd.ammoInventory;
			money = pd.coinInventory;
			accessory = pd.accessoryInventory;
		}
		
		// Must be assigned before refreshRecipes, which reads user both for the data lookup and
		// the crafting station check.
		this.user = user;
		
		refreshRecipes();
		
		// Set after the inventory choice, so on the server this raises the limits of the player
		// data's inventories themselves, not just a copy.
		money.inventoryStackLimit = 100;
		ammo.inventoryStackLimit = 999;
		
		/* Add Vanilla armor slots */
		
		for(int i1 = 0; i1 < 4; ++i1)
		{
			final EntityEquipmentSlot ees = VALID_EQUIPMENT_SLOTS[i1];
			// Inventory index 36 + (3 - i1) maps i1=0 (HEAD) to player slot 39 and i1=3 (FEET) to
			// 36, so container slots 0–3 show head to feet.
			func_75146_a(new Slot(user.field_71071_by, 36 + (3 - i1), 8, 8 + i1 * 18)
			{
				// Armor slots hold at most one item.
				public int func_75219_a()
				{
					return 1;
				}
				
				public boolean func_75214_a(@Nullable ItemStack stack)
				{
					// Null is refused; otherwise the item itself decides whether it fits this
					// equipment slot for this player.
					return stack == null ? false : stack.func_77973_b().isValidArmor(stack, ees, user);
				}
				
				@SideOnly(Side.CLIENT)
				public String func_178171_c()
				{
					// Empty-slot sprite is looked up by the equipment slot's index.
					return ItemArmor.field_94603_a[ees.func_188454_b()];
				}
			});
		}
		
		/* Add Vanilla inventory slots */
		
		for(int i = 0; i < 3; ++i)
			for(int j = 0; j < 9; ++j)
				func_75146_a(new SlotTerraria(user.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
			
		/* Add Vanilla hot bar slots */
		
		for(int i = 0; i < 9; ++i)
			func_75146_a(new SlotTerraria(user.field_71071_by, i, 8 + i * 18, 142));
		
		/* Off hand slot. (40) */
		func_75146_a(new SlotTerraria(user.field_71071_by, 40, 77, 62)
		{
			@Nullable
			@SideOnly(Side.CLIENT)
			public String func_178171_c()
			{
				return "minecraft:items/empty_armor_slot_shield";
			}
		});
		
		/* Accessories */
		/* 41 - 48 */
		for(int i = 0; i < 8; ++i)
			func_75146_a(new SlotAccessory(user, accessory, i, 178, 12 + i * 18));
		
		/* Ammo slots */
		/* 49 - 52 */
		for(int i = 0; i < 4; ++i)
			func_75146_a(new SlotAmmo(ammo, i, 88 + (i % 2) * 18, 18 + (i / 2) * 18));
		
		/* Coins slots */
		/* 53 - 56 */
		for(int i = 0; i < 4; ++i)
			func_75146_a(new SlotCoin(money, i, 134 + (i % 2) * 18, 18 + (i / 2) * 18));
	}
	
	/**
	 * Any change reported for a watched inventory rebuilds the recipe list.
	 */
	@Override
	public void func_75130_a(IInventory inv)
	{
		refreshRecipes();
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
	
	/**
	 * Shift-click handling in two stages: ammo and coins are first pushed into their own slots,
	 * then anything left in the source slot goes through vanilla-style routing. The end index of
	 * each merge is exclusive, so 49 to 53 covers ammo slots 49–52.
	 */
	@Nullable
	public ItemStack func_82846_b(EntityPlayer user, int slotId)
	{
		ItemStack copy = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(slotId);
		if(slot != null && slot.func_75216_d())
		{
			ItemStack slotStack = slot.func_75211_c();
			copy = slotStack.func_77946_l();
			EntityLiving.func_184640_d(copy);
			
			// Skipped when the stack already sits in an ammo slot, so ammo is never merged back
			// into itself.
			if(slotStack != null && slotStack.func_77973_b() instanceof IAmmo && (slotId < 49 || slotId > 52))
			{
				if(!this.func_75135_a(slotStack, 49, 53, false))
				{
					if(slotStack.func_190916_E() < 1)
						slot.func_75215_d(ItemStack.field_190927_a);
					// A failed merge clears the result, but the second stage still runs because
					// the slot still holds the stack, and it recomputes copy.
					copy = ItemStack.field_190927_a;
				} else if(slotStack.func_190916_E() < 1)
					slot.func_75215_d(ItemStack.field_190927_a);
			}
			
			if(slotStack != null && slotStack.func_77973_b() instanceof ICoin && (slotId < 53 || slotId > 56))
			{
				if(!this.func_75135_a(slotStack, 53, 57, false))
				{
					if(slotStack.func_190916_E() < 1)
						slot.func_75215_d(ItemStack.field_190927_a);
					copy = ItemStack.field_190927_a;
				} else if(slotStack.func_190916_E() < 1)
					slot.func_75215_d(ItemStack.field_190927_a);
			}
		}
		
		// Reached only if the slot still has items, so a stack fully moved in the first stage
		// returns its copy here without vanilla routing.
		if(slot != null && slot.func_75216_d())
		{
			ItemStack slotStack = slot.func_75211_c();
			copy = slotStack.func_77946_l();
			EntityEquipmentSlot entityequipmentslot = EntityLiving.func_184640_d(copy);
			
			if(slotId >= 0 && slotId < 4)
			{
				// Armor slots empty into main inventory plus hotbar (4–39).
				if(!this.func_75135_a(slotStack, 4, 40, false)) return ItemStack.field_190927_a;
			} else if(entityequipmentslot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR && !this.field_75151_b.get(3 - entityequipmentslot.func_188454_b()).func_75216_d())
			{
				// Equipment index 3 (HEAD) maps to container slot 0, index 0 (FEET) to slot 3, the
				// reverse of the armor loop order.
				int i = 3 - entityequipmentslot.func_188454_b();
				
				if(!this.func_75135_a(slotStack, i, i + 1, false)) return ItemStack.field_190927_a;
			} else if(entityequipmentslot == EntityEquipmentSlot.OFFHAND && !this.field_75151_b.get(40).func_75216_d())
			{
				// Offhand items go to slot 40 only when that slot is empty.
				if(!this.func_75135_a(slotStack, 40, 41, false)) return ItemStack.field_190927_a;
			} else if(slotId >= 4 && slotId < 31)
			{
				// Main inventory moves to the hotbar.
				if(!this.func_75135_a(slotStack, 31, 40, false)) return ItemStack.field_190927_a;
			} else if(slotId >= 31 && slotId < 40)
			{
				// Hotbar moves to the main inventory; any other source (offhand, accessories,
				// ammo, coins) falls through to 4–39.
				if(!this.func_75135_a(slotStack, 4, 31, false)) return ItemStack.field_190927_a;
			} else if(!this.func_75135_a(slotStack, 4, 40, false)) return ItemStack.field_190927_a;
			
			if(slotStack.func_190916_E() < 1) slot.func_75215_d(ItemStack.field_190927_a);
			else slot.func_75218_e();
			
			// An unchanged count means nothing moved, so an empty result is returned.
			if(slotStack.func_190916_E() == copy.func_190916_E()) return ItemStack.field_190927_a;
			
			// Writes the remaining stack back into the source inventory at the slot's own index.
			slot.field_75224_c.func_70299_a(slot.field_75222_d, slotStack);
		}
		
		return copy;
	}
	
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player)
	{
		// The result of the normal click is compared below with what the slot holds after the
		// click.
		ItemStack stack = super.func_184996_a(slotId, dragType, clickTypeIn, player);
		
		if(slotId >= 0 && slotId < field_75151_b.size())
		{
			ItemStack newStack = func_75139_a(slotId).func_75211_c();
			// Passed the accessory inventory, but it only triggers a recipe refresh.
			func_75130_a(accessory);
			// Slot id minus 41 gives the accessory index 0–7. Start is called before stop when
			// both apply, and neither when the click left the slot's stack as it was.
			if(slotId >= 41 && slotId <= 48 && !ItemStack.func_77989_b(stack, newStack))
			{
				if(newStack != null && newStack.func_77973_b() instanceof IArtifact)
					((IArtifact) newStack.func_77973_b()).onArtifactWearStart(player, newStack, slotId - 41, pd);
				
				if(stack != null && stack.func_77973_b() instanceof IArtifact)
					((IArtifact) stack.func_77973_b()).onArtifactWearStop(player, stack, slotId - 41, pd);
			}
		}
		
		return stack;
	}
	
	public void refreshRecipes()
	{
		// Recipes qualify only when they are non-null, their ingredients are in the player data's
		// main inventory and the station check passes for the user.
		avaliableRecipes.clear();
		PlayerDataTC data = DataLoaderTC.getDataFor(user);
		SuperCraftingManager.recipes().filter(recipe -> recipe != null && recipe.areIngredientsPresent(data.getInventory(EnumInventoryType.MAIN_INVENTORY)) && recipe.isStationPresent(user)).forEach(avaliableRecipes::add);
	}
}

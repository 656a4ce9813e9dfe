// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
	public static final String[] field_94603_a = { "minecraft:items/empty_armor_slot_boots", "minecraft:items/empty_armor_slot_leggings", "minecraft:items/empty_armor_slot_chestplate", "minecraft:items/empty_armor_slot_helmet" };
	public final EntityEquipmentSlot field_77881_a;

	/**
	 * Unlike vanilla, no material is taken, so no durability or protection.
	 */
	public ItemArmor(EntityEquipmentSlot slot) { field_77881_a = slot; func_77625_d(1); }
	@Override public boolean isValidArmor(ItemStack st, EntityEquipmentSlot slot, Entity e) { return slot == field_77881_a; }
}

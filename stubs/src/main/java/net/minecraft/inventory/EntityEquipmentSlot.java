// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.inventory;

public enum EntityEquipmentSlot
{
	MAINHAND(Type.HAND, 0, 0, "mainhand"), OFFHAND(Type.HAND, 1, 5, "offhand"), FEET(Type.ARMOR, 0, 1, "feet"), LEGS(Type.ARMOR, 1, 2, "legs"), CHEST(Type.ARMOR, 2, 3, "chest"), HEAD(Type.ARMOR, 3, 4, "head");

	private final Type slotType;
	/**
	 * Stored but never read here; the game's enum returns both through getters.
	 */
	private final int index, slotIndex;
	private final String name;
	EntityEquipmentSlot(Type t, int index, int slotIndex, String name) { slotType = t; this.index = index; this.slotIndex = slotIndex; this.name = name; }
	public Type func_188453_a() { return slotType; }
	public int func_188454_b() { return index; }
	public enum Type { HAND, ARMOR }
}

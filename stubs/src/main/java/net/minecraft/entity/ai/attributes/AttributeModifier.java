// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
	private final double amount;
	private final int operation;
	private final String name;
	private final UUID id;
	private boolean isSaved = true;

	/**
	 * Derives the id from the name, so equal names give equal ids; vanilla picks a random UUID.
	 */
	public AttributeModifier(String name, double amount, int operation) { this(UUID.nameUUIDFromBytes(name.getBytes()), name, amount, operation); }
	public AttributeModifier(UUID id, String name, double amount, int operation) { this.id = id; this.name = name; this.amount = amount; this.operation = operation; }
	public UUID func_111167_a() { return id; }
	public String func_111166_b() { return name; }
	public int func_111169_c() { return operation; }
	public double func_111164_d() { return amount; }
	public boolean func_111165_e() { return isSaved; }
	@Override public boolean equals(Object o) { return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id); }
	@Override public int hashCode() { return id.hashCode(); }
}

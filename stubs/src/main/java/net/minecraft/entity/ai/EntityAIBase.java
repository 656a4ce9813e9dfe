// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

/** An AI task, run by its task list: started when it should execute, updated each tick while it should continue, then reset. */
public abstract class EntityAIBase
{
	private int mutexBits;

	public abstract boolean func_75250_a();
	public boolean func_75253_b() { return func_75250_a(); }
	public void func_75249_e() {}
	public void func_75251_c() {}
	public void func_75246_d() {}
	/** Bits of what the task uses (1 moving, 2 looking, 4 jumping): tasks that share one do not run together. */
	public void func_75248_a(int bits) { mutexBits = bits; }
	public int func_75247_h() { return mutexBits; }
}

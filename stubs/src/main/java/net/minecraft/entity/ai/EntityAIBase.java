// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

/** An AI task: here held by the task lists as a plain object, not run. */
public abstract class EntityAIBase
{
}

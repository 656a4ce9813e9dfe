// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity;

public interface IProjectile
{
	void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

/** Particles are not drawn here: added ones are dropped. */
public class ParticleManager
{
	public void func_78873_a(Particle p)
	{
	}
}

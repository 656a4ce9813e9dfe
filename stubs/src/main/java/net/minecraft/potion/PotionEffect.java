// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.potion;

public class PotionEffect
{
	public final Potion potion;

	public PotionEffect(Potion potion)
	{
		this.potion = potion;
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.model;

/** The player model (slim or wide arms). */
public class ModelPlayer extends ModelBiped
{
	public ModelPlayer(float modelSize, boolean smallArms)
	{
	}
}

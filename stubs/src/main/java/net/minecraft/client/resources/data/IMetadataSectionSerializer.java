// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.resources.data;

public interface IMetadataSectionSerializer<T extends IMetadataSection>
{
	/** The section's name in a .mcmeta file. */
	String func_110483_a();
}

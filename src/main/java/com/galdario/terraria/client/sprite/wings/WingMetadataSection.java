/*
 * Declares the metadata section read from a wing sprite's .mcmeta. Its serializer reports "wings"
 * as the name of the section it reads.
 */
package com.galdario.terraria.client.sprite.wings;

import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSectionSerializer;

/** The "wings" section of a wing sprite's .mcmeta. */
public class WingMetadataSection implements IMetadataSection
{
	public static class Serializer implements IMetadataSectionSerializer<WingMetadataSection>
	{
		@Override
		public String func_110483_a()
		{
			return "wings";
		}
	}
}

/*
 * Artifact that renders itself on the player on the client, called with a render type of body or
 * head and the partial tick.
 */
package com.galdario.terraria.api.items;

import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IRenderableArtifact extends IArtifact
{
	@SideOnly(Side.CLIENT)
	void renderArtifact(EntityPlayer player, ItemStack itemStack, int slot, EnumRenderType renderType, float partialTicks, PlayerDataTC pd);
	
	public static enum EnumRenderType
	{
		BODY,
		HEAD;
	}
}

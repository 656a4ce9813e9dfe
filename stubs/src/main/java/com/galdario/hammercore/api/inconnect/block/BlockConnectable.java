// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.inconnect.block;

import com.galdario.hammercore.api.inconnect.EnumConnTexVersion;
import com.galdario.hammercore.api.inconnect.IBlockConnectable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;

/** A plain block; its connected-texture drawing is not done here. */
public abstract class BlockConnectable extends Block implements IBlockConnectable
{
	public BlockConnectable(Material material)
	{
		super(material);
	}
	
	@Override
	public TextureAtlasSprite getParticleTexture(IBlockState state)
	{
		return IBlockConnectable.getSprite(getTxMap().toString());
	}
	
	@Override
	public EnumConnTexVersion getConnectTextureVersion()
	{
		return EnumConnTexVersion.V1;
	}
	
	@Override
	public ResourceLocation getTxMap()
	{
		return getRegistryName();
	}
}

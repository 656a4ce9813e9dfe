// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.inconnect;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;

/** A block drawn with connected textures (drawing is not done here). */
public interface IBlockConnectable
{
	ResourceLocation getTxMap();
	
	EnumConnTexVersion getConnectTextureVersion();
	
	TextureAtlasSprite getParticleTexture(IBlockState state);
	
	/** The sprite of that name (a plain sprite: there is no texture atlas here). */
	static TextureAtlasSprite getSprite(String name)
	{
		return new TextureAtlasSprite(name)
		{
		};
	}
}

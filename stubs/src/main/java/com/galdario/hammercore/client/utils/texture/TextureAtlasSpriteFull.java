// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.utils.texture;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A sprite covering the whole bound texture. */
public class TextureAtlasSpriteFull extends TextureAtlasSprite
{
	public static final TextureAtlasSpriteFull sprite = new TextureAtlasSpriteFull();
	
	private TextureAtlasSpriteFull()
	{
		super("full");
	}
}

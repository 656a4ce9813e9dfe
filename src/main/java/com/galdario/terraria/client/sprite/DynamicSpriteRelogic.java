package com.galdario.terraria.client.sprite;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** The login splash's Re-Logic logo: update() picks the image, bind() binds it. */
public class DynamicSpriteRelogic
{
	public ResourceLocation texture = new ResourceLocation("terraria", "textures/gui/relogic.png");
	
	public void update()
	{
		texture = new ResourceLocation("terraria", "textures/gui/relogic.png");
	}
	
	public void bind()
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}
}

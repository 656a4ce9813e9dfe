// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** A sound event with its id; SimpleRegistration.registerSound registers it. */
public class SoundObject
{
	public final ResourceLocation name;
	public final SoundEvent sound;
	
	public SoundObject(String modid, String path)
	{
		name = new ResourceLocation(modid, path);
		sound = new SoundEvent(name);
	}
}

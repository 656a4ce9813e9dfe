// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

import com.galdario.hammercore.HammerCore;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SoundUtil
{
	public static void playSoundEffect(World world, String sound, BlockPos pos, float volume, float pitch, SoundCategory category)
	{
		HammerCore.audioProxy.playSoundAt(world, sound, pos, volume, pitch, category);
	}
}

// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class HammerCore
{
	public static final AudioProxy audioProxy = new AudioProxy();
	
	/** Plays a registered sound by id: the server sends it to the players near, the client plays it itself. */
	public static class AudioProxy
	{
		public void playSoundAt(World world, String sound, BlockPos pos, float volume, float pitch, SoundCategory category)
		{
			SoundEvent event = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound));
			if(event == null)
				return;
			double x = pos.func_177958_n() + .5, y = pos.func_177956_o() + .5, z = pos.func_177952_p() + .5;
			if(world.field_72995_K)
				world.func_184134_a(x, y, z, event, category, volume, pitch, false);
			else
				world.func_184148_a(null, x, y, z, event, category, volume, pitch);
		}
	}
}

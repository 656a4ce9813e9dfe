// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

/** Plays sounds (no audio device here): each sound goes through PlaySoundEvent; what results is kept as playing until stopped. */
public class SoundHandler
{
	public final List<ISound> playing = new ArrayList<>();

	public void func_147682_a(ISound sound)
	{
		PlaySoundEvent e = new PlaySoundEvent(sound);
		MinecraftForge.EVENT_BUS.post(e);
		if(e.getResultSound() != null) playing.add(e.getResultSound());
	}

	public void func_147683_b(ISound sound)
	{
		playing.remove(sound);
	}

	public boolean func_147692_c(ISound sound)
	{
		return playing.contains(sound);
	}
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted before a sound plays; the result sound (null: silence) is what plays. */
public class PlaySoundEvent extends Event
{
	private final ISound sound;
	private ISound result;

	public PlaySoundEvent(ISound sound)
	{
		this.sound = result = sound;
	}

	public ISound getSound()
	{
		return sound;
	}

	public ISound getResultSound()
	{
		return result;
	}

	public void setResultSound(ISound result)
	{
		this.result = result;
	}
}

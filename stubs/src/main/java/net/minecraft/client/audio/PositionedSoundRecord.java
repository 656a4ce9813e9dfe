// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/** A sound at a place, with its category, volume and pitch. */
public class PositionedSoundRecord implements ISound
{
	public final ResourceLocation location;
	public final SoundCategory category;
	public final float volume, pitch, x, y, z;
	private final boolean repeat;
	private final int repeatDelay;
	private final AttenuationType attenuation;

	public PositionedSoundRecord(ResourceLocation location, SoundCategory category, float volume, float pitch, boolean repeat, int repeatDelay, AttenuationType attenuation, float x, float y, float z)
	{
		this.location = location;
		this.category = category;
		this.volume = volume;
		this.pitch = pitch;
		this.repeat = repeat;
		this.repeatDelay = repeatDelay;
		this.attenuation = attenuation;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getMasterRecord: a UI sound. */
	public static PositionedSoundRecord func_184371_a(SoundEvent sound, float pitch)
	{
		return new PositionedSoundRecord(sound.field_187506_b, SoundCategory.MASTER, .25F, pitch, false, 0, AttenuationType.NONE, 0, 0, 0);
	}

	public ResourceLocation func_147650_b() { return location; }
	public SoundCategory func_184365_d() { return category; }
	public boolean func_147657_c() { return repeat; }
	public int func_147652_d() { return repeatDelay; }
	public AttenuationType func_147656_j() { return attenuation; }
	public float func_147649_g() { return x; }
	public float func_147654_h() { return y; }
	public float func_147651_i() { return z; }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public interface ISound
{
	ResourceLocation func_147650_b();
	SoundCategory func_184365_d();
	boolean func_147657_c();
	int func_147652_d();
	AttenuationType func_147656_j();
	float func_147649_g();
	float func_147654_h();
	float func_147651_i();

	enum AttenuationType { NONE, LINEAR }
}

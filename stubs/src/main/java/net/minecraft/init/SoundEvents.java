// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
	public static final SoundEvent field_193806_fH = get("entity.player.hurt_on_fire");
	public static final SoundEvent field_187812_eh = get("block.portal.travel");
	public static final SoundEvent field_187800_eb = get("entity.player.hurt");
	public static final SoundEvent field_187798_ea = get("entity.player.death");
	public static final SoundEvent field_187638_cR = get("entity.item.pickup");

	/** The vanilla sound of this name, registered on first use. */
	public static SoundEvent get(String name)
	{
		ResourceLocation rl = new ResourceLocation(name);
		SoundEvent e = SoundEvent.field_187505_a.func_82594_a(rl);
		if(e == null) { SoundEvent.field_187505_a.register(rl, e = new SoundEvent(rl)); e.setRegistryName(rl); }
		return e;
	}
}

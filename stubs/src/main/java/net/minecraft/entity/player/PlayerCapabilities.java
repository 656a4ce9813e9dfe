// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities
{
	public boolean field_75102_a, field_75100_b, field_75101_c, field_75098_d, field_75099_e = true;
	private float flySpeed = .05F, walkSpeed = .1F;

	public void func_75091_a(NBTTagCompound nbt)
	{
		NBTTagCompound c = new NBTTagCompound();
		c.func_74757_a("invulnerable", field_75102_a); c.func_74757_a("flying", field_75100_b); c.func_74757_a("mayfly", field_75101_c); c.func_74757_a("instabuild", field_75098_d); c.func_74757_a("mayBuild", field_75099_e);
		c.func_74776_a("flySpeed", flySpeed); c.func_74776_a("walkSpeed", walkSpeed);
		nbt.func_74782_a("abilities", c);
	}
	public void func_75095_b(NBTTagCompound nbt)
	{
		if(!nbt.func_150297_b("abilities", 10)) return;
		NBTTagCompound c = nbt.func_74775_l("abilities");
		field_75102_a = c.func_74767_n("invulnerable"); field_75100_b = c.func_74767_n("flying"); field_75101_c = c.func_74767_n("mayfly"); field_75098_d = c.func_74767_n("instabuild"); field_75099_e = c.func_74767_n("mayBuild");
		// Read without presence checks; vanilla reads the speeds only if flySpeed is stored, and
		// mayBuild only if present.
		flySpeed = c.func_74760_g("flySpeed"); walkSpeed = c.func_74760_g("walkSpeed");
	}
}

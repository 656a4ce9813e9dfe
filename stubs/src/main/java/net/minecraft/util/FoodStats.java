// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class FoodStats
{
	private int foodLevel = 20;
	private float saturation = 5;

	/**
	 * Empty here; Minecraft's version handles exhaustion, healing and starvation.
	 */
	public void func_75118_a(EntityPlayer p) {}
	public void func_75114_a(int v) { foodLevel = v; }
	public void func_75112_a(NBTTagCompound nbt) { if(nbt.func_150297_b("foodLevel", 99)) { foodLevel = nbt.func_74762_e("foodLevel"); saturation = nbt.func_74760_g("foodSaturationLevel"); } }
	public void func_75117_b(NBTTagCompound nbt) { nbt.func_74768_a("foodLevel", foodLevel); nbt.func_74776_a("foodSaturationLevel", saturation); }
}

/*
 * Passes an entity to func_72838_d on the world in Minecraft.func_71410_x().field_71441_e, and
 * @SideOnly keeps this method out of dedicated-server builds.
 */
package com.galdario.terraria.net;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ClientSpawn
{
	@SideOnly(Side.CLIENT)
	public static void spawn(Entity ent)
	{
		Minecraft.func_71410_x().field_71441_e.func_72838_d(ent);
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayerSP extends EntityPlayer
{
	public EntityPlayerSP(World w, GameProfile profile)
	{
		super(w, profile);
	}

	/** closeScreen: the server is told (its player closes the container), the mouse stack goes, and the screen closes (and with it the client's container). */
	@Override
	public void func_71053_j()
	{
		Minecraft mc = Minecraft.func_71410_x();
		if(mc.connection != null)
			mc.connection.sendCloseWindow();
		field_71071_by.func_70437_b(ItemStack.field_190927_a);
		field_71070_bA = field_71069_bz;
		mc.func_147108_a(null);
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Another player as this client sees it. */
public class EntityOtherPlayerMP extends EntityPlayer
{
	public EntityOtherPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
	}

	public boolean func_175149_v()
	{
		return false;
	}

	public boolean func_184812_l_()
	{
		return false;
	}
}

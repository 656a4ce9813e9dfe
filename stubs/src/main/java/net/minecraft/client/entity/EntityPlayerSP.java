// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityPlayerSP extends EntityPlayer
{
	public EntityPlayerSP(World w, GameProfile profile)
	{
		super(w, profile);
	}
}

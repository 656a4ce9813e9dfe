// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler
{
	Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
	Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender
{
	String func_70005_c_();
	default ITextComponent func_145748_c_() { return new net.minecraft.util.text.TextComponentString(func_70005_c_()); }
	default void func_145747_a(ITextComponent c) {}
	boolean func_70003_b(int level, String command);
	World func_130014_f_();
	MinecraftServer func_184102_h();
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a() { return 4; }
	@Override public List<String> func_71514_a() { return Collections.emptyList(); }
	@Override public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }
	@Override public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) { return Collections.emptyList(); }
	@Override public boolean func_82358_a(String[] args, int index) { return false; }
	public static List<String> func_175762_a(String[] args, Collection<?> options)
	{
		String last = args[args.length - 1];
		List<String> l = new ArrayList<>();
		// Matches the last word against each option's whole string only, unlike the host, which
		// also tries resource location paths when nothing matches.
		for(Object o : options) if(o.toString().regionMatches(true, 0, last, 0, last.length())) l.add(o.toString());
		return l;
	}
	@Override public int compareTo(ICommand o) { return func_71517_b().compareTo(o.func_71517_b()); }
}

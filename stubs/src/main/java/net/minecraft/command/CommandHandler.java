// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

/** The server's commands: registered by name, run from a typed line, tab-completed. */
public class CommandHandler
{
	private final Map<String, ICommand> commands = new HashMap<>();
	public ICommand func_71560_a(ICommand c) { commands.put(c.func_71517_b(), c); return c; }
	public Map<String, ICommand> func_71555_a() { return commands; }
	public int func_71556_a(ICommandSender sender, String line)
	{
		String[] parts = (line.startsWith("/") ? line.substring(1) : line).split(" ");
		ICommand c = commands.get(parts[0]);
		if(c == null || !c.func_184882_a(sender.func_184102_h(), sender)) return 0;
		try { c.func_184881_a(sender.func_184102_h(), sender, Arrays.copyOfRange(parts, 1, parts.length)); return 1; }
		catch(CommandException e) { sender.func_145747_a(new TextComponentString(e.getMessage())); return 0; }
	}
	public List<String> func_180524_a(ICommandSender sender, String line, @Nullable BlockPos pos)
	{
		String[] parts = line.split(" ", -1);
		ICommand c = commands.get(parts[0].startsWith("/") ? parts[0].substring(1) : parts[0]);
		return c == null || parts.length < 2 ? Collections.emptyList() : c.func_184883_a(sender.func_184102_h(), sender, Arrays.copyOfRange(parts, 1, parts.length), pos);
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/** The server's commands: registered by name and alias, run from a command line ("/name args"). */
public class CommandHandler
{
	private final Map<String, ICommand> commandMap = new HashMap<>();
	private final MinecraftServer server;

	public CommandHandler(MinecraftServer server) { this.server = server; }
	public ICommand func_71560_a(ICommand c) { commandMap.put(c.func_71517_b(), c); for(String a : c.func_71514_a()) commandMap.putIfAbsent(a, c); return c; }
	public Map<String, ICommand> func_71555_a() { return commandMap; }
	/** Runs the command; returns 1 on success, 0 when unknown, not permitted or failed (the sender is told why). */
	public int func_71556_a(ICommandSender sender, String line)
	{
		String[] parts = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
		ICommand c = commandMap.get(parts[0]);
		if(c == null) { sender.func_145747_a(new TextComponentTranslation("commands.generic.notFound")); return 0; }
		if(!c.func_184882_a(server, sender)) { sender.func_145747_a(new TextComponentTranslation("commands.generic.permission")); return 0; }
		try { c.func_184881_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length)); return 1; }
		catch(CommandException e) { sender.func_145747_a(new TextComponentString(e instanceof WrongUsageException ? "Usage: " + e.getMessage() : e.getMessage())); return 0; }
	}
}

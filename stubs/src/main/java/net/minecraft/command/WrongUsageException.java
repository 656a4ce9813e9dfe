// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String message, Object... replacements) { super(message, replacements); }
}

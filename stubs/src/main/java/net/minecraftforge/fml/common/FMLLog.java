// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog
{
	public static final Logger log = LogManager.getLogger("FML");

	public static void log(String target, Level level, String format, Object... data) { LogManager.getLogger(target).log(level, String.format(format, data)); }
	public static void log(Level level, String format, Object... data) { log.log(level, String.format(format, data)); }
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.event;

import java.io.File;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent extends FMLStateEvent
{
	private final File configDir, sourceFile;
	private final String modId;

	/**
	 * The source file is fixed to "."; Forge gives the mod's jar or folder.
	 */
	public FMLPreInitializationEvent(Side s, File configDir, String modId) { super(s); this.configDir = configDir; this.modId = modId; sourceFile = new File("."); }
	public File getModConfigurationDirectory() { return configDir; }
	public File getSuggestedConfigurationFile() { return new File(configDir, modId + ".cfg"); }
	public File getSourceFile() { return sourceFile; }
	public Logger getModLog() { return LogManager.getLogger(modId); }
}

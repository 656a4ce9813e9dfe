// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	private final EntityPlayer entityPlayer;
	public PlayerEvent(EntityPlayer p) { super(p); entityPlayer = p; }
	public EntityPlayer getEntityPlayer() { return entityPlayer; }

	public static class Clone extends PlayerEvent
	{
		private final EntityPlayer original;
		private final boolean wasDeath;
		public Clone(EntityPlayer _new, EntityPlayer old, boolean wasDeath) { super(_new); original = old; this.wasDeath = wasDeath; }
		public EntityPlayer getOriginal() { return original; }
		public boolean isWasDeath() { return wasDeath; }
	}

	public static class LoadFromFile extends PlayerEvent
	{
		public final java.io.File playerDirectory;
		public final String playerUUID;
		public LoadFromFile(EntityPlayer p, java.io.File dir, String uuid) { super(p); playerDirectory = dir; playerUUID = uuid; }
		/**
		 * Forge throws IllegalArgumentException for the reserved suffix "dat"; this stub builds
		 * the file name for any suffix.
		 */
		public java.io.File getPlayerFile(String suffix) { return new java.io.File(playerDirectory, playerUUID + "." + suffix); }
	}

	public static class SaveToFile extends PlayerEvent
	{
		public final java.io.File playerDirectory;
		public final String playerUUID;
		public SaveToFile(EntityPlayer p, java.io.File dir, String uuid) { super(p); playerDirectory = dir; playerUUID = uuid; }
		/**
		 * As with LoadFromFile, this stub builds the file name for any suffix, while Forge throws
		 * IllegalArgumentException for "dat".
		 */
		public java.io.File getPlayerFile(String suffix) { return new java.io.File(playerDirectory, playerUUID + "." + suffix); }
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

/**
 * Unlike the game's LootContext, this stub carries no luck value and no loot table manager.
 */
public class LootContext
{
	private final WorldServer world;
	private final Entity looted;
	private final EntityPlayer player;
	private final DamageSource source;

	public LootContext(WorldServer w, @Nullable Entity looted, @Nullable EntityPlayer player, @Nullable DamageSource source) { world = w; this.looted = looted; this.player = player; this.source = source; }
	@Nullable public Entity func_186493_a() { return looted; }
	@Nullable public Entity func_186495_b() { return player; }
	public WorldServer getWorld() { return world; }
	@Nullable public DamageSource getDamageSource() { return source; }

	public static class Builder
	{
		private final WorldServer world;
		private Entity looted;
		private EntityPlayer player;
		private DamageSource source;

		public Builder(WorldServer w) { world = w; }
		public Builder func_186472_a(Entity e) { looted = e; return this; }
		public Builder func_186470_a(EntityPlayer p) { player = p; return this; }
		public Builder func_186473_a(DamageSource s) { source = s; return this; }
		public LootContext func_186471_a() { return new LootContext(world, looted, player, source); }
	}
}

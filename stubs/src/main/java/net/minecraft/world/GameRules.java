// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules
{
	private final TreeMap<String, String> rules = new TreeMap<>();

	public GameRules()
	{
		// Fewer rules than Minecraft, which also defines others such as spawnRadius and
		// maxEntityCramming.
		for(String r : new String[] { "doFireTick", "mobGriefing", "doMobSpawning", "doMobLoot", "doTileDrops", "doEntityDrops", "naturalRegeneration", "doDaylightCycle", "showDeathMessages", "doWeatherCycle", "sendCommandFeedback" }) rules.put(r, "true");
		rules.put("keepInventory", "false");
		rules.put("randomTickSpeed", "3");
	}
	public void func_82764_b(String key, String value) { rules.put(key, value); }
	public String func_82767_a(String key) { return rules.getOrDefault(key, ""); }
	public boolean func_82766_b(String key) { return "true".equals(rules.get(key)); }
	public int func_180263_c(String key) { try { return Integer.parseInt(rules.get(key)); } catch(Exception e) { return 0; } }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldType;

public class WorldInfo
{
	private long randomSeed, totalTime, worldTime;
	private WorldType terrainType = WorldType.field_77137_b;
	private String generatorOptions = "", levelName = "world";
	private int spawnX, spawnY = 64, spawnZ, rainTime, thunderTime;
	private boolean raining, thundering;
	private final GameRules gameRules = new GameRules();

	public WorldInfo(long seed, WorldType type, String name) { randomSeed = seed; terrainType = type; levelName = name; }
	/** A new world's info from its creation settings (vanilla takes a WorldSettings). */
	public WorldInfo(long seed, WorldType type, String name, String options) { this(seed, type, name); generatorOptions = options; }
	public WorldInfo(NBTTagCompound nbt)
	{
		randomSeed = nbt.func_74763_f("RandomSeed"); totalTime = nbt.func_74763_f("Time"); worldTime = nbt.func_74763_f("DayTime");
		WorldType t = WorldType.func_77130_a(nbt.func_74779_i("generatorName")); if(t != null) terrainType = t;
		generatorOptions = nbt.func_74779_i("generatorOptions"); levelName = nbt.func_74779_i("LevelName");
		spawnX = nbt.func_74762_e("SpawnX"); spawnY = nbt.func_74762_e("SpawnY"); spawnZ = nbt.func_74762_e("SpawnZ");
		raining = nbt.func_74767_n("raining"); rainTime = nbt.func_74762_e("rainTime"); thundering = nbt.func_74767_n("thundering"); thunderTime = nbt.func_74762_e("thunderTime");
		NBTTagCompound g = nbt.func_74775_l("GameRules"); for(String k : g.func_150296_c()) gameRules.func_82764_b(k, g.func_74779_i(k));
	}
	public NBTTagCompound func_76066_a()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74772_a("RandomSeed", randomSeed); nbt.func_74772_a("Time", totalTime); nbt.func_74772_a("DayTime", worldTime);
		nbt.func_74778_a("generatorName", terrainType.func_77127_a()); nbt.func_74778_a("generatorOptions", generatorOptions); nbt.func_74778_a("LevelName", levelName);
		nbt.func_74768_a("SpawnX", spawnX); nbt.func_74768_a("SpawnY", spawnY); nbt.func_74768_a("SpawnZ", spawnZ);
		nbt.func_74757_a("raining", raining); nbt.func_74768_a("rainTime", rainTime); nbt.func_74757_a("thundering", thundering); nbt.func_74768_a("thunderTime", thunderTime);
		// Only these six game rules are saved, so any other rule is lost on reload, whereas
		// vanilla writes every game rule.
		NBTTagCompound g = new NBTTagCompound(); for(String k : new String[] { "keepInventory", "randomTickSpeed", "doDaylightCycle", "doMobSpawning", "doTileDrops", "naturalRegeneration" }) g.func_74778_a(k, gameRules.func_82767_a(k));
		nbt.func_74782_a("GameRules", g);
		return nbt;
	}
	public long func_76063_b() { return randomSeed; }
	public long func_82573_f() { return totalTime; }
	public void func_82572_b(long t) { totalTime = t; }
	public long func_76073_f() { return worldTime; }
	public void func_76068_b(long t) { worldTime = t; }
	public WorldType func_76067_t() { return terrainType; }
	public void func_76085_a(WorldType t) { terrainType = t; }
	public String func_82571_y() { return generatorOptions; }
	public int func_76079_c() { return spawnX; }
	public int func_76075_d() { return spawnY; }
	public int func_76074_e() { return spawnZ; }
	public void func_176143_a(BlockPos p) { spawnX = p.func_177958_n(); spawnY = p.func_177956_o(); spawnZ = p.func_177952_p(); }
	public boolean func_76059_o() { return raining; }
	/** setRaining: as the weather command does; the worlds' rain strength follows it tick by tick. */
	public void func_76084_b(boolean r) { raining = r; }
	public GameRules func_82574_x() { return gameRules; }
}

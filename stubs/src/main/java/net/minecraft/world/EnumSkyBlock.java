// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public enum EnumSkyBlock { SKY(15), BLOCK(0); public final int field_77198_c; EnumSkyBlock(int v) { field_77198_c = v; } }

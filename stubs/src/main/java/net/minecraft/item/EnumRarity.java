// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum EnumRarity
{
	COMMON(TextFormatting.WHITE, "Common"), UNCOMMON(TextFormatting.YELLOW, "Uncommon"), RARE(TextFormatting.AQUA, "Rare"), EPIC(TextFormatting.LIGHT_PURPLE, "Epic");

	public final TextFormatting field_77937_e;
	public final String field_77934_f;
	EnumRarity(TextFormatting c, String n) { field_77937_e = c; field_77934_f = n; }
}

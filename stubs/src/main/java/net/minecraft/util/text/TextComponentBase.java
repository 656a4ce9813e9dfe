// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent
{
	protected List<ITextComponent> field_150264_a = new ArrayList<>();

	public abstract String func_150261_e();
	@Override public String func_150260_c() { StringBuilder b = new StringBuilder(func_150261_e()); for(ITextComponent c : field_150264_a) b.append(c.func_150260_c()); return b.toString(); }
	@Override public ITextComponent func_150257_a(ITextComponent s) { field_150264_a.add(s); return this; }
	/**
	 * Gives the plain text here; Minecraft's toString prints a debug form instead.
	 */
	@Override public String toString() { return func_150260_c(); }
}

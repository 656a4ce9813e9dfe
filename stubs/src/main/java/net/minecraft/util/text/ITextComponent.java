// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util.text;

public interface ITextComponent
{
	String func_150260_c();
	default String func_150254_d() { return func_150260_c(); }
	default String func_150261_e() { return func_150260_c(); }
	ITextComponent func_150257_a(ITextComponent sibling);
	default ITextComponent func_150258_a(String s) { return func_150257_a(new TextComponentString(s)); }
	default Style func_150256_b() { return new Style(); }
	default ITextComponent func_150255_a(Style s) { return this; }
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

/** The create-world screen: what matters here is the generator options (JSON) its customize screen edits. */
public class GuiCreateWorld extends GuiScreen
{
	public String field_146334_a = "";
}

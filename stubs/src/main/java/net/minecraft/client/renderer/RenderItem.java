// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

/** Draws item stacks in GUIs (nothing is drawn here). */
public class RenderItem
{
}

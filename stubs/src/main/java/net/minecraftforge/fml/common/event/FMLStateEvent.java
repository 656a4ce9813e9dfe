// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public abstract class FMLStateEvent extends FMLEvent
{
	private final Side side;
	protected FMLStateEvent(Side side) { this.side = side; }
	public Side getSide() { return side; }
}

// Stand-in for Forge (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids;

public interface IFluidBlock
{
}

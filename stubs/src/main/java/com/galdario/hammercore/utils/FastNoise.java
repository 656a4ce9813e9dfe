// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.utils;

/** Deterministic 2-D value noise: the given octaves summed with halving weight, scaled to 0..255. */
public class FastNoise
{
	public static int noise(double x, double z, int octaves)
	{
		double sum = 0, weight = 1, total = 0;
		for(int o = 0; o < octaves; ++o)
		{
			sum += lattice(x, z, o) * weight;
			total += weight;
			weight /= 2;
			x *= 2;
			z *= 2;
		}
		return (int) (total > 0 ? sum / total * 255 : 0);
	}
	
	private static double lattice(double x, double z, int seed)
	{
		int x0 = (int) Math.floor(x), z0 = (int) Math.floor(z);
		double fx = smooth(x - x0), fz = smooth(z - z0);
		double a = value(x0, z0, seed), b = value(x0 + 1, z0, seed);
		double c = value(x0, z0 + 1, seed), d = value(x0 + 1, z0 + 1, seed);
		return (a + (b - a) * fx) + ((c + (d - c) * fx) - (a + (b - a) * fx)) * fz;
	}
	
	private static double smooth(double t)
	{
		return t * t * (3 - 2 * t);
	}
	
	private static double value(int x, int z, int seed)
	{
		int h = x * 374761393 + z * 668265263 + seed * 1274126177;
		h = (h ^ (h >>> 13)) * 1103515245;
		return ((h ^ (h >>> 16)) & 0xFFFF) / 65535D;
	}
}

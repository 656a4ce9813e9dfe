package com.galdario.terraria.utils;

/**
 * Seedless value noise over long coordinates. Octaves are summed with halving weight, and the
 * result is scaled to 0..200 (about half of all points lie at or below 100).
 */
public class LongNoise
{
	public static int noise(double x, double z, int octaves)
	{
		double sum = 0, weight = 1, total = 0;
		for(int o = 0; o < octaves; ++o)
		{
			sum += smooth(x, z) * weight;
			total += weight;
			weight /= 2;
			x *= 2;
			z *= 2;
		}
		return (int) Math.round(sum / total * 200);
	}
	
	static double smooth(double x, double z)
	{
		long x0 = (long) Math.floor(x), z0 = (long) Math.floor(z);
		double fx = fade(x - x0), fz = fade(z - z0);
		double a = lerp(fx, value(x0, z0), value(x0 + 1, z0));
		double b = lerp(fx, value(x0, z0 + 1), value(x0 + 1, z0 + 1));
		return lerp(fz, a, b);
	}
	
	static double fade(double t)
	{
		return t * t * (3 - 2 * t);
	}
	
	static double lerp(double t, double a, double b)
	{
		return a + (b - a) * t;
	}
	
	/**
	 * Hash of a lattice point into 0..1.
	 */
	static double value(long x, long z)
	{
		long h = x * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL;
		h ^= h >>> 31;
		h *= 0xBF58476D1CE4E5B9L;
		h ^= h >>> 29;
		return (h >>> 11) / (double) (1L << 53);
	}
}

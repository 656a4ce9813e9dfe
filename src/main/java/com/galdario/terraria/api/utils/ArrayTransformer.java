/*
 * Maps each element of a source array through a function into a new array of the same length, made
 * by the given factory, keeping index order.
 */
package com.galdario.terraria.api.utils;

import java.util.function.Function;
import java.util.function.IntFunction;

public class ArrayTransformer
{
	public static <SRC, DST> DST[] transform(SRC[] src, Function<SRC, DST> transformer, IntFunction<DST[]> arrayFactory)
	{
		DST[] dst = arrayFactory.apply(src.length);
		for(int i = 0; i < src.length; i++)
			dst[i] = transformer.apply(src[i]);
		return dst;
	}
}

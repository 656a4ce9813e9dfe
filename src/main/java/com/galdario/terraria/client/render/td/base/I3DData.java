/*
 * Marks block positions that already hold a registered static render event.
 */
package com.galdario.terraria.client.render.td.base;

import com.galdario.hammercore.utils.XYZMap;

public class I3DData
{
	public static final XYZMap<Boolean> SPOTS = new XYZMap<>();
}

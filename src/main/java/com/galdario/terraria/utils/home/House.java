package com.galdario.terraria.utils.home;

import java.util.HashSet;
import java.util.Set;

/** What the house validator found around a room, as packed block positions. */
public class House
{
	public final Set<Long> lights = new HashSet<>();
	public final Set<Long> exits = new HashSet<>();
	public final Set<Long> tables = new HashSet<>();
}

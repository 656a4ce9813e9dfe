package com.galdario.terraria.common.events;

import java.util.Random;

public class StarEvents
{
	public static final Random RANDOM = new Random();
}

/*
 * Specializes CalculateValueEvent to MobSpawnData so listeners can subscribe to spawn-rate values
 * alone.
 */
package com.galdario.terraria.api.events.calc;

import com.galdario.terraria.common.data.player.impl.MobSpawnData;

public class CalculateMobSpawnRateEvent extends CalculateValueEvent<MobSpawnData>
{
	public CalculateMobSpawnRateEvent(MobSpawnData data, float value)
	{
		super(data, value);
	}
}

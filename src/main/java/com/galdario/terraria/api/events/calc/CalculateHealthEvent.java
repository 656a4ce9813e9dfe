/*
 * Specializes CalculateValueEvent to HealthData so listeners can subscribe to health values alone.
 */
package com.galdario.terraria.api.events.calc;

import com.galdario.terraria.common.data.player.impl.HealthData;

public class CalculateHealthEvent extends CalculateValueEvent<HealthData>
{
	public CalculateHealthEvent(HealthData data, float value)
	{
		super(data, value);
	}
}

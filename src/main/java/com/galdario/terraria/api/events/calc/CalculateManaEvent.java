/*
 * Specializes CalculateValueEvent to ManaData so listeners can subscribe to mana values alone.
 */
package com.galdario.terraria.api.events.calc;

import com.galdario.terraria.common.data.player.impl.ManaData;

public class CalculateManaEvent extends CalculateValueEvent<ManaData>
{
	public CalculateManaEvent(ManaData data, float value)
	{
		super(data, value);
	}
}

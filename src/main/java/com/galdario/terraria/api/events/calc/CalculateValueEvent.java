package com.galdario.terraria.api.events.calc;

import com.galdario.terraria.common.data.player.BaseDataTC;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted while a player's data computes a value; listeners may replace it with setNewValue.
 */
public class CalculateValueEvent<D extends BaseDataTC> extends Event
{
	private final D data;
	private final float value;
	private float newValue;
	
	public CalculateValueEvent(D data, float value)
	{
		this.data = data;
		this.value = newValue = value;
	}
	
	public D getData()
	{
		return data;
	}
	
	public float getValue()
	{
		return value;
	}
	
	public float getNewValue()
	{
		return newValue;
	}
	
	public void setNewValue(float newValue)
	{
		this.newValue = newValue;
	}
}

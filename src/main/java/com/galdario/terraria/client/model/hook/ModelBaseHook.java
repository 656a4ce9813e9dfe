/*
 * Gives hook models a shared method for storing three rotation angles.
 */
package com.galdario.terraria.client.model.hook;

import net.minecraft.client.model.ModelBase;

public abstract class ModelBaseHook extends ModelBase
{
	public abstract void setRotationAngle(float x, float y, float z);
}

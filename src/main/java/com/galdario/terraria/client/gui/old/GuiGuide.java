/*
 * Draws nothing but a white "WIP" label over an empty-container screen, centred both ways by
 * subtracting half the font height.
 */
package com.galdario.terraria.client.gui.old;

import com.galdario.hammercore.client.gui.impl.container.ContainerEmpty;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiGuide
		extends GuiContainer
{
	public GuiGuide()
	{
		super(new ContainerEmpty());
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		func_73732_a(field_146289_q, "WIP", field_147003_i + field_146999_f / 2, field_147009_r + field_147000_g / 2 - field_146289_q.field_78288_b / 2, 0xFFFFFF);
	}
}

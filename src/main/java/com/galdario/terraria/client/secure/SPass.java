package com.galdario.terraria.client.secure;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;

/**
 * Asks for the installation's password. Enter compares what was typed: a match lifts the lock and
 * opens the main menu, anything else is cleared.
 */
public class SPass extends GuiScreen
{
	public final StringBuilder typed = new StringBuilder();
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 28)
		{
			if(!SecurityLoader.password.isEmpty() && SecurityLoader.password.equals(typed.toString()))
			{
				SecurityLoader.password = "";
				field_146297_k.func_147108_a(null);
			}
			typed.setLength(0);
		} else if(keyCode == 14 && typed.length() > 0)
			typed.setLength(typed.length() - 1);
		else if(typedChar >= ' ')
			typed.append(typedChar);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		field_146289_q.func_78276_b(new String(new char[typed.length()]).replace('\0', '*'), field_146294_l / 2 - 40, field_146295_m / 2, 0xFFFFFF);
	}
}

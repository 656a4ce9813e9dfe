package com.galdario.terraria.client.secure;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;

/**
 * The lock screen: asks for the kept password. Enter lifts the lock and closes the screen only when
 * the text typed matches; otherwise the entry is cleared. Escape does not leave it.
 */
public class SPass extends GuiScreen
{
	private final StringBuilder entry = new StringBuilder();
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 28)
		{
			if(!SecurityLoader.password.isEmpty() && SecurityLoader.password.equals(entry.toString()))
			{
				SecurityLoader.password = "";
				field_146297_k.func_147108_a(null);
			}
			entry.setLength(0);
		} else if(keyCode == 14)
			entry.setLength(Math.max(0, entry.length() - 1));
		else if(typedChar >= ' ')
			entry.append(typedChar);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		field_146289_q.func_78276_b("Password:", field_146294_l / 2 - 50, field_146295_m / 2 - 12, 0xFFFFFF);
		field_146289_q.func_78276_b(entry.toString().replaceAll(".", "*"), field_146294_l / 2 - 50, field_146295_m / 2, 0xFFFFFF);
	}
}

/*
 * A title screen that asks event listeners for a splash line each time it is initialised. It then
 * draws that line centred over the default background and does not pause the game.
 */
package com.galdario.terraria.client.gui;

import com.galdario.hammercore.client.witty.IWittyComment;
import com.galdario.hammercore.client.witty.WittyCommentChooseEvent;

import java.util.Random;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;

/** The Terraria title screen, in place of the vanilla one: its splash line is chosen through WittyCommentChooseEvent. */
public class GuiTerrariaMainMenu extends GuiScreen
{
	public String splash = "";
	
	@Override
	public void func_73866_w_()
	{
		// Starts from an empty static comment, and a listener that sets null still yields an empty
		// splash.
		WittyCommentChooseEvent e = new WittyCommentChooseEvent(new Random(), IWittyComment.ofStatic(""));
		MinecraftForge.EVENT_BUS.post(e);
		splash = e.getWittyComment() == null ? "" : e.getWittyComment().get();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		// Centred on the screen: a width of 320 and a 100-pixel line give x = 160 - 50 = 110.
		field_146289_q.func_78276_b(splash, field_146294_l / 2 - field_146289_q.func_78256_a(splash) / 2, 60, 0xFFFF00);
	}
	
	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}

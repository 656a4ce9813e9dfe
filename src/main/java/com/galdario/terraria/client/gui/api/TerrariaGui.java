package com.galdario.terraria.client.gui.api;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.client.gui.api.inventory.ContainerTerraria;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.client.gui.api.widget.WidgetBase;
import com.galdario.terraria.client.gui.api.widget.WidgetCollectEvent;
import com.galdario.terraria.net.pkt.gui.PacketGrabItem;
import com.galdario.terraria.net.pkt.gui.PacketTransferItem;

import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The screen of a ContainerTerraria: its ItemSlots and the widgets offered for it. A click grabs
 * or places through PacketGrabItem; a shift-click is handed to handleTransfer.
 */
@SideOnly(Side.CLIENT)
public abstract class TerrariaGui<C extends ContainerTerraria> extends GuiContainer
{
	protected final List<WidgetBase> widgets = new ArrayList<>();
	protected float partialTicks;
	
	public TerrariaGui(C container)
	{
		super(container);
		container.notifySlotChange = (slot, previous) -> onSlotChange(slot, previous, slot.getStack());
	}
	
	@SuppressWarnings("unchecked")
	public C getContainer()
	{
		return (C) field_147002_h;
	}
	
	/** Collects the widgets for this screen and lays them out. */
	protected void initWidgets()
	{
		WidgetCollectEvent e = new WidgetCollectEvent(this);
		MinecraftForge.EVENT_BUS.post(e);
		widgets.clear();
		widgets.addAll(e.getWidgets());
		for(WidgetBase w : widgets)
		{
			w.gui = this;
			w.initWidget(field_146294_l, field_146295_m);
		}
	}
	
	/** The mouse point relative to the widget's place. */
	protected static Point local(WidgetBase w, int mouseX, int mouseY)
	{
		return new Point(mouseX - (int) w.getActualX(), mouseY - (int) w.getActualY());
	}
	
	protected void renderWidgets(int mouseX, int mouseY)
	{
		for(WidgetBase w : widgets)
		{
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b((int) w.getActualX(), (int) w.getActualY(), 0);
			w.drawWidget(partialTicks, local(w, mouseX, mouseY));
			GlStateManager.func_179121_F();
		}
	}
	
	protected void renderSlots(int mouseX, int mouseY)
	{
		for(ItemSlot slot : getContainer().slots)
		{
			drawStack(slot.getStack(), slot.getX(), slot.getY(), null);
			if(!slot.getStack().func_190926_b() && mouseX >= slot.getX() && mouseY >= slot.getY() && mouseX < slot.getX() + slot.getSlotWidth() && mouseY < slot.getY() + slot.getSlotHeight())
				renderHover(slot.getStack(), mouseX, mouseY);
		}
	}
	
	/** Draws the stack at x, y with its count or the given text, as the HUD draws its hotbar. */
	protected void drawStack(ItemStack stack, int x, int y, String text)
	{
		FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
		if(font == null)
			font = field_146289_q;
		RenderHelper.func_74520_c();
		field_146297_k.func_175599_af().func_180450_b(stack, x, y);
		field_146297_k.func_175599_af().func_175030_a(font, stack, x, y, text);
	}
	
	/** Shows the stack's tooltip at the mouse. */
	protected void renderHover(ItemStack stack, int mouseX, int mouseY)
	{
		func_146283_a(stack.func_82840_a(field_146297_k.field_71439_g, () -> field_146297_k.field_71474_y.field_82882_x), mouseX, mouseY);
	}
	
	protected void onSlotChange(ItemSlot slot, ItemStack previousStack, ItemStack newStack)
	{
	}
	
	/** A shift-click on the slot: subclasses pick where its stack goes (see performTransfer). */
	public void handleTransfer(ItemSlot clicked)
	{
	}
	
	/** Moves the clicked stack into the slots numbered from min to max (max included if inclusive). */
	protected void performTransfer(ItemSlot clicked, int min, int max, boolean inclusive)
	{
		HCNet.INSTANCE.sendToServer(new PacketTransferItem().fill(clicked.getSlotNumber(), getContainer().field_75152_c, -1, min, inclusive ? max + 1 : max));
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.partialTicks = partialTicks;
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void func_73876_c()
	{
		for(WidgetBase w : widgets)
			w.updateWidget();
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		for(WidgetBase w : widgets)
			w.mouseClick(local(w, mouseX, mouseY), mouseButton);
		for(ItemSlot slot : getContainer().slots)
			if(mouseX >= slot.getX() && mouseY >= slot.getY() && mouseX < slot.getX() + slot.getSlotWidth() && mouseY < slot.getY() + slot.getSlotHeight())
			{
				if(GuiScreen.func_146272_n())
					handleTransfer(slot);
				else
					HCNet.INSTANCE.sendToServer(new PacketGrabItem().fill(slot.getSlotNumber(), getContainer().field_75152_c, mouseButton));
				return;
			}
	}
	
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
		for(WidgetBase w : widgets)
			w.mouseDrag(local(w, mouseX, mouseY), clickedMouseButton);
	}
	
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		for(WidgetBase w : widgets)
			w.mouseReleased(state);
	}
}

/*
 * Shows a creative-mode item picker inside a container screen: a strip of creative tabs above a
 * 10-by-5 grid of the selected tab's items, with a vertical scrollbar on the right and two arrow
 * buttons that page through the tabs. drawWidget renders everything and records what the mouse is
 * over (item, tab, arrow). mouseClick then acts on those records, so a click relies on the
 * preceding draw. Tab, page and scroll position are static, so they carry over to later instances.
 * updateWidget turns wheel or scrollbar-drag input into a row offset, and drawing interpolates
 * between the previous and current offsets.
 */
package com.galdario.terraria.client.gui.widgets;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.client.utils.UV;
import com.galdario.hammercore.client.utils.UtilsFX;
import com.galdario.hammercore.client.utils.texture.gui.DynGuiTex;
import com.galdario.hammercore.client.utils.texture.gui.GuiTexBakery;
import com.galdario.hammercore.compat.jei.IJeiHelper;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.math.MathHelper;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.client.gui.api.widget.WidgetBase;
import com.galdario.terraria.net.pkt.player.PacketCheatInItem;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class WidgetCreativeMenu
		extends WidgetBase
{
	/**
	 * Static so the chosen tab survives the widget being rebuilt; prevTab is kept only to animate
	 * the previously chosen tab back down.
	 */
	public static CreativeTabs tab = CreativeTabs.field_78030_b, prevTab;
	public static int page, prevPage;
	public static long pageSwitchTime;
	
	/**
	 * Scrollbar fraction from 0 to 1 while the thumb is dragged, or null when not dragging; while
	 * set it overrides both the drawn thumb position and the row offset.
	 */
	public static Float forceTabScrollAmount;
	/**
	 * Scroll position counted in rows of ten items; the previous value lets drawing interpolate
	 * with partialTicks.
	 */
	public static int tabScrollAmount, prevTabScrollAmount;
	
	DynGuiTex tx;
	
	/**
	 * Switching to a different tab empties the cached item list so getItems refills it from the
	 * new tab, resets scrolling, and starts the 100 ms lift animation; selecting the current tab
	 * again does nothing.
	 */
	public void setTab(CreativeTabs tab)
	{
		if(tab != WidgetCreativeMenu.tab)
		{
			items.clear();
			tabScrollAmount = 0;
			WidgetCreativeMenu.prevTab = WidgetCreativeMenu.tab;
			WidgetCreativeMenu.tab = tab;
			pageSwitchTime = System.currentTimeMillis();
		}
	}
	
	final NonNullList<ItemStack> items = NonNullList.func_191196_a();
	
	/**
	 * Lazily asks the current tab to fill the cached list; a tab that yields no items is queried
	 * again on every call.
	 */
	public NonNullList<ItemStack> getItems()
	{
		if(items.isEmpty())
			tab.func_78018_a(items);
		return items;
	}
	
	@Override
	public void initWidget(int width, int height)
	{
		this.width = 208;
		this.height = 108;
		
		super.initWidget(width, height);
		
		x = .01F;
		y = .55F;
		
		// The bounds are taken once, before the loop below, so each slot overlapping the initial
		// position adds another 8.75 pixels' worth of screen fraction to x, rather than testing
		// the moved position.
		rect.setBounds((int) getActualX(), (int) getActualY(), this.width, this.height);
		
		for(ItemSlot slot : gui.getContainer().slots)
			if(rect.intersects(new Rectangle(slot.getX(), slot.getY(), slot.getSlotWidth(), slot.getSlotHeight())))
				x += 8.75F / width;
		
		GuiTexBakery b = GuiTexBakery.start();
		
		// Bakes the main panel, a 28-pixel strip above it for the tab icons, and 50 slot
		// backgrounds laid out 18 pixels apart to match the item grid in drawWidget.
		b.body(0, 0, this.width, this.height);
		b.body(0, -24, this.width, 28);
		
		for(int x = 0; x < 10; ++x)
			for(int y = 0; y < 5; ++y)
				b.slot(x * 18 + 6, y * 18 + 9);
		
		tx = b.bake();
	}
	
	final Rectangle rect = new Rectangle();
	ItemStack hover = ItemStack.field_190927_a;
	CreativeTabs selectedTab;
	
	// 0 = previous tab page, 1 = next tab page, null = none hovered
	Integer pageFunc;
	
	static final UV[] scrollbar = {
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 0, 0, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 64, 0, 16, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 96, 0, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 0, 64, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 64, 64, 16, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 96, 64, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 0, 208, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 64, 208, 16, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 96, 208, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 144, 0, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 192, 0, 16, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 208, 0, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 144, 64, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 192, 64, 16, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 208, 64, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 144, 208, 48, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 192, 208, 16, 48),
			new UV(new ResourceLocation("terraria", "textures/gui/scrollbar.png"), 208, 208, 48, 48)
	};
	
	@Override
	public void drawWidget(float partialTicks, Point mouse)
	{
		tx.render(0, 0);
		
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		
		GuiScreen.func_73734_a(width - 20, -19, width - 5, -11, 0xFF8B8B8B);
		GuiScreen.func_73734_a(width - 20, -10, width - 5, -2, 0xFF8B8B8B);
		
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(0, .5f, 0);
		// Arrow text is green when that direction can still page and red otherwise, using the same
		// limits as the hover checks at the end of this method.
		font.func_78276_b("<-", width - 20 + (15 - font.func_78256_a("<-")) / 2, -19, page > 0 ? 0xFFAAFFAA : 0xFFFFAAAA);
		font.func_78276_b("->", width - 20 + (15 - font.func_78256_a("->")) / 2, -10, page + 1 < CreativeTabs.field_78032_a.length - 10 ? 0xFFAAFFAA : 0xFFFFAAAA);
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179131_c(1, 1, 1, 1);
		
		int x = width - 20;
		int y = 4;
		// Track height is 97 for the fixed height of 108; the track is drawn from nine pieces
		// (corners, edges, middle) so it can stretch.
		int h = height - 11;
		
		scrollbar[0].render(x + 0, y, 3, 3);
		scrollbar[1].render(x + 3, y, 10, 3);
		scrollbar[2].render(x + 13, y, 3, 3);
		
		scrollbar[3].render(x + 0, y + 3, 3, h - 3);
		scrollbar[4].render(x + 3, y + 3, 10, h - 3);
		scrollbar[5].render(x + 13, y + 3, 3, h - 3);
		
		scrollbar[6].render(x + 0, h + y, 3, 3);
		scrollbar[7].render(x + 3, h + y, 10, 3);
		scrollbar[8].render(x + 13, h + y, 3, 3);
		
		// Maps the interpolated row offset to 0..1: for example, 120 items and offset 7 give 70 /
		// 70 = 1, putting the 20-pixel thumb at 4 + 1 * 77 = 81.
		float progress = Math.min(1, (prevTabScrollAmount + (tabScrollAmount - prevTabScrollAmount) * partialTicks) * 10 / Math.max(1, getItems().size() - 50));
		if(forceTabScrollAmount != null)
			progress = forceTabScrollAmount;
		int sbh = 20;
		float ny = y + progress * (h - sbh);
		scrollbar[9].render(x + 1, ny + 2, 3, 3);
		scrollbar[10].render(x + 3, ny + 2, 10, 3);
		scrollbar[11].render(x + 12, ny + 2, 3, 3);
		
		scrollbar[12].render(x + 1, ny + 2 + 3, 3, sbh - 6);
		scrollbar[13].render(x + 3, ny + 2 + 3, 10, sbh - 6);
		scrollbar[14].render(x + 12, ny + 2 + 3, 3, sbh - 6);
		
		scrollbar[15].render(x + 1, ny + sbh - 2, 3, 3);
		scrollbar[16].render(x + 3, ny + sbh - 2, 10, 3);
		scrollbar[17].render(x + 12, ny + sbh - 2, 3, 3);
		
		hover = ItemStack.field_190927_a;
		int hix = 0, hiy = 0;
		
		RenderHelper.func_74520_c();
		
		selectedTab = null;
		
		int skip = page;
		int xo = 7;
		
		// Skips three specific tabs, drops the first page tabs, then places icons at x = 7, 25,
		// ... 169; after the tenth icon xo becomes 187 and the loop stops.
		for(CreativeTabs ct : CreativeTabs.field_78032_a)
		{
			if(ct == CreativeTabs.field_78027_g || ct == CreativeTabs.field_192395_m || ct == CreativeTabs.field_78036_m)
				continue;
			if(--skip < 0)
			{
				rect.setBounds(xo, -17, 16, 16);
				
				GlStateManager.func_179094_E();
				
				// Over 100 ms the newly chosen tab rises 2 pixels while the previously chosen tab
				// moves from 2 pixels up back to its rest position.
				if(ct == tab)
					GlStateManager.func_179109_b(0, -2 * Math.min(1, (System.currentTimeMillis() - pageSwitchTime) / 100F), 0);
				if(ct == prevTab)
					GlStateManager.func_179109_b(0, -2 + 2 * Math.min(1, (System.currentTimeMillis() - pageSwitchTime) / 100F), 0);
				
				Minecraft.func_71410_x().func_175599_af().func_180450_b(ct.func_151244_d(), xo, -17);
				
				GlStateManager.func_179121_F();
				
				if(rect.contains(mouse))
					selectedTab = ct;
				
				xo += 18;
				
				if(xo > 180)
					break;
			}
		}
		
		xo = 7;
		int yo = 10;
		
		// Starts ten items per scrolled row into the list; wrapping at xo > 180 gives ten columns
		// and stopping when yo reaches 100 gives five rows.
		for(int i = tabScrollAmount * 10; i < getItems().size(); ++i)
		{
			rect.setBounds(xo - 1, yo - 1, 18, 18);
			ItemStack stack = getItems().get(i);
			
			Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, xo, yo);
			
			if(rect.contains(mouse))
			{
				hix = xo;
				hiy = yo;
				hover = stack;
			}
			
			xo += 18;
			
			if(xo > 180)
			{
				xo = 7;
				yo += 18;
				
				if(yo >= 90)
					break;
			}
		}
		
		if(!hover.func_190926_b())
		{
			KeyBinding showRecipe = (KeyBinding) IJeiHelper.instance().getKeybind_showRecipes();
			KeyBinding showUses = (KeyBinding) IJeiHelper.instance().getKeybind_showUses();
			// The recipe and usage keys are polled while drawing, so holding one over an item
			// triggers the lookup on each frame.
			if(showRecipe != null && Keyboard.isKeyDown(showRecipe.func_151463_i()))
				IJeiHelper.instance().showRecipes(hover);
			if(showUses != null && Keyboard.isKeyDown(showUses.func_151463_i()))
				IJeiHelper.instance().showUses(hover);
			
			GlStateManager.func_179094_E();
			
			ITooltipFlag advanced = Minecraft.func_71410_x().field_71474_y.field_82882_x ? ITooltipFlag.TooltipFlags.ADVANCED : ITooltipFlag.TooltipFlags.NORMAL;
			
			// Raised to z 400 so the highlight and tooltip draw above the item icons; texturing is
			// off only for the flat highlight.
			GlStateManager.func_179109_b(0, 0, 400);
			GlStateManager.func_179090_x();
			RenderUtil.drawColoredModalRect(hix, hiy, 16, 16, 0xAAFFFFFF);
			GlStateManager.func_179098_w();
			
			UtilsFX.drawCustomTooltip(gui, Minecraft.func_71410_x().func_175599_af(), Minecraft.func_71410_x().field_71466_p, hover.func_82840_a(Minecraft.func_71410_x().field_71439_g, advanced), mouse.x, mouse.y, 15);
			
			GlStateManager.func_179121_F();
		}
		
		if(selectedTab != null)
		{
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(0, 0, 500);
			UtilsFX.drawCustomTooltip(gui, Minecraft.func_71410_x().func_175599_af(), Minecraft.func_71410_x().field_71466_p, Arrays.asList(new String[] { I18n.func_135052_a(selectedTab.func_78024_c()) }), mouse.x, mouse.y, 15);
			GlStateManager.func_179121_F();
		}
		
		// Reset every frame and set below only when the hovered arrow can actually page, so a
		// click on a disabled arrow changes nothing.
		pageFunc = null;
		
		rect.setBounds(width - 20, -19, 15, 9);
		if(rect.contains(mouse) && page > 0)
		{
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(0, 0, 500);
			UtilsFX.drawCustomTooltip(gui, Minecraft.func_71410_x().func_175599_af(), Minecraft.func_71410_x().field_71466_p, Arrays.asList(new String[] { "Previous" }), mouse.x, mouse.y, 15);
			GlStateManager.func_179121_F();
			pageFunc = 0;
		}
		
		rect.setBounds(width - 20, -10, 15, 9);
		if(rect.contains(mouse) && page + 1 < CreativeTabs.field_78032_a.length - 10)
		{
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(0, 0, 500);
			UtilsFX.drawCustomTooltip(gui, Minecraft.func_71410_x().func_175599_af(), Minecraft.func_71410_x().field_71466_p, Arrays.asList(new String[] { "Next" }), mouse.x, mouse.y, 15);
			GlStateManager.func_179121_F();
			pageFunc = 1;
		}
	}
	
	boolean anchorScrollbar;
	
	@Override
	public void mouseDrag(Point mouse, int button)
	{
		super.mouseDrag(mouse, button);
		if(anchorScrollbar && button == 0)
			forceTabScrollAmount = MathHelper.clip((mouse.y - 14F) / (height - 28F), 0, 1);
	}
	
	@Override
	public void mouseReleased(int button)
	{
		if(button == 0)
		{
			// Dropping the forced value leaves tabScrollAmount at the row last computed from it,
			// so the list stays where the drag ended.
			forceTabScrollAmount = null;
			anchorScrollbar = false;
		}
	}
	
	/**
	 * Acts on the tab, item and arrow recorded by the last drawWidget call, not on a fresh hit
	 * test.
	 */
	@Override
	public void mouseClick(Point mouse, int button)
	{
		if(selectedTab != null)
			setTab(selectedTab);
		if(!hover.func_190926_b())
		{
			// Sends a copy, holding shift raises its count to the item's maximum stack size, and
			// the mouse button goes along with the stack.
			ItemStack cheat = hover.func_77946_l();
			
			if(GuiScreen.func_146272_n())
				cheat.func_190920_e(cheat.func_77976_d());
			
			HCNet.INSTANCE.sendToServer(new PacketCheatInItem().fill(cheat, button));
		}
		if(pageFunc != null)
		{
			if(pageFunc == 1)
				++page;
			else
				--page;
		}
		
		// A press anywhere in the 20-pixel-wide scrollbar column starts dragging, which mouseDrag
		// then converts into a forced fraction.
		rect.setBounds(width - 20, 4, 20, height - 11);
		if(rect.contains(mouse))
			anchorScrollbar = true;
		
		super.mouseClick(mouse, button);
	}
	
	@Override
	public void updateWidget()
	{
		prevTabScrollAmount = tabScrollAmount;
		// The wheel delta is read on every update, even while dragging, so wheel movement during a
		// drag is discarded.
		int dw = Mouse.getDWheel();
		if(forceTabScrollAmount != null)
			tabScrollAmount = Math.max(0, (int) (forceTabScrollAmount * (Math.ceil(getItems().size() / 10F) - 5)));
		else if(dw != 0)
			tabScrollAmount = Math.max(0, Math.min(tabScrollAmount - dw / 120, (int) Math.ceil(getItems().size() / 10F) - 5));
	}
}

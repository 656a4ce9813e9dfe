/*
 * Draws the player inventory screen plus a vertical, scrollable column of the recipes the player
 * can craft right now. refreshCraftables rebuilds a shared static recipe list on setup and on
 * every slot change. The per-update step eases craftingScrollAmount toward its target by spending
 * craftingScrollPower, which the mouse wheel and clicks on off-center rows add to. renderCrafting
 * interpolates the scroll to lay out 22-pixel rows in a clipped 110-pixel window, and picks the
 * row nearest the middle as selectedRecipe. A left click on that row sends one craft packet, and
 * holding the right button repeats the packet with a shrinking delay.
 */
package com.galdario.terraria.client.gui.terra;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.client.utils.Scissors;
import com.galdario.hammercore.client.utils.UtilsFX;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.ItemStackUtil;
import com.galdario.hammercore.utils.color.ColorHelper;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.client.gui.api.TerrariaGui;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.client.gui.api.inventory.ItemSlot;
import com.galdario.terraria.client.util.BlinkingText;
import com.galdario.terraria.common.container.ContainerNewInventory;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.net.pkt.player.PacketAttemptCraft;

import java.awt.Rectangle;
import java.io.IOException;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.lwjgl.input.Mouse;

public class GuiNewInventory extends TerrariaGui<ContainerNewInventory>
{
	protected boolean addCrafting = true;
	
	/**
	 * Static, so every instance of this screen shares one position and one scroll state; the
	 * constructor resets the offsets each time.
	 */
	protected static int craftingYOffset = 0, craftingXOffset = 0;
	/**
	 * Scroll values count recipe rows, not pixels; craftingScrollPower holds the rows still left
	 * to scroll, and its sign gives the direction.
	 */
	protected static float craftingScrollAmount, prevCraftingScrollAmount, maxCraftingScroll, craftingScrollPower;
	/**
	 * Filled only by refreshCraftables and read by both rendering and click handling, so their row
	 * indices agree.
	 */
	protected static final NonNullList<SuperCraftingManager.SuperRecipe> craftableRecipes = NonNullList.func_191196_a();
	
	protected boolean craftRightClicked;
	protected int craftCooldown, craftMaxCooldown, craftAmount;
	protected SuperCraftingManager.SuperRecipe craftRecipe;
	
	/**
	 * Both are rebuilt on every draw, so click handling acts on what the last frame showed.
	 */
	protected SuperCraftingManager.SuperRecipe hoveredRecipe, selectedRecipe;
	
	public GuiNewInventory(ContainerNewInventory container)
	{
		super(container);
		
		craftingXOffset = 4;
		craftingYOffset = 120;
	}
	
	protected void refreshCraftables()
	{
		EntityPlayer user = field_146297_k.field_71439_g;
		BigDummyInventory inv = DataLoaderTC.getDataFor(user).getInventory(EnumInventoryType.MAIN_INVENTORY);
		
		craftableRecipes.clear();
		
		// A recipe is kept only if it is non-null, its ingredients are found in the main
		// inventory, and its station is present for the player.
		SuperCraftingManager.recipes().filter(r -> r != null && r.areIngredientsPresent(inv) && r.isStationPresent(user)).forEach(craftableRecipes::add);
		
		maxCraftingScroll = craftableRecipes.size();
		// Clamps the scroll to the last row. With 3 recipes a scroll of 5 becomes min(5, 2) = 2,
		// and an empty list gives min(x, -1), which max(0, ...) lifts back to 0.
		craftingScrollAmount = Math.max(0, Math.min(craftingScrollAmount, maxCraftingScroll - 1));
	}
	
	/**
	 * Reused for each hit test to avoid allocating a new rectangle every frame.
	 */
	private final Rectangle rect = new Rectangle();
	
	protected void renderCrafting(int mouseX, int mouseY, float partialTicks)
	{
		selectedRecipe = null;
		hoveredRecipe = null;
		
		float offset = craftingScrollAmount % 1;
		if(craftingScrollPower > .01F) offset += partialTicks * .2F;
		else if(craftingScrollPower < -.01F) offset -= partialTicks * .2F;
		
		// The row whose index equals the scroll lands at y = 44. With a scroll of 2, camt = 2*22 -
		// 44 = 0, so row 0 sits at the top and row 2 sits at 44.
		float camt = (prevCraftingScrollAmount + (craftingScrollAmount - prevCraftingScrollAmount) * partialTicks) * 22 - 44;
		
		float currentY = -camt;
		
		SuperCraftingManager.SuperRecipe center = null;
		float closestCenterY = Float.POSITIVE_INFINITY;
		
		Scissors.begin();
		Scissors.scissor(craftingXOffset, craftingYOffset, 20, 110);
		
		for(int i = 0; i < craftableRecipes.size(); ++i)
		{
			SuperCraftingManager.SuperRecipe recipe = craftableRecipes.get(i);
			
			// Rows fully above the window still advance currentY so later rows keep their place,
			// and the loop stops at the first row below the 110-pixel window.
			if(currentY + 22 < 0) currentY += 22;
			else if(currentY > 110) break;
			else
			{
				float fromCenter = Math.abs(44 - currentY);
				
				if(fromCenter < closestCenterY)
				{
					closestCenterY = fromCenter;
					center = recipe;
				}
				
				GlStateManager.func_179094_E();
				{
					GlStateManager.func_179147_l();
					GlStateManager.func_179109_b(craftingXOffset, craftingYOffset + currentY, 0);
					UtilsFX.bindTexture(ItemSlot.SLOT_TEXTURE);
					// Alpha fades with distance from the middle: 0 pixels gives 255, 8 gives 205,
					// and 16 or more gives 155, placed in the top byte over the fixed RGB.
					ColorHelper.glColor1ia(
							0x495EAB | Math.round((1 - Math.min(16, fromCenter) / 16) * 100 + 155) << 24);
					RenderUtil.drawFullTexturedModalRect(0, 0, 20, 20);
					
					GlStateManager.func_179094_E();
					drawStack(recipe.output, 2, 2, null);
					GlStateManager.func_179121_F();
					
					RenderHelper.func_74518_a();
					
					rect.setBounds(craftingXOffset, craftingYOffset + Math.round(currentY), 20, 20);
					
					if(rect.contains(mouseX, mouseY)) hoveredRecipe = recipe;
				}
				GlStateManager.func_179121_F();
				
				currentY += 22;
			}
		}
		
		// The row closest to y = 44 becomes the selection, so only a row that has scrolled to the
		// middle can be crafted by clicking.
		selectedRecipe = center;
		
		// Clipping ends here so that the ingredient row and the dependency text beside the column
		// are not cut off.
		Scissors.end();
		
		if(center != null)
		{
			String dep = center.requiredBlockAround == null ? null : center.requiredBlockAround.getDependency();
			if(dep != null)
				BlinkingText.renderText(craftingXOffset + 22, craftingYOffset + 59, dep, 0xFFFFFF, true, false, .2F, .5F);
			
			int xoff = 0;
			for(SuperCraftingManager.CountableIngredient ingredient : center.items)
			{
				ItemStack cstack = ItemStackUtil.cycleItemStack(ingredient.ingr);
				
				GlStateManager.func_179094_E();
				{
					GlStateManager.func_179109_b(craftingXOffset + 22, craftingYOffset + 48, 0);
					// Ingredients are drawn at half scale, so the 20-unit step between them is 10
					// screen pixels. The hit box therefore uses xoff / 2; for example, the third
					// ingredient (xoff 40) is tested at x offset 41 with width 10.
					GlStateManager.func_179139_a(.5, .5, .5);
					UtilsFX.bindTexture(ItemSlot.SLOT_TEXTURE);
					
					ColorHelper.glColor1i(0x495EAB);
					RenderUtil.drawFullTexturedModalRect(xoff - 1, -1, 18, 18);
				
					drawStack(cstack, xoff, 0, null);
				}
				GlStateManager.func_179121_F();
				
				RenderHelper.func_74518_a();
				
				rect.setBounds(craftingXOffset + xoff / 2 + 21, craftingYOffset + 47, 10, 10);
				if(rect.contains(mouseX, mouseY)) renderHover(cstack, mouseX, mouseY);
				
				xoff += 20;
			}
		}
		
		// Drawn last so the recipe tooltip appears above the column and the ingredient icons.
		if(hoveredRecipe != null)
			renderHover(hoveredRecipe.output, mouseX, mouseY);
	}
	
	@Override
	protected void onSlotChange(ItemSlot slot, ItemStack previousStack, ItemStack newStack)
	{
		// Any slot change can add or remove craftable recipes, so the list is rebuilt each time.
		refreshCraftables();
	}
	
	@Override
	public void handleTransfer(ItemSlot clicked)
	{
		// Only player-inventory items move here, and both bounds are the trash bin slot, so the
		// single target is the trash bin.
		if(clicked.getInventory() == getContainer().playerData.playerInventory)
			performTransfer(clicked, getContainer().trashBinSlot.getSlotNumber(),
					getContainer().trashBinSlot.getSlotNumber(), true);
	}
	
	@Override
	public void func_73866_w_()
	{
		field_146999_f = field_146294_l;
		field_147000_g = field_146295_m;
		super.func_73866_w_();
		initWidgets();
		
		// Checked before the refresh, so while this flag is set the recipe list is not built and
		// the crafting column is neither drawn nor updated.
		if(field_146297_k.field_71439_g.field_71075_bZ.field_75098_d) addCrafting = false;
		
		if(addCrafting) refreshCraftables();
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		renderWidgets(mouseX, mouseY);
		renderSlots(mouseX, mouseY);
		func_191948_b(mouseX, mouseY);
		
		if(addCrafting) renderCrafting(mouseX, mouseY, partialTicks);
		
		BlinkingText.renderText(16, 1, I18n.func_135052_a("container.inventory"), 0xFFFFFF, false, false, .1F, 1F);
	}
	
	@Override
	public void func_73876_c()
	{
		if(addCrafting)
		{
			// Saved before the scroll changes so that rendering can interpolate between the two
			// values using partialTicks.
			prevCraftingScrollAmount = craftingScrollAmount;
			
			int wheel = Mouse.getDWheel();
			// The integer division makes one wheel notch reported as 120 add -1 row of power, and
			// smaller deltas add nothing; scrolling the wheel up lowers the index.
			if(wheel != 0) craftingScrollPower -= wheel / 120;
			
			// Each update moves 0.2 rows, so one row takes 5 updates. If the clamp leaves the
			// scroll unchanged, power is zeroed so the scroll stops pushing at either end.
			if(craftingScrollPower > .01F)
			{
				float p = craftingScrollAmount;
				craftingScrollAmount = Math.max(0, Math.min(craftingScrollAmount + .2F, maxCraftingScroll - 1));
				if(p == craftingScrollAmount) craftingScrollPower = 0;
				else craftingScrollPower = Math.max(0, craftingScrollPower - .2F);
			} else if(craftingScrollPower < -.01F)
			{
				float p = craftingScrollAmount;
				craftingScrollAmount = Math.max(0, Math.min(craftingScrollAmount - .2F, maxCraftingScroll - 1));
				if(p == craftingScrollAmount) craftingScrollPower = 0;
				else craftingScrollPower = Math.min(0, craftingScrollPower + .2F);
			}
			
			// Snap to a whole recipe index when close enough
			if(craftingScrollAmount % 1F < .01F || craftingScrollAmount % 1F > .99F)
				craftingScrollAmount = Math.round(craftingScrollAmount);
		}
		
		// Repeat crafting lasts only while the right button is held and the mouse stays on the
		// recipe the repeat started on; otherwise it is cancelled.
		if(craftRightClicked && craftRecipe == hoveredRecipe)
		{
			--craftCooldown;
			if(craftCooldown <= 0)
			{
				craftCooldown = craftMaxCooldown;
				// The delay halves after each send: a press sets the cooldown to 1, so the first
				// packet goes on the next update, then the gaps are 10, 5 and 2 updates, and after
				// that one packet goes every update.
				if(craftMaxCooldown > 1) craftMaxCooldown = Math.max(1, craftMaxCooldown / 2);
				
				HCNet.INSTANCE.sendToServer(new PacketAttemptCraft().fill(craftRecipe.id));
			}
		} else craftRightClicked = false;
		
		super.func_73876_c();
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(addCrafting && hoveredRecipe != null)
		{
			if(hoveredRecipe == selectedRecipe)
			{
				if(mouseButton == 0)
					HCNet.INSTANCE.sendToServer(new PacketAttemptCraft().fill(hoveredRecipe.id));
				else if(mouseButton == 1)
				{
					craftRightClicked = true;
					craftMaxCooldown = 10;
					craftCooldown = 1;
					craftAmount = 1;
					craftRecipe = hoveredRecipe;
				}
			} else
			{
				// Uses the scroll without interpolation to find the clicked row's index, then adds
				// its distance from the middle to the power. At a scroll of 2, clicking row 4 adds
				// 2, which brings row 4 to the middle over 10 updates.
				float camt = craftingScrollAmount * 22 - 44;
				
				float currentY = -camt;
				
				for(int i = 0; i < craftableRecipes.size(); ++i)
				{
					SuperCraftingManager.SuperRecipe recipe = craftableRecipes.get(i);
					
					if(currentY + 22 < 0) currentY += 22;
					else if(currentY > 110) break;
					else
					{
						rect.setBounds(craftingXOffset, craftingYOffset + Math.round(currentY), 20, 20);
						
						if(rect.contains(mouseX, mouseY) && hoveredRecipe == recipe)
						{
							craftingScrollPower += i - craftingScrollAmount;
							break;
						}
						
						currentY += 22;
					}
				}
			}
		}
		
		// Always called, so slot clicks are still handled when a recipe click was also processed.
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		// Releasing button 1, the same button that starts repeat crafting, stops it.
		if(state == 1) craftRightClicked = false;
		super.func_146286_b(mouseX, mouseY, state);
	}
}

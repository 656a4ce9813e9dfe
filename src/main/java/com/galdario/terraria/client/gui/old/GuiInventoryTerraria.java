/*
 * Client-side inventory screen that draws the player model, a mana readout, the active buff icons
 * and a scrollable column of craftable recipes, and turns clicks into crafting, buff-removal and
 * house-check actions. Buffs are read from DataLoaderTC.CLIENT_DATA on every draw and click.
 * Recipes come from the container's avaliableRecipes, which func_146269_k refreshes at most every
 * 100 ms. The foreground pass undoes the panel offset, so recipe rows sit at the screen's left
 * edge and share their hit boxes with the click handler. A right-click on a recipe starts repeated
 * crafting in func_73876_c until any mouse release clears it.
 */
package com.galdario.terraria.client.gui.old;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.ItemStackUtil;
import com.galdario.terraria.api.buffs.IBuff;
import com.galdario.terraria.api.crafting.SuperCraftingManager;
import com.galdario.terraria.common.container.old.ContainerInventoryTerraria;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.data.player.impl.BuffData;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.net.pkt.player.PacketAttemptCraft;
import com.galdario.terraria.net.pkt.player.PacketRemoveBuff;
import com.galdario.terraria.utils.TimeMeauseUtil;
import com.galdario.terraria.utils.Translator;
import com.galdario.terraria.utils.home.HouseValidator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiInventoryTerraria extends GuiContainer
{
	public static final ResourceLocation GUI_LOCATION = new ResourceLocation("terraria", "textures/gui/gui_t_inventory.png");
	/**
	 * Fallback icon bound for any buff whose getIconLocation returns null.
	 */
	public static final ResourceLocation UNKNOWN_BUFF = new ResourceLocation("terraria", "textures/buffs/unknown.png");

	public EntityPlayer user;
	/**
	 * Scratch list reused to build hover tooltips; the buff tooltip clears it before filling it.
	 */
	public final List<String> buffInfo = new ArrayList<>();
	/**
	 * Vertical recipe-list offset in pixels, clamped by func_73876_c to zero or below; prevScroll
	 * holds the previous tick's value for interpolation.
	 */
	public int scroll, prevScroll;
	public int buffPage;
	public ContainerInventoryTerraria container;
	/**
	 * Cleared before switching to the achievements screen, so the close hook stays silent during
	 * that hand-off.
	 */
	boolean playCloseSound = true;

	float houseHover;

	public GuiInventoryTerraria(EntityPlayer user)
	{
		super(new ContainerInventoryTerraria(user, true));
		this.user = user;
		container = (ContainerInventoryTerraria) field_147002_h;

		Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundsTC.MENU_OPEN.sound, 1));

		// Panel width and height; the background texture is drawn at exactly this size.
		field_146999_f = 219;
		field_147000_g = 166;
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();

		if(playCloseSound) Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundsTC.MENU_CLOSE.sound, 1));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		PlayerDataTC pd = DataLoaderTC.CLIENT_DATA;
		BuffData bl = pd.activeBuffs();

		// ====== MAIN ======
		field_146297_k.field_71446_o.func_110577_a(GUI_LOCATION);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

		// ====== PLAYER ENTITY ======
		GuiInventory.func_147046_a(field_147003_i + 51, field_147009_r + 75, 30, (float) (field_147003_i + 51) - mouseX, (float) (field_147009_r + 75 - 50) - mouseY, user);

		// ====== MANA STATUS BAR ======
		String mana = Translator.tooltip("mana") + ": " + Math.round(pd.mana().getMana()) + "/" + pd.mana().maxMana;
		// Centres the text on panel x 128 by subtracting half its pixel width.
		field_146289_q.func_175065_a(mana, field_147003_i + 128 - field_146289_q.func_78256_a(mana) / 2, field_147009_r + 6, 0x2222DD, false);

		// ====== BUFF STATS VISUALIZATION ======

		GL11.glColor4f(1, 1, 1, 1);

		// Draw all player buffs.
		int i = 0;

		// Any exception while iterating stops drawing the remaining icons without affecting the
		// rest of the frame.
		try
		{
			for(IBuff buff : bl.activeBuffs())
			{
				ResourceLocation rl = buff.getIconLocation();

				if(rl == null) rl = UNKNOWN_BUFF;

				field_146297_k.func_110434_K().func_110577_a(rl);

				GL11.glPushMatrix();
				// Icons sit in a row just above the panel, 17 px apart, and the 1/16 scale turns
				// the 256x256 draw into 16x16; the tooltip and click hit boxes use the same stride
				// and size.
				GL11.glTranslatef(field_147003_i + i * 17, field_147009_r - 16.5F, 0);
				GL11.glScalef(0.0625F, 0.0625F, 0.0625F);
				RenderUtil.drawTexturedModalRect(0, 0, 0, 0, 256, 256);
				GL11.glPopMatrix();

				++i;
			}
		} catch(Throwable err)
		{
		}

		// ===== DRAW BUTTONS =====
		field_146297_k.field_71446_o.func_110577_a(GUI_LOCATION);
		RenderUtil.drawTexturedModalRect(field_147003_i + 96, field_147009_r + 62, 0, 210, 16, 16);
		RenderUtil.drawTexturedModalRect(field_147003_i + 114, field_147009_r + 62, 106, 167, 13, 14);
		// Swaps in the highlighted house-button sprite while the cursor is inside the box the
		// click handler tests.
		if(mouseX >= field_147003_i + 114 && mouseY >= field_147009_r + 62 && mouseX < field_147003_i + 127 && mouseY < field_147009_r + 78) RenderUtil.drawTexturedModalRect(field_147003_i + 114, field_147009_r + 62, 106, 182, 13, 14);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Interpolates between ticks for smooth motion: with prevScroll 0, scroll -8 and a partial
		// tick of 0.5, rows are drawn at -4.
		float scroll = prevScroll + (this.scroll - prevScroll) * field_146297_k.func_184121_ak();
		GlStateManager.func_179097_i();

		PlayerDataTC pd = DataLoaderTC.CLIENT_DATA;
		BuffData bl = pd.activeBuffs();

		if(System.currentTimeMillis() % 1000 == 0L)
			container.refreshRecipes();

		// ======== ACHIEVEMENTS TOOLTIP ======

		GL11.glPushMatrix();
		// Undoes the panel offset so later drawing uses screen coordinates matching the raw mouse
		// values; popped near the end of the method.
		GL11.glTranslatef(-field_147003_i, -field_147009_r, 0);

		buffInfo.add(I18n.func_135052_a("gui.achievements", new Object[0]));
		if(mouseX >= field_147003_i + 96 && mouseY >= field_147009_r + 62 && mouseX < field_147003_i + 96 + 16 && mouseY < field_147009_r + 62 + 16) func_146283_a(buffInfo, mouseX, mouseY);
		buffInfo.clear();

		RenderItem ri = field_146297_k.func_175599_af();
		GlStateManager.func_179126_j();
		int hovered = -1;
		for(int i = 0; i < container.avaliableRecipes.size(); ++i)
		{
			SuperCraftingManager.SuperRecipe recipe = container.avaliableRecipes.get(i);

			RenderHelper.func_74520_c();

			float zl = ri.field_77023_b;
			// The output icon is drawn with the item renderer's z level at -50, then the saved
			// level is restored so later item draws are not shifted.
			ri.field_77023_b = -50F;

			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(0, scroll, 0);
			ri.func_180450_b(recipe.output, 0, i * 24);
			GlStateManager.func_179121_F();

			ri.field_77023_b = zl;

			double scale = .7;
			String count = recipe.output.func_190916_E() + "";
			GL11.glPushMatrix();
			// Right-aligns the 0.7-scale count to x 16: a label 12 px wide starts at 16 - 8.4 =
			// 7.6.
			GlStateManager.func_179137_b(16 - field_146289_q.func_78256_a(count) * scale, i * 24 + 16 + scroll, 0.0D);
			GL11.glScaled(scale, scale, scale);
			if(recipe.output.func_190916_E() > 1) field_146289_q.func_175065_a(count, 0, 0, 0xFFFFFF, false);
			GL11.glPopMatrix();

			GlStateManager.func_179118_c();
			GlStateManager.func_179131_c(1, 1, 1, 1);
			GL11.glPushMatrix();
			// Ingredients are drawn at half scale to the right of the output, so each 16-unit
			// ingredient slot covers 8 screen pixels; the hover test below relies on that ratio.
			GL11.glTranslatef(16, i * 24 + scroll + 8 - .5f, 0);
			GL11.glScalef(.5f, .5f, 1f);
			{
				int pointer = 0;
				for(SuperCraftingManager.CountableIngredient ig : recipe.items)
				{
					RenderHelper.func_74520_c();
					ItemStack stack = ItemStackUtil.cycleItemStack(ig.ingr).func_77946_l();
					stack.func_190920_e(ig.count);

					ri.func_180450_b(stack, pointer * 16, 0);

					String co = stack.func_190916_E() + "";
					field_146289_q.func_175065_a(co, 16 - field_146289_q.func_78256_a(co) + pointer * 16, 16, 0xFFFFFF, false);

					GlStateManager.func_179118_c();
					GlStateManager.func_179131_c(1, 1, 1, 1);

					++pointer;
				}

				// A second pass draws hover highlights and tooltips after every ingredient icon,
				// so a tooltip is not covered by icons drawn later in the row.
				pointer = 0;
				for(SuperCraftingManager.CountableIngredient ig : recipe.items)
				{
					ItemStack stack = ItemStackUtil.cycleItemStack(ig.ingr).func_77946_l();
					stack.func_190920_e(ig.count);

					GlStateManager.func_179118_c();
					GlStateManager.func_179131_c(1, 1, 1, 1);

					// Ingredient number pointer spans x from 16+8*pointer up to 16+8*(pointer+1)
					// in the lower half of the row; the third ingredient spans x 32 to 39.
					if(mouseX >= 16 + 8 * pointer && mouseY >= i * 24 + scroll + 8 && mouseX < 16 + 8 * (pointer + 1) && mouseY < i * 24 + scroll + 16)
					{
						func_73734_a(pointer * 16, 0, pointer * 16 + 16, 16, 0x80ffffff);
						GlStateManager.func_179094_E();
						// Mouse offsets are doubled to convert them into this half-scale space.
						GlStateManager.func_179109_b(0, mouseY * 2 - (i * 24 + 8 + scroll) * 2, 0);
						func_146283_a(stack.func_82840_a(user, () -> field_146297_k.field_71474_y.field_82882_x), mouseX * 2 - 24, 0);
						GlStateManager.func_179121_F();
					}

					++pointer;
				}
			}
			GL11.glScalef(1f, 1f, 1f);
			GL11.glPopMatrix();

			// Only the row index is recorded here; the highlight and tooltip are drawn after the
			// loop so they sit above every row.
			if(mouseX >= 0 && mouseY > i * 24 + scroll && mouseX < 16 && mouseY < i * 24 + scroll + 16) hovered = i;
		}
		if(hovered != -1)
		{
			int i = hovered;
			SuperCraftingManager.SuperRecipe recipe = container.avaliableRecipes.get(i);
			GlStateManager.func_179094_E();
			// z 200 lifts the highlight above the item icons, and z 500 lifts the tooltip above
			// both.
			GlStateManager.func_179109_b(0, scroll, 200);
			func_73734_a(0, i * 24, 16, i * 24 + 16, 0x80ffffff);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(0, 0, 500);
			func_146283_a(recipe.output.func_82840_a(user, () -> field_146297_k.field_71474_y.field_82882_x), mouseX, mouseY);
			GlStateManager.func_179121_F();
		}

		// ===== BUFF INFO BAR =====
		int i = 0;

		try
		{
			for(IBuff buff : bl.activeBuffs())
			{
				// Buff information panel showing time left, amplifier, status, and other.
				if(mouseX >= field_147003_i + i * 17 && mouseX < field_147003_i + i * 17 + 16 && mouseY > field_147009_r - 17 && mouseY < field_147009_r)
				{
					buffInfo.clear();
					buffInfo.add(I18n.func_135052_a("buff." + buff.getUID() + ".name", new Object[0]));
					buff.addInformation(user, bl.getAmplifierFor(buff), bl.getTimeLeftFor(buff), buffInfo);

					// Starts at 1 so the buff's name keeps its default colour while the lines from
					// addInformation turn dark grey.
					for(int j = 1; j < buffInfo.size(); ++j)
						buffInfo.set(j, TextFormatting.DARK_GRAY + buffInfo.get(j));

					// Time left is in ticks; multiplying by 50 gives milliseconds, so 1200 ticks
					// become 60000 ms.
					buffInfo.add(TextFormatting.GRAY + TimeMeauseUtil.millisToHours(bl.getTimeLeftFor(buff) * 50L));

					// These are the same conditions the click handler checks before sending a
					// removal: a positive buff, or any buff while the field_75098_d flag is set,
					// plus func_146272_n.
					if(buff.isPositive() || field_146297_k.field_71439_g.field_71075_bZ.field_75098_d)
					{
						// Red marks removing a positive buff, green a negative one.
						if(func_146272_n()) buffInfo.add((buff.isPositive() ? TextFormatting.RED : TextFormatting.GREEN) + Translator.tooltip("remove_buff"));
					}

					func_146283_a(buffInfo, mouseX, mouseY);
				}

				++i;
			}
		} catch(Throwable err)
		{
		}

		GL11.glPopMatrix();

		GlStateManager.func_179126_j();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int clickedMouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, clickedMouseButton);

		if(mouseX >= field_147003_i + 114 && mouseY >= field_147009_r + 62 && mouseX < field_147003_i + 127 && mouseY < field_147009_r + 78)
		{
			try
			{
				List<String> problems = new ArrayList<>();
				// Runs the house check on the client from the player's position and prints each
				// collected problem as its own chat line.
				boolean valid = HouseValidator.isValidHouseFromInside(field_146297_k.field_71441_e, field_146297_k.field_71439_g.func_180425_c(), problems);

				if(!valid) for(String ln : problems.toArray(new String[0]))
					Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(ln));
				else Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(TextFormatting.GREEN + "This is suitable home"));
			} catch(Throwable err)
			{
				err.printStackTrace();
			}
			// The tick sound plays whether the check passed, failed or threw, and the return keeps
			// this click from reaching the recipe and buff handlers.
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundsTC.MENU_TICK.sound, 1));
			return;
		}

		if(mouseX >= field_147003_i + 96 && mouseY >= field_147009_r + 62 && mouseX < field_147003_i + 96 + 16 && mouseY < field_147009_r + 62 + 16)
		{
			playCloseSound = false;
			GuiAchievements gui = new GuiAchievements();
			gui.parent = this;
			field_146297_k.func_147108_a(gui);
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundsTC.MENU_TICK.sound, 1));
			return;
		}

		PlayerDataTC pd = DataLoaderTC.CLIENT_DATA;
		BuffData bl = pd.activeBuffs();

		for(int k = 0; k < container.avaliableRecipes.size(); ++k)
		{
			SuperCraftingManager.SuperRecipe recipe = container.avaliableRecipes.get(k);

			// Same row box as the foreground hover test, but using the integer scroll rather than
			// the interpolated value.
			if(mouseX >= 0 && mouseY > k * 24 + scroll && mouseX < 16 && mouseY < k * 24 + 16 + scroll)
			{
				// The right button arms repeated crafting, driven by func_73876_c; any other
				// button sends one craft request. The loop stops at the first matching row.
				if(clickedMouseButton == 1)
				{
					this.recipe = recipe;
					crafting = true;
				} else tryCraft(recipe);
				break;
			}
		}

		// Buff removal responds only to the left button.
		if(clickedMouseButton == 0)
		{
			int i = 0;

			try
			{
				for(IBuff buff : bl.activeBuffs())
				{
					if(mouseX >= field_147003_i + i * 17 && mouseX < field_147003_i + i * 17 + 16 && mouseY > field_147009_r - 17 && mouseY < field_147009_r)
					{
						if(buff.isPositive() || field_146297_k.field_71439_g.field_71075_bZ.field_75098_d)
						{
							if(func_146272_n())
							{
								HCNet.INSTANCE.sendToServer(new PacketRemoveBuff(buff));
								field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundsTC.MENU_TICK.sound, 1));
							}
						}

						break;
					}

					++i;
				}
			} catch(Throwable err)
			{
			}
		}
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		// Any button release stops repeated crafting and resets the ramp to its starting 10-tick
		// interval.
		crafting = false;
		recipe = null;
		delaySpeed = 10;
		delay = 0;

		super.func_146286_b(mouseX, mouseY, state);
	}

	/**
	 * Sends only the recipe id to the server; nothing is changed locally.
	 */
	public void tryCraft(SuperCraftingManager.SuperRecipe recipe)
	{
		PacketAttemptCraft craft = new PacketAttemptCraft();
		craft.id = recipe.id;
		HCNet.INSTANCE.sendToServer(craft);
	}

	public long lastRefresh = 0L;

	@Override
	public void func_146269_k() throws IOException
	{
		super.func_146269_k();

		// Throttles recipe refresh to once per 100 ms of wall-clock time, however often input is
		// handled.
		if(System.currentTimeMillis() - lastRefresh >= 100L)
		{
			container.refreshRecipes();
			lastRefresh = System.currentTimeMillis();
		}
	}

	private boolean isMouseOver(Slot slot, int mouseX, int mouseY)
	{
		return func_146978_c(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY);
	}

	/**
	 * Returns the first slot in container order whose 16x16 box contains the point, or null if
	 * none does.
	 */
	private Slot getSlotAtLocation(int mouseX, int mouseY)
	{
		for(int i = 0; i < field_147002_h.field_75151_b.size(); ++i)
		{
			Slot slot = field_147002_h.field_75151_b.get(i);
			if(isMouseOver(slot, mouseX, mouseY)) return slot;
		}

		return null;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		GL11.glColor4f(1, 1, 1, 1);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

	public boolean crafting;
	public SuperCraftingManager.SuperRecipe recipe;
	public int delaySpeed = 10;
	public int delay = 0;

	@Override
	public void func_73876_c()
	{
		// Auto-craft ramp: delay counts down each tick, and at zero a craft is sent. The delay
		// then grows by the current interval, and the interval shrinks to 75%, truncated and at
		// least 1. The first craft fires on the next tick, then crafts come 10, 7, 5, 3, 2 and
		// then 1 tick apart.
		if(crafting && recipe != null)
		{
			if(delay > 0) --delay;
			if(delay <= 0)
			{
				delay += delaySpeed;
				delaySpeed = (int) Math.max(1F, delaySpeed * .75F);
				tryCraft(recipe);
			}
		}
		prevScroll = scroll;
		int wh = Mouse.getDWheel();
		// The wheel delta is divided by 15, so a delta of 120 scrolls 8 px.
		if(wh != 0) scroll += wh / 15;
		int s = container.avaliableRecipes.size() * 24;
		// Scroll never exceeds 0. When the list, at 24 px per recipe, is taller than
		// field_146295_m, scroll may fall to field_146295_m minus the list height: 30 recipes (720
		// px) with field_146295_m 480 allow -240.
		scroll = Math.max(Math.min(0, scroll), s > this.field_146295_m ? -s + this.field_146295_m : 0);
		super.func_73876_c();
	}
}

/*
 * Screen for picking a world curse while creating a world: the constructor reads an earlier choice
 * from a JSON string, the change-curse button cycles through the natural curse types, and Done
 * writes the choice back as JSON into the create-world screen. previousBackgrounds holds preview
 * textures, each with an alpha; the tick update fades the newest one in or all of them out, and
 * drawing layers them in list order over a wobbling question mark shown while no curse is fully
 * visible.
 */
package com.galdario.terraria.client.gui.mc;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.client.utils.UtilsFX;
import com.galdario.hammercore.lib.zlib.error.JSONException;
import com.galdario.hammercore.lib.zlib.json.JSONObject;
import com.galdario.hammercore.lib.zlib.json.JSONTokener;
import com.galdario.hammercore.lib.zlib.tuple.TwoTuple;
import com.galdario.terraria.api.world.WorldCurseType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class GuiCustomizeTerrariaWorld
		extends GuiScreen
{
	public final GuiCreateWorld createWorldGui;
	ResourceLocation current;
	List<TwoTuple.Atomic<ResourceLocation, Float>> previousBackgrounds = new ArrayList<>();
	
	public WorldCurseType curse = null;
	
	public GuiCustomizeTerrariaWorld(GuiCreateWorld createWorldGuiIn, String json)
	{
		this.createWorldGui = createWorldGuiIn;
		// Malformed JSON is ignored and leaves no curse; a loaded curse's preview starts at full
		// alpha so it shows without fading in.
		if(!json.isEmpty())
			try
			{
				JSONObject j = (JSONObject) new JSONTokener(json).nextValue();
				if(j.has("curse"))
				{
					curse = WorldCurseType.byIdOrRandom(new ResourceLocation(j.getString("curse")));
					previousBackgrounds.add(new TwoTuple.Atomic<>(curse.previewIcon(), 1F));
				}
			} catch(JSONException e)
			{
			}

		// Only natural curses may be chosen here; for any other, the preview added above fades out
		// over the next updates.
		if(curse != null && !curse.natural)
			curse = null;
	}
	
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		// With no curse every background loses 0.025 alpha per tick, so one at full alpha vanishes
		// after 40 ticks and is removed; the index steps back after each removal so the shifted
		// next entry is not skipped.
		if(curse == null)
		{
			if(!previousBackgrounds.isEmpty())
				for(int i = 0; i < previousBackgrounds.size(); ++i)
				{
					TwoTuple.Atomic<ResourceLocation, Float> current = previousBackgrounds.get(i);
					if(current.get2() > 0F)
					{
						current.set2(current.get2() - 0.025F);
						if(current.get2() <= 0F)
						{
							previousBackgrounds.remove(i);
							--i;
						}
					} else
					{
						previousBackgrounds.remove(i);
						--i;
					}
				}
		} else
		{
			if(!previousBackgrounds.isEmpty())
			{
				// Only the newest background fades in; once it reaches full alpha, all older ones
				// beneath it are dropped.
				int s = previousBackgrounds.size() - 1;
				TwoTuple.Atomic<ResourceLocation, Float> current = previousBackgrounds.get(s);
				if(current.get2() < 1F)
					current.set2(Math.min(1F, current.get2() + 0.025F));
				else
				{
					while(previousBackgrounds.size() > 1)
						previousBackgrounds.remove(0);
				}
			} else if(this.current != null)
				previousBackgrounds.add(new TwoTuple.Atomic<>(this.current, 1F));
		}
	}
	
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 155, field_146295_m - 28, 150, 20, I18n.func_135052_a("gui.done", new Object[0])));
		this.field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m - 28, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
		this.field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 75, 8, 150, 20, I18n.func_135052_a("gui.terraria:changecurse", new Object[0])));
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		GlStateManager.func_179141_d();
		GlStateManager.func_179147_l();
		
		if(curse == null || (!previousBackgrounds.isEmpty() && previousBackgrounds.get(previousBackgrounds.size() - 1).get2() < 1F))
		{
			GlStateManager.func_179094_E();
			// The glyph is scaled so the font height covers 80% of the smaller screen side.
			float scale = Math.min(field_146294_l, field_146295_m) / (float) field_146289_q.field_78288_b * 0.8F;
			GlStateManager.func_179109_b(field_146294_l / 2, field_146295_m / 2, 0F);
			GlStateManager.func_179152_a(scale, scale, scale);
			// The angle swings by 5 degrees over a 3600 ms cycle, and the 5 added below keeps the
			// rotation between 0 and 10 degrees.
			float sine = ((float) Math.sin(Math.toRadians((System.currentTimeMillis() % 3600L) / 10F))) * 5F;
			GlStateManager.func_179114_b(sine + 5F, 0F, 0F, 1F);
			GlStateManager.func_179109_b(-field_146289_q.func_78256_a("?") / 2F, -(float) field_146289_q.field_78288_b / 2F * 0.8F, 0F);
			field_146289_q.func_175065_a("?", 0F, 0F, 0xFFFFFF, false);
			GlStateManager.func_179121_F();
		}
		
		for(int i = 0; i < previousBackgrounds.size(); ++i)
		{
			TwoTuple.Atomic<ResourceLocation, Float> current = previousBackgrounds.get(i);
			// While a curse is set the alpha is advanced by the partial tick, so fading in looks
			// smooth between ticks.
			GlStateManager.func_179131_c(1F, 1F, 1F, Math.min(1F, current.get2() + (curse != null ? partialTicks * 0.025F : 0F)));
			UtilsFX.bindTexture(current.get1());
			RenderUtil.drawFullTexturedModalRect(0D, 0D, field_146294_l, field_146295_m);
		}
		
		// The colour is reset so the buttons drawn by super are not tinted by the last
		// background's alpha.
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if(button.field_146127_k == 1)
		{
			this.field_146297_k.func_147108_a(this.createWorldGui);
		} else if(button.field_146127_k == 0)
		{
			// With no curse an empty JSON object is written, which the constructor reads back as
			// no curse.
			JSONObject j = new JSONObject();
			if(this.curse != null)
				try
				{
					j.put("curse", this.curse.id.toString());
				} catch(JSONException e)
				{
				}
			this.createWorldGui.field_146334_a = j.toString();
			this.field_146297_k.func_147108_a(this.createWorldGui);
		} else if(button.field_146127_k == 2)
			if(this.curse == null)
			{
				this.curse = WorldCurseType.NATURAL_CURSE_TYPES.get(0);
				previousBackgrounds.add(new TwoTuple.Atomic<>(this.curse.previewIcon(), 0F));
			} else
			{
				// A curse missing from the natural list restarts at the first entry, and new
				// previews start at alpha 0 so the tick update fades them in; with three types the
				// presses run none, first, second, third, none.
				int i = WorldCurseType.NATURAL_CURSE_TYPES.indexOf(curse);
				
				if(i == -1)
				{
					this.curse = WorldCurseType.NATURAL_CURSE_TYPES.get(0);
					previousBackgrounds.add(new TwoTuple.Atomic<>(this.curse.previewIcon(), 0F));
				} else
				{
					// Cycling past the last curse type goes back to no curse
					i = (i + 1) % WorldCurseType.NATURAL_CURSE_TYPES.size();
					if(i == 0)
						curse = null;
					else
					{
						this.curse = WorldCurseType.NATURAL_CURSE_TYPES.get(i);
						previousBackgrounds.add(new TwoTuple.Atomic<>(this.curse.previewIcon(), 0F));
					}
				}
			}
	}
}

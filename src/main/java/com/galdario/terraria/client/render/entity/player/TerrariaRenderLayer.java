/*
 * Draws the player's renderable accessory items on top of the player model, once in body space and
 * once in a head-aligned space. func_177141_a returns early in two cases, when the field_76441_p
 * effect is active or when no PlayerDataTC exists. Otherwise it runs performDraw for BODY, then
 * applies interpolated head rotations and runs it again for HEAD. performDraw walks every
 * accessory slot, lets a non-empty vanity stack stand in for the real one, and renders each
 * IRenderableArtifact inside a shader stack, binding that slot's dye shader if there is one.
 */
package com.galdario.terraria.client.render.entity.player;

import com.galdario.terraria.api.items.IRenderableArtifact;
import com.galdario.terraria.client.util.GlShaderStack;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.EnumInventoryType;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.items.dye.ItemDyeBase;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL20;

public class TerrariaRenderLayer implements LayerRenderer<EntityPlayer>
{
	@Override
	public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// While the player has the field_76441_p effect, no artifact is drawn in either pass.
		if(player.func_70660_b(MobEffects.field_76441_p) != null)
			return;
		
		PlayerDataTC pd = DataLoaderTC.getDataFor(player);
		// Without loaded player data there are no accessory slots to read, so the layer draws
		// nothing.
		if(pd == null)
			return;
		
		performDraw(IRenderableArtifact.EnumRenderType.BODY, player, partialTicks, pd);
		
		// Each angle is interpolated as prev + (current - prev) * partialTicks. For example, prev
		// 10, current 20 and partialTicks 0.25 give 12.5.
		float yaw = player.field_70758_at + (player.field_70759_as - player.field_70758_at) * partialTicks;
		float yawOffset = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
		float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
		
		GlStateManager.func_179094_E();
		// The rotations compose in order: undo the body yaw, apply head yaw shifted by 270, then
		// tilt by pitch about z. The HEAD pass is bracketed by the push and pop, so these
		// rotations do not leak into later layers.
		GlStateManager.func_179114_b(yawOffset, 0, -1, 0);
		GlStateManager.func_179114_b(yaw - 270, 0, 1, 0);
		GlStateManager.func_179114_b(pitch, 0, 0, 1);
		performDraw(IRenderableArtifact.EnumRenderType.HEAD, player, partialTicks, pd);
		GlStateManager.func_179121_F();
	}
	
	public void performDraw(IRenderableArtifact.EnumRenderType type, EntityPlayer player, float partialTicks, PlayerDataTC pd)
	{
		// Vanity and dye lookups use the same slot index i, so a dye applies to whichever stack is
		// shown in that slot.
		for(int i = 0; i < pd.accessoryInventory.func_70302_i_(); ++i)
		{
			ItemStack stack = pd.accessoryInventory.func_70301_a(i);
			ItemStack vanityStack = pd.vanity().getVanity(EnumInventoryType.ACCESSORY_INVENTORY, i);
			if(!vanityStack.func_190926_b())
				stack = vanityStack;
			if(!stack.func_190926_b() && stack.func_77973_b() instanceof IRenderableArtifact)
			{
				ItemStack dye = pd.dyes().getDye(EnumInventoryType.ACCESSORY_INVENTORY, i);
				// The shader is null when the dye slot is empty or holds an item that is not an
				// ItemDyeBase, and the artifact then renders unshaded.
				ItemDyeBase.IDyeShader shader = dye.func_190926_b() || !(dye.func_77973_b() instanceof ItemDyeBase) ? null : ((ItemDyeBase) dye.func_77973_b()).getShader();
				
				// Try-with-resources closes the shader stack even if renderArtifact throws, so the
				// previously active shader state is restored.
				try(GlShaderStack.IShaderStack shdrStack = GlShaderStack.glsPushShader())
				{
					if(shader != null)
					{
						shader.bindShader();
						// The uniform is set after bindShader so the lookup targets the dye's
						// program. It receives the player's interpolated position, using the same
						// prev/current formula as the angles.
						GL20.glUniform3f(GlShaderStack.glsGetActiveUniformLoc("entityPos"), (float) (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks), (float) (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks), (float) (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks));
					}
					
					((IRenderableArtifact) stack.func_77973_b()).renderArtifact(player, stack, i, type, partialTicks, pd);
					
					// The shader is unbound before the stack closes, pairing with bindShader
					// above.
					if(shader != null)
						shader.unbindShader();
				}
			}
		}
	}
	
	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}

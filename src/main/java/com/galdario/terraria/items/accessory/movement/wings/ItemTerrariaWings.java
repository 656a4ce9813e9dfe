/*
 * Runs wing flight once per wear tick from three inputs: the jump key, the air-jump counter in
 * PlayerDataTC, and a countdown kept in the player's entity NBT under TCWingTime. The tick works
 * out a state, clamps vertical speed and writes the countdown back on both sides. Only the server
 * compares the state with TCWingState and broadcasts a change. The renderer reads
 * CLIENT_WING_STATE by player name, treating unknown names as idle.
 */
package com.galdario.terraria.items.accessory.movement.wings;

import com.galdario.hammercore.client.utils.UtilsFX;
import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.items.IRenderableArtifact;
import com.galdario.terraria.common.data.player.KeyMapTC.KeyButtonTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.net.pkt.player.PacketSetWingState;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Wings: holding jump in mid-air (once the air jumps are used) flies up while flight time lasts,
 * then glides. Landing refills the flight time and wings cancel fall damage. The server sends each
 * change of the wing state (0 idle, 1 flying, 2 gliding) to the players around, whose clients keep
 * it in CLIENT_WING_STATE by player name for drawing.
 */
public abstract class ItemTerrariaWings extends Item implements IRenderableArtifact
{
	/**
	 * Keyed by player name; the renderer falls back to 0 (idle) for absent players.
	 */
	public static final Map<String, Integer> CLIENT_WING_STATE = new HashMap<>();
	
	/**
	 * Countdown length in wear ticks; each tick spent flying up uses one.
	 */
	public final int flightTime;
	public final ResourceLocation texture;
	
	public ItemTerrariaWings(String name, int flightTime)
	{
		func_77655_b("wings/" + name);
		func_77625_d(1);
		this.flightTime = flightTime;
		this.texture = new ResourceLocation("terraria", "textures/wings/" + name + ".png");
	}
	
	@Override
	public void onArtifactWearTick(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data)
	{
		NBTTagCompound nbt = player.getEntityData();
		boolean jump = data.keyboard.isDown(KeyButtonTC.JUMP);
		int time = nbt.func_74762_e("TCWingTime");
		// Stays 0 when grounded or when jump is not held in mid-air.
		int state = 0;
		// Refilled on every grounded tick, so any landing restores full flight.
		if(player.field_70122_E)
			time = flightTime;
		else if(jump && data.jumpsInAirLeft <= 0)
		{
			if(time > 0)
			{
				// Post-decrement tests the old value: from 100 the sound plays at 96, 88, …, 8,
				// which is 12 times, and only on the server.
				if(time-- % 8 == 0 && !player.field_70170_p.field_72995_K)
					TerrariaCraft.playSound(SoundsTC.WING, player.field_70170_p, player.func_174791_d(), 1F, 1F, SoundCategory.PLAYERS);
				// Adds 0.15 per tick up to 0.5; falling at -0.4 goes -0.25, -0.1, 0.05, and so on.
				player.field_70181_x = Math.min(player.field_70181_x + 0.15, 0.5);
				state = 1;
			} else
			{
				// Gliding limits the fall to 0.1 per tick and keeps any upward speed.
				player.field_70181_x = Math.max(player.field_70181_x, -0.1);
				state = 2;
			}
			// Cleared while flying or gliding so the fall is not counted.
			player.field_70143_R = 0;
		}
		nbt.func_74768_a("TCWingTime", time);
		// Sends only on transitions, not every tick; clients never write TCWingState.
		if(!player.field_70170_p.field_72995_K && nbt.func_74762_e("TCWingState") != state)
		{
			nbt.func_74768_a("TCWingState", state);
			HCNet.INSTANCE.sendToAllAround(new PacketSetWingState(player.func_70005_c_(), state), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 64));
		}
	}
	
	@Override
	public void onPlayerFall(EntityPlayer player, ItemStack stack, int slot, PlayerDataTC data, LivingFallEvent event)
	{
		// Cancels fall damage whether or not the wings were used.
		event.setDistance(0F);
	}
	
	/**
	 * Draws the wings on the back from a sheet of 4 frames: idle, two flapping frames, gliding.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderArtifact(EntityPlayer player, ItemStack itemStack, int slot, EnumRenderType renderType, float partialTicks, PlayerDataTC pd)
	{
		if(renderType != EnumRenderType.BODY)
			return;
		int state = CLIENT_WING_STATE.getOrDefault(player.func_70005_c_(), 0);
		// Flying swaps between frames 1 and 2 every 3 ticks of age (ages 0–2 give 1, 3–5 give 2).
		int frame = state == 1 ? 1 + (player.field_70173_aa / 3) % 2 : state == 2 ? 3 : 0;
		UtilsFX.bindTexture(texture);
		// Each frame is a quarter of the sheet height; frame 2 spans v 0.5 to 0.75.
		float v0 = frame / 4F, v1 = v0 + .25F;
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, v0);
		GL11.glVertex3f(-1, -.25F, .2F);
		GL11.glTexCoord2f(1, v0);
		GL11.glVertex3f(1, -.25F, .2F);
		GL11.glTexCoord2f(1, v1);
		GL11.glVertex3f(1, .75F, .2F);
		GL11.glTexCoord2f(0, v1);
		GL11.glVertex3f(-1, .75F, .2F);
		GL11.glEnd();
	}
}

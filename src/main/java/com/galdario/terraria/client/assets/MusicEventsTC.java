/*
 * Client listeners that choose background music and ambience for a music layer. doUpdate rolls
 * variant 1 or 2 of the day and underground tracks into shared static fields, posts this mod's own
 * update event and tells each registered biome. getDefMusic picks title music without a player.
 * With a player it picks a day, rain, night or underground track from world state and height, then
 * lets the player's biome BiomeMusic override it; AmbienceTC does the same for rain ambience. Both
 * listeners stay idle while soundsInitialized is false.
 */
package com.galdario.terraria.client.assets;

import com.galdario.musiclayer.api.GetMusicEvent;
import com.galdario.musiclayer.api.UpdateAlternativeMusicEvent;
import com.galdario.terraria.biome.api.BiomeMusic;
import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.biome.api.TerrariaBiomeRegistry;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MusicEventsTC
{
	/**
	 * Not final: doUpdate reassigns both, and getDefMusic fills them on first use when still null.
	 */
	public static ResourceLocation OVERWORLD_DAY, UNDERGROUND;
	public static final ResourceLocation OVERWORLD_NIGHT = new ResourceLocation("terraria", "music/night");
	public static final ResourceLocation RAIN = new ResourceLocation("terraria", "music/rain");
	public static final ResourceLocation SPACE = new ResourceLocation("terraria", "music/space");
	public static final ResourceLocation OCEAN = new ResourceLocation("terraria", "music/ocean");
	public static final ResourceLocation SNOW = new ResourceLocation("terraria", "music/snow");
	public static final ResourceLocation TITLE_SCREEN = new ResourceLocation("terraria", "music/title_screen");
	public static final ResourceLocation UNDERWORLD = new ResourceLocation("terraria", "music/underworld");
	public static final ResourceLocation RAIN_AMBIENCE = new ResourceLocation("terraria", "music/rain_ambience");
	
	public static boolean soundsInitialized;
	
	@SubscribeEvent
	public void doUpdate(UpdateAlternativeMusicEvent evt)
	{
		// floor(random × 2) is 0 or 1 with even odds, giving suffix 1 or 2; e.g. 0.73 × 2 = 1.46
		// floors to 1, so the suffix is 2.
		MusicEventsTC.OVERWORLD_DAY = new ResourceLocation("terraria", "music/day" + (Math.floor(Math.random() * 2.0D) == 0.0D ? 1 : 2));
		MusicEventsTC.UNDERGROUND = new ResourceLocation("terraria", "music/underground" + (Math.floor(Math.random() * 2.0D) == 0.0D ? 1 : 2));
		
		// Fully qualified because the imported music layer UpdateAlternativeMusicEvent has the
		// same simple name.
		MinecraftForge.EVENT_BUS.post(new com.galdario.terraria.api.events.UpdateAlternativeMusicEvent());
		
		for(TerrariaBiome b : TerrariaBiomeRegistry.getBiomes())
			b.updateAltMusic();
	}
	
	/**
	 * HIGHEST priority runs this before lower-priority listeners, which see the sound it sets.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void getDefMusic(GetMusicEvent gme)
	{
		if(!soundsInitialized)
			return;
			
		// doUpdate never reads its argument, so null is accepted.
		if(MusicEventsTC.OVERWORLD_DAY == null || MusicEventsTC.UNDERGROUND == null)
			doUpdate(null);
			
		ResourceLocation music = null;
		EntityPlayer player = gme.getEntityPlayer();
		if(player == null)
			music = TITLE_SCREEN;
		else
		{
			World world = player.field_70170_p;
			ResourceLocation day_music = OVERWORLD_DAY;
			
			if(world.func_72896_J())
				day_music = RAIN;
				
			float multiplicator = 1.5F;
			
			float displacement = 1.2F;
			
			float car = player.field_70170_p.func_72929_e(1F);
			
			// Values above π are mirrored, so car and 2π − car give the same result.
			if(car > Math.PI)
				car = (float) (Math.PI * 2D - car);
				
			// This works out to round(150 × (0.25 − f)) with f = func_76134_b(car / 1.2). Day
			// needs prod below 6, that is f above about 0.213: f = 1 gives round(−112.5) = −112,
			// day; f = 0 gives round(37.5) = 38, night.
			int prod = Math.round(100.0F * multiplicator * (1.0F - MathHelper.func_76134_b(car / displacement) - 0.75F));
			
			boolean day;
			if(day = (prod < 6))
				music = day_music;
			else
				music = OVERWORLD_NIGHT;
				
			// Checked after the day/night choice, so below height 50 it wins over both unless a
			// biome overrides.
			if(player.field_70163_u < 50)
				music = UNDERGROUND;
				
			PlayerDataTC pd = DataLoaderTC.getDataFor(player);
			if(pd != null && pd.biome != null)
			{
				BiomeMusic bm = pd.biome.getMusic();
				// The biome handler gets the current choice and the flags; a null result leaves
				// the event's sound untouched.
				if(bm != null)
					music = bm.handleMusic(music, player.field_70163_u >= 50, day, world.func_72896_J(), player);
			}
		}
		
		if(music != null)
			gme.setSound(music);
	}
	
	public static class AmbienceTC
	{
		@SubscribeEvent
		public void doUpdate(UpdateAlternativeMusicEvent evt)
		{
		}
		
		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void getDefMusic(GetMusicEvent gme)
		{
			if(!soundsInitialized)
				return;
				
			EntityPlayer player = gme.getEntityPlayer();
			if(player != null)
			{
				World world = player.field_70170_p;
				
				PlayerDataTC pd = DataLoaderTC.getDataFor(player);
				
				ResourceLocation music = null;
				
				// Strictly above 50 here, while the music handler counts exactly 50 as above
				// ground.
				if(world.func_72896_J() && player.field_70163_u > 50)
					music = RAIN_AMBIENCE;
					
				float multiplicator = 1.5F;
				
				float displacement = 1.2F;
				
				float car = player.field_70170_p.func_72929_e(1F);
				
				if(car > Math.PI)
					car = (float) (Math.PI * 2 - car);
					
				int prod = Math.round(100.0F * multiplicator * (1.0F - MathHelper.func_76134_b(car / displacement) - 0.75F));
				
				boolean day = prod < 6;
				
				if(pd != null && pd.biome != null)
				{
					BiomeMusic bm = pd.biome.getMusic();
					if(bm != null)
						music = bm.handleAmbience(music, player.field_70163_u >= 50, day, world.func_72896_J(), player);
				}
				
				if(music != null)
					gme.setSound(music);
			}
		}
	}
}

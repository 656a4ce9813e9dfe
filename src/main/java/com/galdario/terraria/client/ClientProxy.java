/*
 * Client-side proxy that sets up rendering, music, input and HUD hooks across the loading stages,
 * and answers world and player-data queries from the client. construct injects the audio resource
 * pack and fetches music. preInit creates the two music players and the entity renderers, init
 * binds tile and item renderers and adds a layer to player renderers, and postInit registers the
 * 3D render events. World lookups fall back to the client chunk map when no other world is found.
 * The event methods keep a client tick counter, offer a creative widget and now and then replace
 * the splash text.
 */
package com.galdario.terraria.client;

import com.galdario.hammercore.client.HammerCoreClient;
import com.galdario.hammercore.client.witty.IWittyComment;
import com.galdario.hammercore.client.witty.WittyCommentChooseEvent;
import com.galdario.hammercore.net.HCNet;
import com.galdario.musiclayer.api.MusicPlayer;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.block.tiles.TilePressurePlate;
import com.galdario.terraria.client.assets.AssetDownloader;
import com.galdario.terraria.client.assets.MusicEventsTC;
import com.galdario.terraria.client.assets.TerrariaResourcePack;
import com.galdario.terraria.client.gui.api.widget.WidgetCollectEvent;
import com.galdario.terraria.client.gui.widgets.WidgetCreativeMenu;
import com.galdario.terraria.client.render.entity.creatures.RenderBunny;
import com.galdario.terraria.client.render.entity.creatures.RenderFirefly;
import com.galdario.terraria.client.render.entity.creatures.RenderNPC;
import com.galdario.terraria.client.render.entity.hostile.RenderBlueSlime;
import com.galdario.terraria.client.render.entity.hostile.RenderGreenSlime;
import com.galdario.terraria.client.render.entity.hostile.RenderPinkySlime;
import com.galdario.terraria.client.render.entity.minion.RenderBabySlime;
import com.galdario.terraria.client.render.entity.player.TerrariaRenderLayer;
import com.galdario.terraria.client.render.entity.projectile.RenderArrow;
import com.galdario.terraria.client.render.entity.projectile.RenderEmpty;
import com.galdario.terraria.client.render.entity.projectile.RenderEnchantedSword;
import com.galdario.terraria.client.render.entity.projectile.RenderFallingStar;
import com.galdario.terraria.client.render.entity.projectile.RenderFireFlowerCharge;
import com.galdario.terraria.client.render.entity.projectile.RenderPoisonedDart;
import com.galdario.terraria.client.render.entity.projectile.RenderStarfuryStar;
import com.galdario.terraria.client.render.item.ItemGelColor;
import com.galdario.terraria.client.render.td.I3DSpelunker;
import com.galdario.terraria.client.render.td.I3DWireRender;
import com.galdario.terraria.client.render.td.base.Element3DAPI;
import com.galdario.terraria.client.render.td.multiworld.ClientWorldChunkMap;
import com.galdario.terraria.client.render.tile.TESRPressurePlate;
import com.galdario.terraria.client.secure.SecurityLoader;
import com.galdario.terraria.client.sprite.wings.WingMetadataSection;
import com.galdario.terraria.common.CommonProxy;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.creatures.EntityBunny;
import com.galdario.terraria.entity.creatures.EntityFirefly;
import com.galdario.terraria.entity.creatures.EntityNPC;
import com.galdario.terraria.entity.hostile.EntityBlueSlime;
import com.galdario.terraria.entity.hostile.EntityGreenSlime;
import com.galdario.terraria.entity.hostile.EntityPinkySlime;
import com.galdario.terraria.entity.minions.MinionBabySlime;
import com.galdario.terraria.entity.projectile.EntityArrow;
import com.galdario.terraria.entity.projectile.EntityEnchantedSword;
import com.galdario.terraria.entity.projectile.EntityFallingStar;
import com.galdario.terraria.entity.projectile.EntityFireFlowerCharge;
import com.galdario.terraria.entity.projectile.EntityPoisonedDart;
import com.galdario.terraria.entity.projectile.EntitySpark;
import com.galdario.terraria.entity.projectile.EntityStarfuryStar;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.net.pkt.player.PacketSyncPlayerData;
import com.galdario.terraria.world.api.UnitedWorld;

import java.io.File;
import java.io.IOException;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.crash.CrashReport;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ReportedException;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientProxy
		extends CommonProxy
{
	/**
	 * Static client tick counter, raised once per tick in clientTick, during the START phase only.
	 */
	public static int ticks;
	
	/**
	 * One player for background music and one for ambience, both created in preInit; they are null
	 * before preInit runs.
	 */
	public static MusicPlayer BG_MUSIC, AMBIENCE;
	
	{
		// Set in an instance initializer, so every instance of this proxy sets the inherited flag
		// to true without needing a constructor.
		isClient = true;
	}
	
	/**
	 * Created when the class loads, so it already exists when construct injects it and downloads
	 * music into its directory.
	 */
	public static final TerrariaResourcePack audioRP = new TerrariaResourcePack();
	
	@Override
	public void construct()
	{
		SecurityLoader.$();
		// An IOException from injecting or downloading is printed and swallowed, so loading goes
		// on without the music; if injection itself throws, the log line and the download are both
		// skipped.
		try
		{
			HammerCoreClient.injectResourcePack(audioRP);
			TerrariaCraft.LOG.info("Injected custom resource pack.");
			AssetDownloader.downloadMusic(audioRP.getTerrariaDir());
		} catch(IOException e1)
		{
			e1.printStackTrace();
		}
	}
	
	@Override
	public void finishLoad()
	{
	}
	
	@Override
	public void preInit()
	{
		// Both players are given the argument 30, but only the background player is tied to the
		// mod's music category; both use the same fading speed.
		BG_MUSIC = new MusicPlayer("terraria.music", 30);
		AMBIENCE = new MusicPlayer("terraria.ambience", 30);
		BG_MUSIC.listenCategory = TerrariaCraft.TERRARIA_MUSIC;
		BG_MUSIC.fadingSpeed = .00125F;
		AMBIENCE.fadingSpeed = .00125F;
		
		// Each player has its own event bus: general music events go to the background player and
		// ambience events go to the ambience player.
		BG_MUSIC.BUS.register(new MusicEventsTC());
		AMBIENCE.BUS.register(new MusicEventsTC.AmbienceTC());
		
		KeyBindRegistry.initialize();
		
		MinecraftForge.EVENT_BUS.register(new HUD());
		
		// Each entity class is mapped to a renderer factory; sparks use RenderEmpty rather than a
		// renderer of their own.
		RenderingRegistry.registerEntityRenderingHandler(EntityPoisonedDart.class, RenderPoisonedDart::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityArrow.class, RenderArrow::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityFireFlowerCharge.class, RenderFireFlowerCharge::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityStarfuryStar.class, RenderStarfuryStar::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitySpark.class, RenderEmpty::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityFallingStar.class, RenderFallingStar::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityEnchantedSword.class, RenderEnchantedSword::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityGreenSlime.class, RenderGreenSlime::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityBlueSlime.class, RenderBlueSlime::new);
		RenderingRegistry.registerEntityRenderingHandler(MinionBabySlime.class, RenderBabySlime::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityPinkySlime.class, RenderPinkySlime::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityNPC.class, RenderNPC::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityBunny.class, RenderBunny::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityFirefly.class, RenderFirefly::new);
		
		// Registers a serializer for wing metadata sections so that resource metadata of that type
		// can be read.
		HammerCoreClient.getMetadataSerializer().func_110504_a(new WingMetadataSection.Serializer(), WingMetadataSection.class);
	}
	
	@Override
	public void init()
	{
		// Binds the pressure plate's special renderer and attaches a color handler to the gel
		// item.
		ClientRegistry.bindTileEntitySpecialRenderer(TilePressurePlate.class, new TESRPressurePlate());
		Minecraft.func_71410_x().getItemColors().func_186730_a(new ItemGelColor(), ItemsTC.GEL);
		
		// One shared layer instance is added to every player renderer in the skin map, so player
		// models of all skin types draw it.
		TerrariaRenderLayer rl = new TerrariaRenderLayer();
		for(RenderPlayer r : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values())
			r.func_177094_a(rl);
	}
	
	@Override
	public void postInit()
	{
		Element3DAPI.registerRenderEvent(I3DWireRender.class, true);
		Element3DAPI.registerRenderEvent(I3DSpelunker.class, true);
	}
	
	@Override
	public IBlockState getBlockAt(int world, BlockPos pos)
	{
		// Prefers the server world that UnitedWorld loads for this id; when that returns null, the
		// block state comes from the client chunk map's world for the same id, and that result is
		// used without a null check.
		WorldServer ws = UnitedWorld.getOrLoad(world);
		return ws != null ? ws.func_180495_p(pos) : ClientWorldChunkMap.getWorld(world).func_180495_p(pos);
	}
	
	@Override
	public IBlockAccess getWorld(int world)
	{
		// Asks the common proxy first and falls back to the client chunk map only when that
		// returns null.
		IBlockAccess ba = super.getWorld(world);
		if(ba == null) return ClientWorldChunkMap.getWorld(world);
		return ba;
	}
	
	/**
	 * The model location pairs name with the inventory variant; for example, name "terraria:gel"
	 * gives terraria:gel#inventory. Every call is logged.
	 */
	public static void registerRender(Item i, int meta, String name)
	{
		TerrariaCraft.LOG.info("Model definition for location " + name);
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(i, meta, new ModelResourceLocation(name, "inventory"));
	}
	
	@Override
	public World getClientWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}
	
	@Override
	public PlayerDataTC getDataForOtherPlayer(EntityPlayer player)
	{
		// On a client world, other players' data is cached by their profile UUID string, and the
		// local player uses the single client data object; on a server world, the common proxy
		// decides.
		if(player.field_70170_p.field_72995_K)
		{
			if(player instanceof EntityOtherPlayerMP)
			{
				PlayerDataTC tc = DataLoaderTC.CLIENT_PLAYER_DATA.get(player.func_146103_bH().getId().toString());
				// The first lookup creates an empty entry bound to the player, caches it and asks
				// the server to sync it. Later calls return the same object, so the request goes
				// out once per UUID while the entry stays in the map.
				if(tc == null)
				{
					tc = new PlayerDataTC();
					tc.player = player;
					DataLoaderTC.CLIENT_PLAYER_DATA.put(player.func_146103_bH().getId().toString(), tc);
					HCNet.INSTANCE.sendToServer(new PacketSyncPlayerData(player.func_146103_bH().getId().toString()));
				}
				return tc;
			} else
				return DataLoaderTC.CLIENT_DATA;
		}
		return super.getDataForOtherPlayer(player);
	}
	
	@SubscribeEvent
	public void collectWidgets(WidgetCollectEvent e)
	{
		// The creative widget is added only when a local player exists and the checked capability
		// flag is set; with no player, nothing is added.
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		if(p != null && p.field_71075_bZ.field_75098_d) e.addWidget(new ResourceLocation("terraria", "creative"), new WidgetCreativeMenu());
	}
	
	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent e)
	{
		// Set during both phases of every tick, whereas ticks counts only the START phase, so it
		// rises once per client tick.
		MusicEventsTC.soundsInitialized = true;
		
		if(e.phase == TickEvent.Phase.START) ++ticks;
	}
	
	@Override
	public void setupSidedConfigs(Configuration cfg)
	{
		
	}
	
	@Override
	public File getGameDirectory()
	{
		// A NoSuchMethodError while reading the game directory is turned into a crash report
		// instead of propagating as a raw error.
		try
		{
			return Minecraft.func_71410_x().field_71412_D;
		} catch(NoSuchMethodError e)
		{
			throw new ReportedException(
					new CrashReport("You have downloaded INVALID distribution of TerrariaCraft (deobf file). RE-DOWNLOAD MOD FROM https://www.curseforge.com/minecraft/mc-mods/terraria-craft/files/all BEFORE REPORTING THIS ISSUE", e));
		}
	}
	
	@SubscribeEvent
	public void splashScreen(WittyCommentChooseEvent e)
	{
		// Two independent rolls are made each time: 0.1% for the first text and 1% for the second.
		// The second is set last, so it wins when both pass, and about 1 - 0.999 × 0.99 ≈ 1.1% of
		// splashes change.
		if(e.rand.nextFloat() < .001F) e.setWittyComment(IWittyComment.ofStatic("Also try TerrariaCraft launcher!"));
		if(e.rand.nextFloat() < .01F) e.setWittyComment(IWittyComment.ofStatic("Also try Minecraft!"));
	}
}

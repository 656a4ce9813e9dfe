/*
 * Registers the mod's entities, loot tables and loot condition serializers from a static
 * initializer, and listens to two Forge events. Every plain item entity about to join a world is
 * replaced by an EntityLargeItem carrying the same data. Item pickups by players who have
 * PlayerDataTC go through that data instead of the normal pickup.
 */
package com.galdario.terraria.init;

import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.common.loot.DropCoins;
import com.galdario.terraria.common.loot.IsHardmodeWorld;
import com.galdario.terraria.common.loot.IsNotHardmodeWorld;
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
import com.galdario.terraria.entity.projectile.EntityLargeItem;
import com.galdario.terraria.entity.projectile.EntityPoisonedDart;
import com.galdario.terraria.entity.projectile.EntitySpark;
import com.galdario.terraria.entity.projectile.EntityStarfuryStar;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.conditions.LootConditionManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

@Mod.EventBusSubscriber
public class EntitiesTC
{
	static
	{
		{
			// Network ids are handed out by ++id in call order, so green_slime gets 1 and
			// largeitem gets 15; inserting or reordering a line shifts the id of every later
			// entity.
			int id = 0;
			// The arguments after the mod instance are tracking range, update frequency and
			// whether velocity updates are sent. Entries with two extra colour ints also get a
			// spawn egg, so those without them, such as baby_slime, firefly, npc and the
			// projectiles, get none.
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "green_slime"), EntityGreenSlime.class, "green_slime", ++id, TerrariaCraft.instance, 64, 1, true, 684317, 6736778);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "blue_slime"), EntityBlueSlime.class, "blue_slime", ++id, TerrariaCraft.instance, 64, 1, true, 6200319, 10413823);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "baby_slime"), MinionBabySlime.class, "baby_slime", ++id, TerrariaCraft.instance, 64, 1, true);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "pinky_slime"), EntityPinkySlime.class, "pinky_slime", ++id, TerrariaCraft.instance, 64, 1, true, 16742655, 14386651);
			
			// Bunny and firefly use smaller tracking ranges, 32 and 24, than the 64 used
			// everywhere else here.
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "bunny"), EntityBunny.class, "bunny", ++id, TerrariaCraft.instance, 32, 1, true, 15726329, 16767224);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "firefly"), EntityFirefly.class, "firefly", ++id, TerrariaCraft.instance, 24, 1, true);
			
			// NPCs
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "npc"), EntityNPC.class, "npc", ++id, TerrariaCraft.instance, 64, 1, true);
			
			// Projectiles
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "arrow"), EntityArrow.class, "arrow", ++id, TerrariaCraft.instance, 64, 1, true);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "enchanted_sword"), EntityEnchantedSword.class, "enchanted_sword", ++id, TerrariaCraft.instance, 64, 1, true);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "falling_star"), EntityFallingStar.class, "falling_star", ++id, TerrariaCraft.instance, 64, 1, true);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "fire_flower_charge"), EntityFireFlowerCharge.class, "fire_flower_charge", ++id, TerrariaCraft.instance, 64, 1, true);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "poisoned_dart"), EntityPoisonedDart.class, "poisoned_dart", ++id, TerrariaCraft.instance, 64, 1, true);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "spark"), EntitySpark.class, "spark", ++id, TerrariaCraft.instance, 64, 1, true);
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "starfury_star"), EntityStarfuryStar.class, "starfury_star", ++id, TerrariaCraft.instance, 64, 1, true);
			
			EntityRegistry.registerModEntity(new ResourceLocation("terraria", "largeitem"), EntityLargeItem.class, "largeitem", ++id, TerrariaCraft.instance, 64, 1, true);
			
			// Each slime's LOOT location goes to LootTableList, and the serializers of the two
			// hardmode conditions and DropCoins go to LootConditionManager, all within this same
			// one-time block.
			LootTableList.func_186375_a(EntityGreenSlime.LOOT);
			LootTableList.func_186375_a(EntityBlueSlime.LOOT);
			LootTableList.func_186375_a(EntityPinkySlime.LOOT);
			
			LootConditionManager.func_186639_a(new IsHardmodeWorld.Serializer());
			LootConditionManager.func_186639_a(new IsNotHardmodeWorld.Serializer());
			
			LootConditionManager.func_186639_a(new DropCoins.Serializer());
		}
	}
	
	/**
	 * Empty on purpose: calling it in preInit initializes this class, so the registrations above run
	 * then, with TerrariaCraft.instance already set.
	 */
	public static void init()
	{
	}
	
	@SubscribeEvent
	public static void entityJoinWorld(EntityJoinWorldEvent e)
	{
		// The test is true when the joining entity's class is EntityItem itself or one of its
		// supertypes, so subclasses of EntityItem do not match and are left in the world
		// unchanged.
		if(e.getEntity().getClass().isAssignableFrom(EntityItem.class))
		{
			EntityItem ei = (EntityItem) e.getEntity();
			ItemStack stack = ei.func_92059_d().func_77946_l();
			
			EntityLargeItem large = new EntityLargeItem(e.getWorld(), ei.field_70165_t, ei.field_70163_u, ei.field_70161_v, stack.func_77946_l());
			// The new entity takes the original's saved data. The stack and field_70128_L are
			// assigned after deserializeNBT, so these later values win over whatever that data
			// held.
			large.deserializeNBT(ei.serializeNBT());
			large.func_145769_d(ei.func_145782_y());
			large.func_92058_a(stack.func_77946_l());
			large.field_70128_L = false;
			
			// The replacement is spawned and the event canceled, so the original item entity never
			// joins the world and only the EntityLargeItem does.
			e.getWorld().func_72838_d(large);
			
			e.setCanceled(true);
		}
		
	}
	
	/**
	 * Lowest priority lets every other handler see the pickup first. When the player has no
	 * PlayerDataTC, the event is left alone and the normal pickup goes ahead.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void itemPickup(EntityItemPickupEvent e)
	{
		PlayerDataTC pd = DataLoaderTC.getDataFor(e.getEntityPlayer());
		if(pd != null)
		{
			EntityItem ei = e.getItem();
			int was = ei.func_92059_d().func_190916_E();
			// The ground stack is replaced by whatever giveAndReturnLeftover could not place, so
			// the item entity keeps only the leftover.
			ei.func_92058_a(pd.giveAndReturnLeftover(ei.func_92059_d()));
			// Amount actually taken, e.g. 64 on the ground with 10 left over gives taken = 54.
			int taken = was - ei.func_92059_d().func_190916_E();
			// The pickup is shown and the sound plays only when at least one item was taken.
			if(taken > 0)
			{
				e.getEntityPlayer().func_71001_a(e.getItem(), taken);
				TerrariaCraft.playSound(SoundsTC.GRAB, e.getEntityPlayer().field_70170_p, e.getEntityPlayer().func_174791_d(), 1.0F, 1.0F, SoundCategory.PLAYERS);
			}
			// Canceling even when nothing was taken stops the normal pickup from also moving the
			// stack into the player's inventory.
			e.setCanceled(true);
		}
	}
}

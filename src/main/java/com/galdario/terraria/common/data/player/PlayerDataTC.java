/*
 * Keeps one player's mod-side state: six fixed-size inventories (50 main, 5 accessory, 4 ammo, 4
 * coin, 2 trash, 3 armor), jump counters, the current biome, assorted flags and a map of
 * BaseDataTC modules created lazily per class. The tick method drives it all once player is set:
 * it creates every registry module on the first run, ticks the modules, refreshes the biome and
 * affector blocks every 20 ticks, and sums accessory mana and jump bonuses. It then routes the
 * vanilla main inventory through slot 4 into playerInventory and sets isDirty when the serialized
 * NBT text changes. serializeNBT and deserializeNBT round-trip all of this, rebuilding the module
 * map from the "Datas" list. giveAndReturnLeftover sends the four coin tiers into coinInventory
 * with automatic exchange before filling playerInventory, and giveOrDrop spawns whatever is left
 * over at the player.
 */
package com.galdario.terraria.common.data.player;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.blocks.IPlayerAffectorBlock;
import com.galdario.terraria.api.events.PlayerJumpInMidairEvent;
import com.galdario.terraria.api.items.IAmmo;
import com.galdario.terraria.api.items.IArtifact;
import com.galdario.terraria.api.items.ICoin;
import com.galdario.terraria.api.items.IJumpModificationArtifact;
import com.galdario.terraria.api.items.IManaModificationArtifact;
import com.galdario.terraria.biome.api.TerrariaBiome;
import com.galdario.terraria.biome.api.TerrariaBiomeRegistry;
import com.galdario.terraria.client.ClientMoneyDrop;
import com.galdario.terraria.client.gui.api.inventory.BigDummyInventory;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.impl.AchievementData;
import com.galdario.terraria.common.data.player.impl.BuffData;
import com.galdario.terraria.common.data.player.impl.DyeData;
import com.galdario.terraria.common.data.player.impl.HealthData;
import com.galdario.terraria.common.data.player.impl.ManaData;
import com.galdario.terraria.common.data.player.impl.ReachData;
import com.galdario.terraria.common.data.player.impl.VanityData;
import com.galdario.terraria.init.BiomesTC;
import com.galdario.terraria.init.ItemsTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.init.ToolsTC;
import com.galdario.terraria.items.ammo.ItemCoin;
import com.galdario.terraria.net.pkt.player.PacketSetSelectedSlot;
import com.galdario.terraria.net.pkt.player.PacketSyncPlayerData;
import com.galdario.terraria.utils.server.PlayerMotionHandler;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants.NBT;
import net.minecraftforge.common.util.INBTSerializable;

public class PlayerDataTC implements INBTSerializable<NBTTagCompound>, ITickable
{
	/**
	 * The tick wraps selectedSlot into 0..9, so only the first ten of these 50 slots can be the
	 * selected one mirrored in vanilla slot 4.
	 */
	public BigDummyInventory playerInventory = new BigDummyInventory(50);
	public BigDummyInventory accessoryInventory = new BigDummyInventory(5);
	public BigDummyInventory ammoInventory = new BigDummyInventory(4);
	public BigDummyInventory coinInventory = new BigDummyInventory(4);
	public BigDummyInventory trashInventory = new BigDummyInventory(2);
	public BigDummyInventory armorInventory = new BigDummyInventory(3);
	public NBTTagCompound additionalNBTTags = null;
	public KeyMapTC keyboard = new KeyMapTC(this);
	public TerrariaBiome biome = BiomesTC.FOREST;
	/**
	 * The artifact used by the last airJump; the tick clears it once vertical motion falls below
	 * 0.07 and lets it emit particles until then.
	 */
	IJumpModificationArtifact currentJumper;
	/**
	 * Reference to the stack last seen in vanilla slot 4; the tick compares by identity, so any
	 * new stack object placed there is noticed.
	 */
	ItemStack heldStack = ItemStack.field_190927_a;
	public boolean copperToolsGiven = false;
	public boolean isTerrariaWorld = false;
	public boolean isSoundFreezed = false;
    public float slipperinessFactor = 1.0f;

	/**
	 * Recomputed every tick as the sum of getJumpsAdded over worn jump artifacts.
	 */
	public int jumpsInAirLeftMax = 0;
	/**
	 * Refilled to the max while field_70122_E is true, clamped to the max every tick, and spent
	 * one at a time by airJump.
	 */
	public int jumpsInAirLeft = 0;
	public long ticksExisted = 0;
	public EntityPlayer player;
    public String lastSeenName;
	public int minionId = -1;
	public int selectedSlot;
	public UUID playerUUID;
	/**
	 * Set by a biome change, a change in serialized text, or a give that leaves a leftover.
	 */
	public boolean isDirty;
	/**
	 * Serialized text from the previous server-side tick, compared to detect any state change.
	 */
	String lastNBT;

	/**
	 * Parallel to affectorPositions: entry i acts at position i; both are refilled together by
	 * TerrariaBiomeRegistry.getAffectors.
	 */
	final List<IPlayerAffectorBlock> affectors = new ArrayList<>();
	final List<BlockPos> affectorPositions = new ArrayList<>();
	final List<ITickable> tickableData = new ArrayList<>();
	/**
	 * At most one module instance per class; getData and deserializeNBT are the only writers, and
	 * tickableData must list exactly the ITickable ones.
	 */
	final Map<Class, BaseDataTC> datas = new HashMap<>();

	public PlayerDataTC()
	{
		// All three predicates reject empty stacks. The accessory check reads the player field
		// when it runs, and slot -1 skips canEquipArtifact so only the type is checked.
		this.coinInventory.validSlots = (i, stack) -> !stack.func_190926_b() && stack.func_77973_b() instanceof ItemCoin;
		this.ammoInventory.validSlots = (i, stack) -> !stack.func_190926_b() && stack.func_77973_b() instanceof IAmmo;
		this.accessoryInventory.validSlots = (i, stack) -> !stack.func_190926_b() && stack.func_77973_b() instanceof IArtifact && (i == -1 || ((IArtifact) stack.func_77973_b()).canEquipArtifact(stack, player, i, DataLoaderTC.getDataFor(player)));

		// The chained assignment gives all six inventories the same limit.
		coinInventory.inventoryStackLimit = ammoInventory.inventoryStackLimit = accessoryInventory.inventoryStackLimit = playerInventory.inventoryStackLimit = trashInventory.inventoryStackLimit = armorInventory.inventoryStackLimit = Integer.MAX_VALUE - 1;
	}

	/**
	 * Types without their own case here are resolved by the enum constant's fromPlayerData.
	 */
	public BigDummyInventory getInventory(EnumInventoryType type)
	{
		switch(type)
		{
			case MAIN_INVENTORY:
				return playerInventory;
			case ACCESSORY_INVENTORY:
				return accessoryInventory;
			case AMMO_INVENTORY:
				return ammoInventory;
			case COIN_INVENTORY:
				return coinInventory;
			case ARMOR_INVENTORY:
				return armorInventory;
			default:
				return type.fromPlayerData(this);
		}
	}

	/**
	 * First call for a class creates the module through BaseDataTC.create, caches it and registers
	 * it for ticking if it is ITickable; later calls return the cached instance.
	 */
	public <T extends BaseDataTC> T getData(Class<T> type)
	{
		if(datas.containsKey(type))
			return type.cast(datas.get(type));

		BaseDataTC d = BaseDataTC.create(type, this);
		datas.put(type, d);
		if(d instanceof ITickable)
			tickableData.add((ITickable) d);
		return type.cast(d);
	}

	/**
	 * The owner receives the plain packet; anyone else gets one that also carries the owner's id
	 * string from func_146103_bH().getId().
	 */
	public IPacket getSyncPacket(EntityPlayerMP target)
	{
		return target == player ? new PacketSyncPlayerData(this) : new PacketSyncPlayerData(player.func_146103_bH().getId().toString(), this);
	}

	/**
	 * Stays false until the first tick that runs with a non-null player.
	 */
	boolean firstTick = false;

	/**
	 * Order matters here: resets run before modules, affectors and accessories so those can set
	 * values again in the same tick, and accessory sums come before jump clamping.
	 */
	@Override
	public void func_73660_a()
	{
		if(player == null)
			return;

		// Creating every registry class up front means all modules are ticked and serialized even
		// if nothing has asked for them yet.
		if(!firstTick)
		{
			firstTick = true;
			BaseDataTC.getRegistryEntries().forEach(this::getData);
		}

		ticksExisted++;

        // Reset each tick, so anything that lowers it must do so again every tick after this
        // point.
        this.slipperinessFactor = 1.0F;
        // Deals 2.5 damage through health() on every tick while this value is zero or below.
        if (this.player.func_70086_ai() <= 0)
            health().damage(2.5F, DamageSource.field_76369_e, true);

		NBTTagCompound pnbt = player.getEntityData();

		// Both flags are cleared each tick; code that runs later in the same tick must set them
		// again for them to stay on.
		pnbt.func_82580_o("terraria.walkOnWater");

		pnbt.func_82580_o("terraria.walkOnLava");

		// Per-tick countdown that stops at zero.
		if(pnbt.func_74762_e("TCEnchSwdCD") > 0)
			pnbt.func_74768_a("TCEnchSwdCD", pnbt.func_74762_e("TCEnchSwdCD") - 1);

		// Recomputed every tick from the world type, so the value loaded from NBT is replaced on
		// the first tick.
		isTerrariaWorld = player.field_70170_p.func_175624_G() == TerrariaCraft.TERRARIA_WORLD_TYPE;
		for(int i = 0; i < tickableData.size(); ++i)
			tickableData.get(i).func_73660_a();

		playerUUID = player.func_110124_au();
		// copperToolsGiven is saved, so the three tools are handed out once per player, not once
		// per session.
		if(!copperToolsGiven && isTerrariaWorld)
		{
			copperToolsGiven = true;
			giveOrDrop(new ItemStack(ToolsTC.COPPER_SWORD));
			giveOrDrop(new ItemStack(ToolsTC.COPPER_AXE));
			giveOrDrop(new ItemStack(ToolsTC.COPPER_PICKAXE));
		}

		if(isTerrariaWorld)
		{
			player.func_71024_bL().func_75114_a(10);
			player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		}

		// Runs every 20 ticks on the branch where field_72995_K is false. The lookup gets the
		// lower of the player position and the func_175645_m position: at y=90 over a height of 64
		// it uses the height, at y=40 under a height of 70 it uses the player position. The biome
		// is compared by reference.
		if(!player.field_70170_p.field_72995_K && ticksExisted % 20L == 0)
		{
			TerrariaBiome pb = biome;
			BlockPos ppos = player.func_180425_c();
			BlockPos height = player.field_70170_p.func_175645_m(ppos);
			biome = TerrariaBiomeRegistry.forPosition(player.field_70170_p, height.func_177956_o() < ppos.func_177956_o() ? height : ppos, ppos);
			TerrariaBiomeRegistry.getAffectors(affectors, affectorPositions);
			if(pb != biome)
				isDirty = true;
		}

		// Applied every tick using the lists from the last refresh.
		for(int i = 0; i < affectors.size(); i++)
			affectors.get(i).affectPlayerNearby(player.field_70170_p, affectorPositions.get(i), this);

		// Each worn artifact gets onArtifactWearTick, and bonuses add up; for example two mana
		// artifacts adding 20 each give manaAddedByAccessories 40.
		int manaAccessory = 0;
		int jumpAccessory = 0;
		float mregenBonus = 0f;
		{
			for(int i = 0; i < accessoryInventory.func_70302_i_(); i++)
			{
				ItemStack stack = accessoryInventory.func_70301_a(i);

				if(!stack.func_190926_b() && stack.func_77973_b() instanceof IArtifact)
				{
					IArtifact accessory = (IArtifact) stack.func_77973_b();

					accessory.onArtifactWearTick(player, stack, i, this);

					if(accessory instanceof IManaModificationArtifact)
					{
						IManaModificationArtifact mma = (IManaModificationArtifact) accessory;
						manaAccessory += mma.getManaAdded(stack, player, this);
						mregenBonus += mma.getManaRegenBonus(stack, player, this);
					}

					if(accessory instanceof IJumpModificationArtifact)
					{
						IJumpModificationArtifact jma = (IJumpModificationArtifact) accessory;
						jumpAccessory += jma.getJumpsAdded(stack, player);
					}
				}
			}
		}

		mana().manaAddedByAccessories = manaAccessory;
		mana().regenBonus = mregenBonus;

		jumpsInAirLeftMax = jumpAccessory;

		if(player.field_70122_E && jumpsInAirLeft < jumpsInAirLeftMax)
			jumpsInAirLeft = jumpsInAirLeftMax;

		// Clamping drops the count when an accessory is removed mid-air: max 2, left 2, one
		// artifact removed gives max 1 and left 1.
		jumpsInAirLeft = Math.min(jumpsInAirLeftMax, jumpsInAirLeft);

		if(player != null && !player.field_70170_p.field_72995_K)
		{
			// Full serialization on every server-side tick; any difference in the text marks the
			// data dirty.
			String nbt = serializeNBT().toString();
			if(!Objects.equals(nbt, lastNBT))
			{
				lastNBT = nbt;
				isDirty = true;
			}
		}

		if(player.func_70613_aW())
		{
			// 0.07 is the same threshold airJump requires, so the jumper is cleared as soon as
			// upward motion ends.
			if(player.field_70181_x < 0.07)
				currentJumper = null;
			else if(currentJumper != null && player instanceof EntityPlayerMP && !player.field_70122_E)
				currentJumper.emitParticles((EntityPlayerMP) player);

			// Vanilla slot 4 mirrors the selected stack of playerInventory; a new stack the server
			// put there (a filled bucket) goes into the emptied selected slot. Every other vanilla
			// main slot is moved into this data's inventories and then emptied.
			for(int i = 0; i < player.field_71071_by.field_70462_a.size(); ++i)
			{
				ItemStack removed = player.field_71071_by.field_70462_a.get(i);

				if(i == 4)
				{
					ItemStack sel = playerInventory.func_70301_a(selectedSlot);

					// Only on the branch where field_72995_K is false, and only when the selected
					// slot is empty, is a new stack object from vanilla slot 4 adopted into
					// playerInventory.
					if(removed != heldStack && !removed.func_190926_b() && sel.func_190926_b() && !player.field_70170_p.field_72995_K)
						playerInventory.func_70299_a(selectedSlot, sel = removed);
					// Otherwise slot 4 is overwritten with the selected stack whenever it is empty
					// or fails func_77969_a against it, so changes to playerInventory show up
					// there.
					if(removed.func_190926_b() || !removed.func_77969_a(sel))
						player.field_71071_by.func_70299_a(i, sel);
					heldStack = player.field_71071_by.field_70462_a.get(i);
				} else
				{
					// giveOrDrop may drop the item at the player if playerInventory is full; the
					// vanilla slot is cleared either way.
					giveOrDrop(removed);
					player.field_71071_by.field_70462_a.set(i, ItemStack.field_190927_a);
				}
			}
		}

		// On the branch where field_72995_K is true, any move of field_70461_c away from 4 is read
		// as an offset. selectedSlot 8 with index 6 gives 8+2=10, which wraps to 0, and the new
		// slot is sent to the server.
		if(player.field_71071_by.field_70461_c != 4 && player.field_70170_p.field_72995_K)
		{
			selectedSlot += player.field_71071_by.field_70461_c - 4;
			while(selectedSlot < 0)
				selectedSlot += 10;
			while(selectedSlot > 9)
				selectedSlot -= 10;
			if(player.field_70170_p.field_72995_K)
				HCNet.INSTANCE.sendToServer(new PacketSetSelectedSlot().fill(selectedSlot));
		}

		// Pinned back to 4 on both sides so the next offset is measured from it.
		player.field_71071_by.field_70461_c = 4;

		// In dimension 0 at y 200 or above, the factor runs from 1.0 at y=200 to 0.75 at y=256 and
		// stays 0.75 above. At y=228 it is 0.75+28/56*0.25=0.875: fall distance and downward
		// motion are scaled by 0.875, while upward motion is multiplied by 1.0875.
		if(player.field_70163_u >= 200 && player.field_70170_p.field_73011_w.getDimension() == 0)
		{
			double gravity = Math.min(1, Math.max(0.75 + (256 - player.field_70163_u) / 56.0 * 0.25, 0.75));
			player.field_70143_R *= gravity;
			if(player.field_70181_x < 0)
				player.field_70181_x *= gravity;
			else
				player.field_70181_x *= 1 + gravity / 10;
		}
	}

	public void clientTick()
	{
	}

	/**
	 * Key names must match those read in deserializeNBT, and "MinionUUID" holds the int minionId.
	 */
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("Username", lastSeenName != null ? lastSeenName : "User Was Never Online!");
        if(additionalNBTTags != null)
			nbt.func_74782_a("AdditionalNBT", additionalNBTTags);
		if(playerUUID != null)
			nbt.func_186854_a("OwnerUUID", playerUUID);
		nbt.func_74757_a("IsCreatedInTerrariaWorld", isTerrariaWorld);
		nbt.func_74782_a("TrashBin", trashInventory.writeToNBT(new NBTTagCompound()));
		nbt.func_74757_a("CopperToolsGiven", copperToolsGiven);
		nbt.func_74768_a("JumpsInAirLeft", jumpsInAirLeft);
		nbt.func_74768_a("MinionUUID", minionId);
		nbt.func_74768_a("SelectedSlot", selectedSlot);
        nbt.func_74776_a("SlipperinessFactor", slipperinessFactor);
		if(biome != null)
			nbt.func_74778_a("Biome", biome.name.toString());
		nbt.func_74782_a("AccessoryInventory", accessoryInventory.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("AmmoInventory", ammoInventory.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("CoinInventory", coinInventory.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("Inventory", playerInventory.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("Armor", armorInventory.writeToNBT(new NBTTagCompound()));

		// Each entry is only the module's own serializeNBT output, so loading depends on
		// BaseDataTC.createAndLoadFromNBT recovering the module type from it.
		NBTTagList list = new NBTTagList();

		for(BaseDataTC data : datas.values())
			if(data != null)
				list.func_74742_a(data.serializeNBT());
		nbt.func_74782_a("Datas", list);

		return nbt;
	}

	/**
	 * A missing "Biome" key keeps the current biome, and playerUUID becomes null unless both UUID
	 * halves are present.
	 */
	public void deserializeNBT(NBTTagCompound nbt)
	{
		minionId = nbt.func_74762_e("MinionUUID");
		playerUUID = nbt.func_74764_b("OwnerUUIDMost") && nbt.func_74764_b("OwnerUUIDLeast") ? nbt.func_186857_a("OwnerUUID") : null;
		accessoryInventory.readFromNBT(nbt.func_74775_l("AccessoryInventory"));
		ammoInventory.readFromNBT(nbt.func_74775_l("AmmoInventory"));
		coinInventory.readFromNBT(nbt.func_74775_l("CoinInventory"));
		playerInventory.readFromNBT(nbt.func_74775_l("Inventory"));
		trashInventory.readFromNBT(nbt.func_74775_l("TrashBin"));
		isTerrariaWorld = nbt.func_74767_n("IsCreatedInTerrariaWorld");
		armorInventory.readFromNBT(nbt.func_74775_l("Armor"));
		additionalNBTTags = nbt.func_74775_l("AdditionalNBT");
		copperToolsGiven = nbt.func_74767_n("CopperToolsGiven");
		jumpsInAirLeft = nbt.func_74762_e("JumpsInAirLeft");
		selectedSlot = nbt.func_74762_e("SelectedSlot");
        lastSeenName = nbt.func_74779_i("Username");
        slipperinessFactor = nbt.func_74760_g("SlipperinessFactor");
		if(nbt.func_74764_b("Biome"))
			biome = TerrariaBiomeRegistry.getBiome(new ResourceLocation(nbt.func_74779_i("Biome")));
		
		// Afterwards the module map equals exactly the loaded modules: classes absent from the
		// list are removed, present ones get fresh instances, and tickableData lists only these. A
		// removed class is recreated lazily by the next getData call.
		tickableData.clear();
		Map<Class, BaseDataTC> datas = new HashMap<>();
		NBTTagList list = nbt.func_150295_c("Datas", NBT.TAG_COMPOUND);
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			BaseDataTC data = BaseDataTC.createAndLoadFromNBT(list.func_150305_b(i), this);
			if(data != null)
				datas.put(data.getClass(), data);
		}
		for(Class cs : new HashSet<>(this.datas.keySet()))
		{
			if(!datas.containsKey(cs))
			{
				this.datas.remove(cs);
			}
		}
		this.datas.putAll(datas);
		datas.values().stream().filter(p -> p instanceof ITickable).map(ITickable.class::cast).forEach(tickableData::add);
	}

	public void dropItems(EntityPlayer player)
	{
	}

	/**
	 * Buffs are reset by reading an empty compound. Each non-empty coin stack drops half, rounded
	 * up, at the block centre: 5 coins drop 3 and keep 2, and 1 coin drops 1 and keeps 0.
	 */
	public void playerDied(EntityPlayer player)
	{
		getData(BuffData.class).readFromNBT(new NBTTagCompound());

		World w = player.field_70170_p;
		BlockPos p = player.func_180425_c();

		List<Item> items = new ArrayList<>();
		List<Integer> metas = new ArrayList<>();
		List<Integer> counts = new ArrayList<>();
		for(int i = 0; i < coinInventory.func_70302_i_(); ++i)
		{
			ItemStack stack = coinInventory.func_70301_a(i);
			if(!stack.func_190926_b())
			{
				int stackSize = stack.func_190916_E();
				int dropAmt = (int) Math.ceil(stackSize / 2.0);

				// Totals are grouped by item and meta so the message names each coin kind once.
				if(IntStream.range(0, items.size()).anyMatch(ij -> items.get(ij) == stack.func_77973_b() && metas.get(ij) == stack.func_77952_i()))
				{
					for(int ij = 0; ij < items.size(); ++ij)
						if(items.get(ij) == stack.func_77973_b() && metas.get(ij) == stack.func_77952_i())
							counts.set(ij, counts.get(ij) + dropAmt);
				} else
				{
					items.add(stack.func_77973_b());
					metas.add(stack.func_77952_i());
					counts.add(dropAmt);
				}

				ItemStack dropStack = stack.func_77946_l();
				dropStack.func_190920_e(dropAmt);
				stack.func_190920_e(stackSize - dropAmt);
				w.func_72838_d(new EntityItem(w, p.func_177958_n() + .5, p.func_177956_o(), p.func_177952_p() + .5, dropStack));
			}
		}

		String s = "";

		for(int i = 0; i < items.size(); ++i)
		{
			ItemStack stack = new ItemStack(items.get(i), counts.get(i), metas.get(i));
			s += counts.get(i) + " " + stack.func_82833_r() + ", ";
		}

		// Strips the separator after the last entry, giving text like "3 name, 2 name".
		if(s.endsWith(", "))
			s = s.substring(0, s.length() - 2);

		if(!player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP)
			ClientMoneyDrop.set((EntityPlayerMP) player, s);
	}

	/**
	 * Requires a spare jump, func_70613_aW true, and either field_70122_E false or field_70160_al
	 * true, with vertical motion below 0.07. A cancelled PlayerJumpInMidairEvent returns before a
	 * jump is spent.
	 */
	public void airJump()
	{
		if(player != null && player.func_70613_aW() && jumpsInAirLeft > 0
				&& (!player.field_70122_E || player.field_70160_al) && player.field_70181_x < 0.07)
		{
			if(MinecraftForge.EVENT_BUS.post(new PlayerJumpInMidairEvent(player)))
				return;

			PlayerDataTC pd = DataLoaderTC.getDataFor(player);

			int jumpIndex = pd.jumpsInAirLeft - 1;

			// Each artifact's slot is inserted at the front once per jump it adds. Slot 0 adding 1
			// and slot 2 adding 2 give [2,2,0], so with 3 jumps left index 2 uses slot 0 first,
			// then slot 2 twice.
			IntArrayList slots = new IntArrayList();
			for(int i = 0; i < pd.accessoryInventory.inventory.size(); ++i)
			{
				ItemStack stack = pd.accessoryInventory.inventory.get(i);

				if(!stack.func_190926_b() && stack.func_77973_b() instanceof IJumpModificationArtifact)
					for(int j = 0; j < ((IJumpModificationArtifact) stack.func_77973_b()).getJumpsAdded(stack, player); ++j)
						slots.add(0, i);
			}
			// Stays 0 when no artifact matches jumpIndex, so the jump still happens and is spent,
			// with zero vertical velocity.
			double velocity = 0;
			if(!slots.isEmpty() && slots.size() > jumpIndex)
			{
				ItemStack stack = pd.accessoryInventory.inventory.get(slots.getInt(jumpIndex));
				currentJumper = ((IJumpModificationArtifact) stack.func_77973_b());
				velocity = currentJumper.getVelocity(stack, player);
				TerrariaCraft.playSound(currentJumper.getSound(stack, player), player.field_70170_p, player.func_174791_d(), 2F, 1F, SoundCategory.PLAYERS);
			}

			PlayerMotionHandler.setVelocityY(player, velocity);

			// Resets fall distance so damage is counted only from this jump.
			player.field_70160_al = true;
			player.field_70143_R = 0;
			jumpsInAirLeft--;
		}
	}

	/**
	 * When func_70613_aW is false or player is null the stack is neither given nor dropped; a
	 * leftover is spawned at the player's position with zero motion.
	 */
	public void giveOrDrop(ItemStack stack)
	{
		if(player != null && player.func_70613_aW())
		{
			stack = giveAndReturnLeftover(stack);
			if(!stack.func_190926_b())
			{
				EntityItem ei = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
				ei.field_70159_w = 0;
				ei.field_70181_x = 0;
				ei.field_70179_y = 0;
				ei.func_174868_q();
				player.field_70170_p.func_72838_d(ei);
			}
		}
	}

	/**
	 * Returns any ItemStack that was not added to the inventory
	 */
	public ItemStack giveAndReturnLeftover(ItemStack stack)
	{
		if(player != null && player.func_70613_aW())
		{
			stack = stack.func_77946_l();
			
			// Only the four listed coin tiers use coinInventory; any other ICoin goes to the main
			// inventory.
			if(stack.func_77973_b() instanceof ICoin)
			{
				List<ItemCoin> coins = Arrays.asList(ItemsTC.COPPER_COIN, ItemsTC.SILVER_COIN, ItemsTC.GOLD_COIN, ItemsTC.PLATINUM_COIN);
				if((stack.func_77973_b() instanceof ItemCoin) && coins.indexOf(stack.func_77973_b()) != -1)
				{
					InventoryDummy money = coinInventory;
					boolean flag = true;

					// Repeats while coins were moved or exchanged. The slot search stops at the
					// first slot holding the same coin and otherwise ends on the last non-empty
					// slot, which is then unused. A same-coin slot is topped up to func_77976_d,
					// and with no match the whole stack goes into the first empty slot.
					while(flag)
					{
						flag = false;
						boolean containsSame = false;
						int slot = 0;

						for(int i = 0; i < 4; i++)
							if(!money.func_70301_a(i).func_190926_b())
							{
								slot = i;
								if(containsSame = money.func_70301_a(i).func_77973_b() == stack.func_77973_b())
									break;
							}

						if(containsSame)
						{
							ItemStack co = money.func_70301_a(slot);
							int delta = Math.min(co.func_77976_d() - co.func_190916_E(), stack.func_190916_E());
							stack.func_190918_g(delta);
							co.func_190917_f(delta);
							flag = delta > 0;
							TerrariaCraft.playSound(SoundsTC.COIN_SOUND, player.field_70170_p, player.func_174791_d(), 2F, 1F, SoundCategory.PLAYERS);
						} else
						{
							for(int i = 0; i < 4; i++)
								if(money.func_70301_a(i).func_190926_b())
								{
									money.func_70299_a(i, stack.func_77946_l());
									TerrariaCraft.playSound(SoundsTC.COIN_SOUND, player.field_70170_p, player.func_174791_d(), 2F, 1F, SoundCategory.PLAYERS);
									stack = ItemStack.field_190927_a;
									break;
								}
						}

						// Full stacks of a coin are exchanged for one coin of the next tier
						for(int i = 0; i < 4; i++)
						{
							ItemStack s = money.func_70301_a(i);
							int j;
							if(!s.func_190926_b() && s.func_190916_E() == s.func_77976_d()
									&& (j = coins.indexOf(s.func_77973_b())) != -1 && j < coins.size() - 1)
							{
								money.func_70299_a(i, ItemStack.field_190927_a);
								giveOrDrop(new ItemStack(coins.get(j + 1)));
								flag = true;
							}
						}
					}
				}

				// If all four slots hold other coins the stack is still non-empty here and falls
				// through to the main inventory.
				if(stack.func_190926_b())
					return ItemStack.field_190927_a;
			}

			// First pass tops up existing matching stacks; the second puts the remainder into the
			// first empty slot.
			for(int i = 0; i < playerInventory.func_70302_i_() && !stack.func_190926_b(); ++i)
			{
				ItemStack c = playerInventory.func_70301_a(i);
				if(!c.func_190926_b() && c.func_77969_a(stack) && ItemStack.func_77970_a(c, stack))
				{
					int max = Math.min(stack.func_190916_E(), c.func_77976_d() - c.func_190916_E());
					stack.func_190918_g(max);
					c.func_190917_f(max);
				}
			}

			for(int i = 0; i < playerInventory.func_70302_i_() && !stack.func_190926_b(); ++i)
			{
				ItemStack c = playerInventory.func_70301_a(i);
				if(c.func_190926_b())
				{
					playerInventory.func_70299_a(i, stack);
					return ItemStack.field_190927_a;
				}
			}

			// Reached only when both passes leave a remainder.
			isDirty = true;
			return stack;
		}

		return stack;
	}

	/**
	 * Each accessor goes through getData, so the module is created on first access if it does not
	 * exist yet.
	 */
	public ManaData mana()
	{
		return getData(ManaData.class);
	}

	public BuffData activeBuffs()
	{
		return getData(BuffData.class);
	}

	public AchievementData achievements()
	{
		return getData(AchievementData.class);
	}

	public HealthData health()
	{
		return getData(HealthData.class);
	}

	public ReachData reach()
	{
		return getData(ReachData.class);
	}

	public DyeData dyes()
	{
		return getData(DyeData.class);
	}

	public VanityData vanity()
	{
		return getData(VanityData.class);
	}
}

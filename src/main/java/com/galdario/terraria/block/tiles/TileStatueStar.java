/*
 * Spawns mana star item entities just above the block, one at a time, up to a fixed number of live
 * stars. Each star is tracked by its UUID in a slot. Outside code sets isSpawnDirty, or calls
 * spawn directly because it is public. Either way, spawn clears the first slot whose star is
 * missing or dead, and drops a new star only on the server while the cooldown is at 0. Every spawn
 * adds the delay to timeSinceCanSpawn, which update counts down by one per call, and the slot
 * contents persist through NBT.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.terraria.init.ItemsTC;

import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.Constants.NBT;

/**
 * Keeps at most one mana star item entity per slot of spawnEntities, each slot an entity UUID,
 * which a reload keeps, or null.
 */
public class TileStatueStar extends TileEntity implements ITickable
{
	/**
	 * Slot count used whenever the limit is below 1.
	 */
	public static int maxStarLimit$DEFAULT = 3;
	/**
	 * With 20, a star spawned at timer 0 blocks further stars for the next 20 updates.
	 */
	public static int starSpawnDelay$DEFAULT = 20;

	public UUID[] spawnEntities;
	public int maxStarLimit = 3;
	public int timeSinceCanSpawn = 0;
	public boolean isSpawnDirty = false;

	public TileStatueStar(int maxStarLimitIn)
	{
		maxStarLimit = maxStarLimitIn;
		// A non-positive limit still gets 3 slots, while the field keeps the given value.
		spawnEntities = new UUID[maxStarLimit < 1 ? maxStarLimit$DEFAULT : maxStarLimit];
	}

	public TileStatueStar()
	{
		// The initializer has already set maxStarLimit to 3, so 3 slots are built.
		spawnEntities = new UUID[maxStarLimit < 1 ? maxStarLimit$DEFAULT : maxStarLimit];
	}

	@Override
	public void func_73660_a()
	{
		if (timeSinceCanSpawn > 0)
		{
			timeSinceCanSpawn--;
		}
		if (isSpawnDirty)
		{
			// Cleared even if the cooldown then stops spawn from placing anything.
			isSpawnDirty = false;
			spawn();
		}
	}

	public void spawn()
	{
		boolean canSpawn = false;

		for (int i = 0; i < spawnEntities.length; i++)
		{
			UUID entityId = spawnEntities[i];
			// A slot is free when empty, when its UUID matches no loaded entity, or when that
			// entity is dead; the loop clears only the first.
			if (entityId == null || ((WorldServer) field_145850_b).func_175733_a(entityId) == null || ((WorldServer) field_145850_b).func_175733_a(entityId).field_70128_L)
			{
				canSpawn = true;
				spawnEntities[i] = null;
				break;
			}
		}

		if (canSpawn && timeSinceCanSpawn < 1 && !field_145850_b.field_72995_K)
		{
			for (int i = 0; i < spawnEntities.length; i++)
			{
				UUID entityId = spawnEntities[i];
				if (entityId == null || ((WorldServer) field_145850_b).func_175733_a(entityId) == null || ((WorldServer) field_145850_b).func_175733_a(entityId).field_70128_L)
				{
					EntityItem itemEntity = new EntityItem(field_145850_b, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.75D, field_174879_c.func_177952_p() + 0.5D, new ItemStack(ItemsTC.MANA_STAR));
					spawnEntities[i] = itemEntity.func_110124_au();
					// Reached only at a timer of 0 or less, so the cooldown restarts at about 20.
					timeSinceCanSpawn += starSpawnDelay$DEFAULT;
						
					field_145850_b.func_72838_d(itemEntity);
					break;
				}
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);

		maxStarLimit = compound.func_74762_e("SpawnLimit");
		// A missing SpawnLimit reads as 0 and so gives 3 slots.
		spawnEntities = new UUID[maxStarLimit < 1 ? maxStarLimit$DEFAULT : maxStarLimit];

		NBTTagList entityList = compound.func_150295_c("EntityIds", NBT.TAG_COMPOUND);
		for (int ent = 0; ent < spawnEntities.length; ent++)
		{
			// An index beyond the list returns an empty compound, and a compound without an ID
			// leaves its slot null.
			NBTTagCompound nbt = entityList.func_150305_b(ent);
			if (nbt.func_186855_b("ID"))
			{
				spawnEntities[ent] = nbt.func_186857_a("ID");
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// Saves the effective slot count, so a limit below 1 becomes 3.
		compound.func_74768_a("SpawnLimit", maxStarLimit < 1 ? maxStarLimit$DEFAULT : maxStarLimit);

		NBTTagList entityList = new NBTTagList();
		for (int ent = 0; ent < spawnEntities.length; ent++)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			// Null slots are written as empty compounds, which keeps positions aligned with slot
			// indices.
			if (spawnEntities[ent] != null)
			{
				nbt.func_186854_a("ID", spawnEntities[ent]);
			}
			entityList.func_74742_a(nbt);
		}
		compound.func_74782_a("EntityIds", entityList);

		return super.func_189515_b(compound);
	}
}

/*
 * Spawns heart item entities just above the block, one at a time, up to a fixed number of live
 * hearts. Each heart is tracked by its UUID in a slot. Outside code sets isSpawnDirty; the next
 * update clears the flag and calls spawn. spawn frees a slot whose heart is gone and drops a new
 * heart only on the server and once the cooldown timer has reached 0. Each spawn adds the delay to
 * timeSinceCanSpawn, which update lowers by one per call, and the slots and limit survive saving
 * through NBT.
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
 * Keeps at most one heart item entity per slot of spawnEntities; a slot holds the UUID of its
 * current heart, which a reload keeps, or null when free.
 */
public class TileStatueHeart extends TileEntity implements ITickable
{
	/**
	 * Used as the slot count whenever the configured limit is below 1.
	 */
	public static int maxHeartLimit$DEFAULT = 3;
	/**
	 * Cooldown in update calls: a heart spawned when the timer is 0 sets it to 60, so the next
	 * heart can come after 60 more updates.
	 */
	public static int heartSpawnDelay$DEFAULT = 60;

	public UUID[] spawnEntities;
	public int maxHeartLimit = 3;
	public int timeSinceCanSpawn = 0;
	public boolean isSpawnDirty = false;

	public TileStatueHeart(int maxHeartLimitIn)
	{
		maxHeartLimit = maxHeartLimitIn;
		// A limit of 0 or less still yields 3 slots, while maxHeartLimit keeps the value it was
		// given.
		spawnEntities = new UUID[maxHeartLimit < 1 ? maxHeartLimit$DEFAULT : maxHeartLimit];
	}

	public TileStatueHeart()
	{
		// The field initializer has already set maxHeartLimit to 3, so this builds 3 slots.
		spawnEntities = new UUID[maxHeartLimit < 1 ? maxHeartLimit$DEFAULT : maxHeartLimit];
	}

	@Override
	public void func_73660_a()
	{
		if (timeSinceCanSpawn > 0)
		{
			timeSinceCanSpawn--;
		}
		// A request that arrives while the cooldown is above 0 is still consumed here, and spawn
		// then places nothing.
		if (isSpawnDirty)
		{
			isSpawnDirty = false;
			spawn();
		}
	}

	private void spawn()
	{
		boolean canSpawn = false;

		for (int i = 0; i < spawnEntities.length; i++)
		{
			UUID entityId = spawnEntities[i];
			// A slot counts as free when it is empty, when no loaded entity has its UUID, or when
			// that entity is dead; only the first such slot is cleared.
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
					EntityItem itemEntity = new EntityItem(field_145850_b, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.75D, field_174879_c.func_177952_p() + 0.5D, new ItemStack(ItemsTC.HEART));
					spawnEntities[i] = itemEntity.func_110124_au();
					// This is reached only with the timer at 0 or less, so the cooldown restarts
					// at about 60.
					timeSinceCanSpawn += heartSpawnDelay$DEFAULT;
					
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

		maxHeartLimit = compound.func_74762_e("SpawnLimit");
		// A missing SpawnLimit tag reads as 0, which again gives 3 slots.
		spawnEntities = new UUID[maxHeartLimit < 1 ? maxHeartLimit$DEFAULT : maxHeartLimit];

		// An entry without ID leaves its slot null.
		NBTTagList entityList = compound.func_150295_c("EntityIds", NBT.TAG_COMPOUND);
		for (int ent = 0; ent < spawnEntities.length; ent++)
		{
			// An index past the end of the list yields an empty compound, so a shorter saved list
			// leaves the later slots null.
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
		// Writes the slot count actually in use, so a limit below 1 is saved as 3.
		compound.func_74768_a("SpawnLimit", maxHeartLimit < 1 ? maxHeartLimit$DEFAULT : maxHeartLimit);

		NBTTagList entityList = new NBTTagList();
		for (int ent = 0; ent < spawnEntities.length; ent++)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			// Null slots are still written as empty compounds so that list positions keep matching
			// slot indices on reload.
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

/*
 * Spawns blue slimes one block above the statue, one at a time, up to a fixed number of live
 * slimes. Each slime is tracked by its UUID in a slot. Outside code sets isSpawnDirty; the next
 * update clears it and calls spawn. spawn frees the first slot whose slime is missing or dead, and
 * creates a slime only on the server when the cooldown timer is at 0. Each new slime is created
 * with money drops turned off. Slots and limit are saved to and restored from NBT.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.terraria.entity.hostile.EntityBlueSlime;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.Constants.NBT;

/**
 * Keeps at most one blue slime per slot of spawnEntities, each slot holding the slime's UUID,
 * which a reload keeps, or null.
 */
public class TileStatueSlime extends TileEntity implements ITickable
{
	/**
	 * The limit default stands in whenever a limit below 1 is given; the delay is added to the
	 * cooldown per spawned slime.
	 */
	public static int maxSlimeLimit$DEFAULT = 3, slimeSpawnDelay$DEFAULT = 10;

	public UUID[] spawnEntities;
	public int maxSlimeLimit = 3;
	public int timeSinceCanSpawn = 0;
	public boolean isSpawnDirty = false;

	public TileStatueSlime(int maxSlimeLimitIn)
	{
		maxSlimeLimit = maxSlimeLimitIn;
		// A limit below 1 still yields 3 slots, though maxSlimeLimit keeps the raw value.
		spawnEntities = new UUID[maxSlimeLimit < 1 ? maxSlimeLimit$DEFAULT : maxSlimeLimit];
	}

	public TileStatueSlime()
	{
		// maxSlimeLimit already holds 3 from its initializer here.
		spawnEntities = new UUID[maxSlimeLimit < 1 ? maxSlimeLimit$DEFAULT : maxSlimeLimit];
	}

	@Override
	public void func_73660_a()
	{
		if (timeSinceCanSpawn > 0)
		{
			timeSinceCanSpawn--;
		}
		// The flag is cleared even when the cooldown blocks spawning, so such a request spawns
		// nothing.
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
			// Free means empty, not found among loaded entities, or dead; only the first free slot
			// is cleared.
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
					EntityBlueSlime slime = new EntityBlueSlime(this.field_145850_b);
					// Places the slime at the block's horizontal centre, one block up from its
					// base.
					slime.func_70634_a(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177952_p() + 0.5D);
					slime.setDropMoneyUponDeath(false);
					field_145850_b.func_72838_d(slime);
					// The UUID is recorded after the slime has been added to the world.
					spawnEntities[i] = slime.func_110124_au();
					// With a delay of 10, the next slime can spawn once ten more updates have
					// brought the timer back to 0.
					timeSinceCanSpawn += slimeSpawnDelay$DEFAULT;
					break;
				}
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);

		maxSlimeLimit = compound.func_74762_e("SpawnLimit");
		// A missing SpawnLimit reads as 0, giving 3 slots.
		spawnEntities = new UUID[maxSlimeLimit < 1 ? maxSlimeLimit$DEFAULT : maxSlimeLimit];

		// A missing ID keeps that slot null.
		NBTTagList entityList = compound.func_150295_c("EntityIds", NBT.TAG_COMPOUND);
		for (int ent = 0; ent < spawnEntities.length; ent++)
		{
			// Out-of-range indices return an empty compound, so a saved list shorter than the slot
			// array leaves the extra slots null.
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
		// Saves the effective slot count, turning a limit below 1 into 3.
		compound.func_74768_a("SpawnLimit", maxSlimeLimit < 1 ? maxSlimeLimit$DEFAULT : maxSlimeLimit);

		NBTTagList entityList = new NBTTagList();
		for (int ent = 0; ent < spawnEntities.length; ent++)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			// Empty compounds hold the place of null slots, so indices line up when read back.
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

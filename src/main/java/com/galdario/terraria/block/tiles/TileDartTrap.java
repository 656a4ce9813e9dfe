/*
 * Ticking tile that fires a poisoned dart when spawnDirty is set. It fires only on the server and
 * only if its previous dart is gone. It plays the activation sound and places the dart at the
 * centre of the neighbouring cell the block faces. It aims the dart level along that facing at
 * velocity 0.75 with no spread, spawns it and stores its entity id. The flag is cleared at the end
 * of every tick, so a trigger that cannot fire is dropped, not queued.
 */
package com.galdario.terraria.block.tiles;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.terraria.entity.projectile.EntityPoisonedDart;
import com.galdario.terraria.init.SoundsTC;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class TileDartTrap extends TileEntity implements ITickable
{
	/**
	 * Holds -1 before the first shot. A lookup returning null, or an entity whose field_70128_L is
	 * set, also lets the trap fire again.
	 */
	public int prevEntId = -1;
	public boolean spawnDirty;
	
	@Override
	public void func_73660_a()
	{
		if(spawnDirty && (prevEntId == -1 || field_145850_b.func_73045_a(prevEntId) == null || field_145850_b.func_73045_a(prevEntId).field_70128_L) && !field_145850_b.field_72995_K)
		{
			HammerCore.audioProxy.playSoundAt(field_145850_b, SoundsTC.DART_TRAP_ACTIVATE.name.toString(), field_174879_c, 0.5F, 1F, SoundCategory.BLOCKS);
			
			EntityPoisonedDart dart = new EntityPoisonedDart(field_145850_b);
			EnumRotation rot = field_145850_b.func_180495_p(field_174879_c).func_177229_b(EnumRotation.FACING);
			// The spawn cell is the neighbour on the facing side.
			BlockPos pos = field_174879_c.func_177972_a(rot == EnumRotation.EAST ? EnumFacing.EAST : rot == EnumRotation.WEST ? EnumFacing.WEST : rot == EnumRotation.SOUTH ? EnumFacing.SOUTH : EnumFacing.NORTH);
			
			dart.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
			
			// Yaw per facing: WEST 90, SOUTH 0, NORTH 180, and EAST or any other value 270.
			// Example for SOUTH: yaw 0 gives dirX = -sin 0 = 0 and dirZ = cos 0 = 1, so the dart
			// heads toward +Z.
			float rotationYawIn = rot == EnumRotation.WEST ? 90F : rot == EnumRotation.SOUTH ? 0F : rot == EnumRotation.NORTH ? 180F : 270F;
			float rotationPitchIn = 0;
			float pitchOffset = 0;
			float velocity = 0.75F;
			float inaccuracy = 0;
			
			// 0.017453292F is pi/180, converting degrees to radians. With pitch and offset at 0
			// the cosine factors are 1 and dirY is 0.
			float dirX = -MathHelper.func_76126_a(rotationYawIn * 0.017453292F) * MathHelper.func_76134_b(rotationPitchIn * 0.017453292F);
			float dirY = -MathHelper.func_76126_a((rotationPitchIn + pitchOffset) * 0.017453292F);
			float dirZ = MathHelper.func_76134_b(rotationYawIn * 0.017453292F) * MathHelper.func_76134_b(rotationPitchIn * 0.017453292F);
			dart.func_70186_c(dirX, dirY, dirZ, velocity, inaccuracy);
			
			field_145850_b.func_72838_d(dart);
			prevEntId = dart.func_145782_y();
		}
		spawnDirty = false;
	}
}

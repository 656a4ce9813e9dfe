/*
 * Bow that fires EntityArrow entities using ammo from the player's PlayerDataTC ammo inventory
 * instead of the main inventory. On use it scans the ammo slots for a stack whose IAmmo item
 * accepts the held bow. It may consume one of that stack, and on the server it spawns an arrow
 * carrying the ammo type, this bow's flat damage bonus and this bow as collision listener. It then
 * sends the player's data to their client.
 */
package com.galdario.terraria.items.tools;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.terraria.api.ICollideListener;
import com.galdario.terraria.api.items.IAmmo;
import com.galdario.terraria.common.data.DataLoaderTC;
import com.galdario.terraria.common.data.player.PlayerDataTC;
import com.galdario.terraria.entity.projectile.EntityArrow;
import com.galdario.terraria.init.BuffsTC;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.utils.Translator;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTerrariaBow extends Item implements ICollideListener
{
	/**
	 * Flat bonus copied into each fired arrow's powerup and shown in the tooltip.
	 */
	protected float damageIncreased;
	
	public ItemTerrariaBow(String material, float damageIncrease)
	{
		func_77655_b("tools/bow_" + material);
		func_77656_e(0);
		func_77625_d(1);
		damageIncreased = damageIncrease;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		PlayerDataTC playerData = DataLoaderTC.getDataFor(player);
		InventoryDummy ammo = playerData.ammoInventory;
		
		// Only slots 0 to 3 are checked, in order, so the earliest usable stack is chosen; the
		// break below limits each use to one arrow.
		for(int i = 0; i < 4; ++i)
		{
			if(ammo.func_70301_a(i) != null && ammo.func_70301_a(i).func_77973_b() instanceof IAmmo
					&& ((IAmmo) ammo.func_70301_a(i).func_77973_b()).canBeUsedByBow(player.func_184586_b(hand)))
			{
				ItemStack ammoStack = ammo.func_70301_a(i);
				IAmmo ammoType = (IAmmo) ammoStack.func_77973_b();
				// Copy taken before consuming, used for the arrow's render location
				ItemStack ammoCopy = ammoStack.func_77946_l();
				// nextInt(100) yields 0 to 99, so with AMMO_RESERVATION active a roll of 0 to 19
				// skips consumption, saving ammo 20 times in 100; without the buff one is always
				// consumed.
				if(!playerData.activeBuffs().isBuffActive(BuffsTC.AMMO_RESERVATION) || player.func_70681_au().nextInt(100) >= 20)
					ammoStack.func_190918_g(1);
				
				// Consumption runs on both sides, but the sound, arrow and sync happen only when
				// field_72995_K is false.
				if(!world.field_72995_K)
				{
					HammerCore.audioProxy.playSoundAt(world, SoundsTC.BOW_SHOOT.name.toString(), player.func_180425_c(), 2, 1, SoundCategory.PLAYERS);
					EntityArrow arrow = new EntityArrow(world, player);
					arrow.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
					// The vector from func_70676_i(1.0F) is doubled before shifting the arrow's
					// start, so a vector of (1, 0, 0) moves the arrow 2 along the first axis.
					Vec3d motion = player.func_70676_i(1.0F).func_186678_a(2.0);
					arrow.field_70165_t += motion.field_72450_a;
					arrow.field_70163_u += motion.field_72448_b;
					arrow.field_70161_v += motion.field_72449_c;
					arrow.ammo = ammoType;
					arrow.powerup = damageIncreased;
					arrow.collideListener = this;
					arrow.renderLocation = ammoType.getEntityLocation(ammoCopy);
					world.func_72838_d(arrow);
					// Sends playerData's sync packet to the shooting player only, so their client
					// receives the ammo inventory after the change.
					if(player instanceof EntityPlayerMP)
						HCNet.INSTANCE.sendTo(playerData.getSyncPacket((EntityPlayerMP) player), (EntityPlayerMP) player);
				}
				
				break;
			}
		}
		
		// The superclass result is returned whether or not an arrow was fired.
		return super.func_77659_a(world, player, hand);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
		tooltip.add(Translator.tooltip("ranged_damage", damageIncreased));
	}

	/**
	 * Arrows call this on collision, and this bow does nothing in response.
	 */
	@Override
	public void onCollidedWith(RayTraceResult rtl)
	{
		
	}
}

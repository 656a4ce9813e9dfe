/*
 * On right-click the server takes the bed location, or the world spawn if none is set, and moves
 * it to the top solid block of that column. It sends the effect at the starting point, teleports
 * the player to the block centre and clears fall distance. Then it sends the effect and plays the
 * sound at the arrival point.
 */
package com.galdario.terraria.items.magic;

import com.galdario.hammercore.net.HCNet;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.items.IRareItem;
import com.galdario.terraria.init.SoundsTC;
import com.galdario.terraria.net.pkt.PacketMirrorTPFX;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Takes the player home: to the bed if one is set, else to the world spawn, on the ground there.
 * The teleport effect shows at both ends.
 */
public class ItemMagicMirror extends Item implements IRareItem
{
	public ItemMagicMirror(String name)
	{
		func_77655_b("magic/" + name);
		func_77625_d(1);
	}
	
	@Override
	public ItemRarity getRarity()
	{
		return ItemRarity.BLUE;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		if(!world.field_72995_K)
		{
			BlockPos home = player.func_180470_cg() != null ? player.func_180470_cg() : world.func_175694_M();
			// Raises the target to the surface so the player does not land inside blocks.
			home = world.func_175672_r(home);
			effect(world, player.func_174791_d());
			// The +.5 offsets put the player in the middle of the block.
			player.func_70634_a(home.func_177958_n() + .5, home.func_177956_o(), home.func_177952_p() + .5);
			// Stops fall distance built up before the teleport from causing damage.
			player.field_70143_R = 0;
			effect(world, player.func_174791_d());
			TerrariaCraft.playSound(SoundsTC.TELEPORT, world, player.func_174791_d(), 1F, 1F, SoundCategory.PLAYERS);
		}
		// Both sides report success; the client does nothing else.
		return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	private static void effect(World world, Vec3d vec)
	{
		PacketMirrorTPFX pkt = new PacketMirrorTPFX(vec);
		pkt.colorRed = 100;
		pkt.colorGreen = 180;
		pkt.colorBlue = 255;
		// Reaches players within 48 blocks in the same dimension, tinted (100, 180, 255).
		HCNet.INSTANCE.sendToAllAround(pkt, new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 48));
	}
}

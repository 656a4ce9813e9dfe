// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager
{
	public World field_73092_a;
	public EntityPlayerMP field_73090_b;

	public PlayerInteractionManager(World w) { field_73092_a = w; }
	/** Breaks a block as the player does: removedByPlayer, then the drops if the player can harvest it. */
	public boolean func_180237_b(BlockPos pos)
	{
		IBlockState s = field_73092_a.func_180495_p(pos);
		Block b = s.func_177230_c();
		TileEntity te = field_73092_a.func_175625_s(pos);
		ItemStack held = field_73090_b.func_184614_ca();
		if(held.func_77973_b().onBlockStartBreak(held, pos, field_73090_b)) return false;
		field_73092_a.func_180498_a(field_73090_b, 2001, pos, Block.func_176210_f(s));
		boolean creative = field_73090_b.func_184812_l_();
		boolean canHarvest = !creative && b.canHarvestBlock(field_73092_a, pos, field_73090_b);
		if(!creative && !held.func_190926_b()) held.func_77973_b().func_179218_a(held, field_73092_a, s, pos, field_73090_b);
		boolean removed = b.removedByPlayer(s, field_73092_a, pos, field_73090_b, canHarvest);
		if(removed) b.func_176206_d(field_73092_a, pos, s);
		if(removed && canHarvest) b.func_180657_a(field_73092_a, field_73090_b, pos, s, te, held.func_77946_l());
		return removed;
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractionManager
{
	public World field_73092_a;
	public EntityPlayerMP field_73090_b;

	public PlayerInteractionManager(World w) { field_73092_a = w; }
	/** A left click on a block: the event (which may cancel it), then an instant break when the block breaks in one hit. */
	public void func_180784_a(BlockPos pos, EnumFacing side)
	{
		PlayerInteractEvent.LeftClickBlock e = new PlayerInteractEvent.LeftClickBlock(field_73090_b, pos, side, new Vec3d(pos));
		if(MinecraftForge.EVENT_BUS.post(e)) return;
		IBlockState s = field_73092_a.func_180495_p(pos);
		if(field_73090_b.func_184812_l_()) { func_180237_b(pos); return; }
		if(e.getUseBlock() != Event.Result.DENY) s.func_177230_c().func_180649_a(field_73092_a, pos, field_73090_b);
		if(!s.func_185904_a().equals(net.minecraft.block.material.Material.field_151579_a) && s.func_185903_a(field_73090_b, field_73092_a, pos) >= 1) func_180237_b(pos);
	}
	/** A right click with an item in the air: the event, then the item's onItemRightClick; the hand gets the result. */
	public EnumActionResult func_187250_a(EntityPlayer p, World w, ItemStack st, EnumHand hand)
	{
		if(st.func_190926_b() || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, hand))) return EnumActionResult.PASS;
		int count = st.func_190916_E();
		ActionResult<ItemStack> r = st.func_77957_a(w, p, hand);
		ItemStack out = r.func_188398_b();
		if(out != st || out.func_190916_E() != count) p.func_184611_a(hand, out.func_190926_b() ? ItemStack.field_190927_a : out);
		return r.func_188397_a();
	}
	/** A right click on a block: the event, the block's onBlockActivated (unless sneaking with items), then the item's onItemUse. */
	public EnumActionResult func_187251_a(EntityPlayer p, World w, ItemStack st, EnumHand hand, BlockPos pos, EnumFacing f, float hx, float hy, float hz)
	{
		if(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, hand, pos, f, new Vec3d(hx, hy, hz)))) return EnumActionResult.PASS;
		boolean bypass = !p.func_184614_ca().func_190926_b() || !p.func_184592_cb().func_190926_b();
		if(!p.func_70093_af() || !bypass)
		{
			IBlockState s = w.func_180495_p(pos);
			if(s.func_177230_c().func_180639_a(w, pos, s, p, hand, f, hx, hy, hz)) return EnumActionResult.SUCCESS;
		}
		if(st.func_190926_b()) return EnumActionResult.PASS;
		int count = st.func_190916_E();
		EnumActionResult r = st.func_179546_a(p, w, pos, hand, f, hx, hy, hz);
		if(p.func_184812_l_()) st.func_190920_e(count);
		return r;
	}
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

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block b) { field_150939_a = b; }
	public Block func_179223_d() { return field_150939_a; }
	@Override public String func_77667_c(ItemStack st) { return field_150939_a.func_149739_a(); }
	@Override public String func_77658_a() { return field_150939_a.func_149739_a(); }
	@Override public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
	@Override public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if(func_194125_a(tab)) field_150939_a.func_149666_a(tab, items); }
	@Override public EnumActionResult func_180614_a(EntityPlayer p, World w, BlockPos pos, EnumHand hand, EnumFacing f, float hx, float hy, float hz)
	{
		IBlockState at = w.func_180495_p(pos);
		if(!at.func_177230_c().func_176200_f(w, pos)) pos = pos.func_177972_a(f);
		ItemStack st = p.func_184586_b(hand);
		// Unlike vanilla, the player's edit permission for the position is not checked.
		if(st.func_190926_b() || !w.func_190527_a(field_150939_a, pos, false, f, p)) return EnumActionResult.FAIL;
		IBlockState s = field_150939_a.getStateForPlacement(w, pos, f, hx, hy, hz, func_77647_b(st.func_77960_j()), p, hand);
		if(!placeBlockAt(st, p, w, pos, f, hx, hy, hz, s)) return EnumActionResult.FAIL;
		SoundType t = field_150939_a.func_185467_w();
		w.func_184133_a(p, pos, t.func_185841_e(), SoundCategory.BLOCKS, (t.func_185843_a() + 1) / 2, t.func_185847_b() * .8F);
		st.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
	public boolean placeBlockAt(ItemStack st, EntityPlayer p, World w, BlockPos pos, EnumFacing side, float hx, float hy, float hz, IBlockState s)
	{
		if(!w.func_180501_a(pos, s, 11)) return false;
		IBlockState now = w.func_180495_p(pos);
		// Vanilla also copies the stack's stored tile entity data onto the placed block; this stub
		// does not.
		if(now.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(w, pos, now, p, st);
		return true;
	}
}

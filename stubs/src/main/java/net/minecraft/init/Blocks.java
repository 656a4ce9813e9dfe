// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.SoundType;
import net.minecraft.util.ResourceLocation;

/** The vanilla blocks the mod names, registered in vanilla id order (air first). */
public class Blocks
{
	public static final Block field_150350_a = reg(0, "air", new Block(Material.field_151579_a) {
		@Override public boolean func_149662_c(net.minecraft.block.state.IBlockState s) { return false; }
		@Override public boolean func_149686_d(net.minecraft.block.state.IBlockState s) { return false; }
		@Override public net.minecraft.util.math.AxisAlignedBB func_180646_a(net.minecraft.block.state.IBlockState s, net.minecraft.world.IBlockAccess w, net.minecraft.util.math.BlockPos p) { return null; }
		@Override public net.minecraft.block.state.BlockFaceShape func_193383_a(net.minecraft.world.IBlockAccess w, net.minecraft.block.state.IBlockState s, net.minecraft.util.math.BlockPos p, net.minecraft.util.EnumFacing f) { return net.minecraft.block.state.BlockFaceShape.UNDEFINED; }
	});
	public static final Block field_150348_b = reg(1, "stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10));
	public static final Block field_150349_c = reg(2, "grass", new Block(Material.field_151577_b).func_149711_c(.6F).func_149672_a(SoundType.field_185850_c));
	public static final Block field_150346_d = reg(3, "dirt", new Block(Material.field_151578_c).func_149711_c(.5F).func_149672_a(SoundType.field_185849_b));
	public static final Block field_150347_e = reg(4, "cobblestone", new Block(Material.field_151576_e).func_149711_c(2).func_149752_b(10));
	public static final Block field_150357_h = reg(7, "bedrock", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000));
	/**
	 * Only the still liquids are registered; vanilla also has flowing_water at id 8 and
	 * flowing_lava at id 10.
	 */
	public static final Block field_150355_j = reg(9, "water", new net.minecraft.block.BlockLiquid(Material.field_151586_h).func_149711_c(100).func_149713_g(3));
	public static final Block field_150353_l = reg(11, "lava", new net.minecraft.block.BlockLiquid(Material.field_151587_i).func_149711_c(100).func_149715_a(1F));
	/**
	 * Built as a plain Block, not a BlockFalling as in vanilla, so sand is no falling block here
	 * and EntityFallingBlock's landing hook never applies to it.
	 */
	public static final Block field_150354_m = reg(12, "sand", new Block(Material.field_151595_p).func_149711_c(.5F).func_149672_a(SoundType.field_185855_h));
	/**
	 * Likewise a plain Block, where vanilla gravel is a falling block.
	 */
	public static final Block field_150351_n = reg(13, "gravel", new Block(Material.field_151595_p).func_149711_c(.6F).func_149672_a(SoundType.field_185849_b));
	public static final Block field_150352_o = reg(14, "gold_ore", new Block(Material.field_151576_e).func_149711_c(3).func_149752_b(5));
	public static final Block field_150366_p = reg(15, "iron_ore", new Block(Material.field_151576_e).func_149711_c(3).func_149752_b(5));
	public static final Block field_150365_q = reg(16, "coal_ore", new Block(Material.field_151576_e).func_149711_c(3).func_149752_b(5));
	public static final Block field_150369_x = reg(21, "lapis_ore", new Block(Material.field_151576_e).func_149711_c(3).func_149752_b(5));
	public static final Block field_150322_A = reg(24, "sandstone", new Block(Material.field_151576_e).func_149711_c(.8F));
	public static final Block field_150329_H = reg(31, "tallgrass", new Block(Material.field_151582_l).func_149672_a(SoundType.field_185850_c));
	public static final Block field_150327_N = reg(37, "yellow_flower", new Block(Material.field_151585_k).func_149672_a(SoundType.field_185850_c));
	public static final Block field_150328_O = reg(38, "red_flower", new Block(Material.field_151585_k).func_149672_a(SoundType.field_185850_c));
	public static final Block field_150341_Y = reg(48, "mossy_cobblestone", new Block(Material.field_151576_e).func_149711_c(2).func_149752_b(10));
	public static final Block field_150343_Z = reg(49, "obsidian", new Block(Material.field_151576_e).func_149711_c(50).func_149752_b(2000));
	public static final Block field_150482_ag = reg(56, "diamond_ore", new Block(Material.field_151576_e).func_149711_c(3).func_149752_b(5));
	public static final Block field_150450_ax = reg(73, "redstone_ore", new Block(Material.field_151576_e).func_149711_c(3).func_149752_b(5));
	public static final Block field_150431_aC = reg(78, "snow_layer", new Block(Material.field_151597_y) {
		// One layer: an eighth of a block high to the crosshair, nothing to collide with.
		@Override public boolean func_149662_c(net.minecraft.block.state.IBlockState s) { return false; }
		@Override public boolean func_149686_d(net.minecraft.block.state.IBlockState s) { return false; }
		// Fixed at one layer; vanilla snow has one to eight layers and this box grows by an eighth
		// per layer.
		@Override public net.minecraft.util.math.AxisAlignedBB func_185496_a(net.minecraft.block.state.IBlockState s, net.minecraft.world.IBlockAccess w, net.minecraft.util.math.BlockPos p) { return new net.minecraft.util.math.AxisAlignedBB(0, 0, 0, 1, .125, 1); }
		@Override public net.minecraft.util.math.AxisAlignedBB func_180646_a(net.minecraft.block.state.IBlockState s, net.minecraft.world.IBlockAccess w, net.minecraft.util.math.BlockPos p) { return null; }
	}.func_149711_c(.1F).func_149672_a(SoundType.field_185856_i));
	public static final Block field_150435_aG = reg(82, "clay", new Block(Material.field_151571_B).func_149711_c(.6F).func_149672_a(SoundType.field_185849_b));
	public static final Block field_150415_aT = reg(96, "trapdoor", new Block(Material.field_151575_d).func_149711_c(3).func_149672_a(SoundType.field_185848_a));
	public static final Block field_150391_bh = reg(110, "mycelium", new Block(Material.field_151577_b).func_149711_c(.6F).func_149672_a(SoundType.field_185850_c));
	public static final Block field_150412_bA = reg(129, "emerald_ore", new Block(Material.field_151576_e).func_149711_c(3).func_149752_b(5));
	public static final Block field_150406_ce = reg(159, "stained_hardened_clay", new Block(Material.field_151576_e).func_149711_c(1.25F).func_149752_b(7));
	public static final Block field_150405_ch = reg(172, "hardened_clay", new Block(Material.field_151576_e).func_149711_c(1.25F).func_149752_b(7));
	public static final Block field_150398_cm = reg(175, "double_plant", new Block(Material.field_151582_l).func_149672_a(SoundType.field_185850_c));
	public static final Block field_180413_ao = reg(193, "wooden_door", new Block(Material.field_151575_d).func_149711_c(3).func_149672_a(SoundType.field_185848_a));
	public static final Block field_180414_ap = reg(194, "spruce_door", new Block(Material.field_151575_d).func_149711_c(3).func_149672_a(SoundType.field_185848_a));
	public static final Block field_180412_aq = reg(195, "birch_door", new Block(Material.field_151575_d).func_149711_c(3).func_149672_a(SoundType.field_185848_a));
	public static final Block field_180411_ar = reg(196, "jungle_door", new Block(Material.field_151575_d).func_149711_c(3).func_149672_a(SoundType.field_185848_a));
	public static final Block field_180410_as = reg(197, "acacia_door", new Block(Material.field_151575_d).func_149711_c(3).func_149672_a(SoundType.field_185848_a));
	public static final Block field_180409_at = reg(198, "dark_oak_door", new Block(Material.field_151575_d).func_149711_c(3).func_149672_a(SoundType.field_185848_a));

	private static Block reg(int id, String name, Block b)
	{
		ResourceLocation rl = new ResourceLocation(name);
		b.setRegistryName(rl);
		// Uses the registry name as the translation key; vanilla gives many of these blocks other
		// keys, such as oreGold for gold_ore.
		b.func_149663_c(name);
		Block.field_149771_c.func_177775_a(id, rl, b);
		return b;
	}
}

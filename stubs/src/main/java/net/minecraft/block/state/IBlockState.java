// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A block with values for its properties; the behaviour calls go to the block. */
public interface IBlockState
{
	Block func_177230_c();
	Collection<IProperty<?>> func_177227_a();
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
	<T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);
	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
	default boolean func_185913_b() { return func_177230_c().func_149730_j(this); }
	default boolean func_185917_h() { return func_177230_c().func_149686_d(this); }
	default boolean func_185914_p() { return func_177230_c().func_149662_c(this); }
	default boolean func_185915_l() { return func_177230_c().func_149721_r(this); }
	default boolean func_185897_m() { return func_177230_c().func_149744_f(this); }
	default int func_185891_c() { return func_177230_c().func_149717_k(this); }
	/**
	 * Ignores world and pos: Forge passes them on to the block's positional light opacity, so a
	 * block that overrides that version is not consulted here.
	 */
	default int getLightOpacity(net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return func_185891_c(); }
	default int func_185906_d() { return func_177230_c().func_149750_m(this); }
	default float func_185887_b(World w, BlockPos pos) { return func_177230_c().func_176195_g(this, w, pos); }
	default float func_185903_a(EntityPlayer p, World w, BlockPos pos) { return func_177230_c().func_180647_a(this, p, w, pos); }
	default EnumBlockRenderType func_185901_i() { return func_177230_c().func_149645_b(this); }
	default AxisAlignedBB func_185900_c(IBlockAccess w, BlockPos pos) { return func_177230_c().func_185496_a(this, w, pos); }
	@Nullable default AxisAlignedBB func_185890_d(IBlockAccess w, BlockPos pos) { return func_177230_c().func_180646_a(this, w, pos); }
	default void func_185908_a(World w, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> out, @Nullable Entity e, boolean b) { func_177230_c().func_185477_a(this, w, pos, box, out, e, b); }
	default BlockFaceShape func_193401_d(IBlockAccess w, BlockPos pos, EnumFacing f) { return func_177230_c().func_193383_a(w, this, pos, f); }
	default void func_189546_a(World w, BlockPos pos, Block from, BlockPos fromPos) { func_177230_c().func_189540_a(this, w, pos, from, fromPos); }
	default int func_185911_a(IBlockAccess w, BlockPos pos, EnumFacing f) { return func_177230_c().func_180656_a(this, w, pos, f); }
	default boolean func_185894_c(IBlockAccess w, BlockPos pos, EnumFacing f) { return func_177230_c().func_176225_a(this, w, pos, f); }
	default boolean isSideSolid(IBlockAccess w, BlockPos pos, EnumFacing f) { return func_177230_c().isSideSolid(this, w, pos, f); }
	default int getLightValue(IBlockAccess w, BlockPos pos) { return func_177230_c().getLightValue(this, w, pos); }
}

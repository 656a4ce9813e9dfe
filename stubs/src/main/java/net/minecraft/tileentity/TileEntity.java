// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, String> NAMES = new HashMap<>();
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private int blockMetadata = -1;
	protected Block field_145854_h;

	public static void func_190560_a(String id, Class<? extends TileEntity> c) { REGISTRY.put(new ResourceLocation(id).toString(), c); NAMES.put(c, new ResourceLocation(id).toString()); }
	@Nullable public static ResourceLocation func_190559_a(Class<? extends TileEntity> c) { String n = NAMES.get(c); return n == null ? null : new ResourceLocation(n); }
	@Nullable public static TileEntity func_190200_a(World w, NBTTagCompound nbt)
	{
		Class<? extends TileEntity> c = REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")).toString());
		if(c == null) return null;
		try { TileEntity t = c.newInstance(); t.func_145834_a(w); t.func_145839_a(nbt); return t; } catch(ReflectiveOperationException e) { e.printStackTrace(); return null; }
	}
	public void func_145834_a(World w) { field_145850_b = w; }
	public World func_145831_w() { return field_145850_b; }
	public boolean func_145830_o() { return field_145850_b != null; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public void func_174878_a(BlockPos p) { field_174879_c = p.func_185334_h(); }
	/**
	 * This stub reads only the position, while the game also reads the ForgeData tag and the
	 * capabilities.
	 */
	public void func_145839_a(NBTTagCompound nbt) { field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")); }
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		ResourceLocation rl = func_190559_a(getClass());
		if(rl == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", rl.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n()); nbt.func_74768_a("y", field_174879_c.func_177956_o()); nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}
	public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
	/**
	 * Does nothing here, while the game marks the chunk dirty and updates neighbouring comparators
	 * when the tile entity has a world.
	 */
	public void func_70296_d() { }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }
	public void onLoad() {}
	public void onChunkUnload() {}
	public void func_145836_u() { field_145854_h = null; blockMetadata = -1; }
	public boolean canRenderBreaking() { return false; }
	public boolean shouldRefresh(World w, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState.func_177230_c() != newState.func_177230_c(); }
}

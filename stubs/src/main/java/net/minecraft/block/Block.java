// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraft.block.SoundType;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	public static final AxisAlignedBB field_185506_k = null;
	protected static final Random RANDOM = new Random();
	protected boolean field_149787_q, field_149785_s, field_149789_z, field_149783_u = true;
	protected int field_149786_r, field_149784_t;
	protected float field_149782_v, field_149781_w, field_149763_I;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	public float field_149765_K = 0.6F;
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;
	private final java.util.Map<String, Integer> harvestLevels = new java.util.HashMap<>();
	private final java.util.Map<String, String> harvestTools = new java.util.HashMap<>();

	public Block(Material material)
	{
		field_149764_J = material;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
		// The full-block flag is read through func_149730_j, which by default returns this same
		// flag while it is still false, so a block starts with it false and light opacity 0 unless
		// a subclass overrides that method; Minecraft sets it from whether the default state is an
		// opaque cube (true by default), so its blocks start at opacity 255.
		field_149787_q = func_149730_j(func_176223_P());
		field_149786_r = field_149787_q ? 255 : 0;
		field_149785_s = !material.func_76228_b();
	}
	public static int func_149682_b(Block b) { return field_149771_c.func_148757_b(b); }
	public static Block func_149729_e(int id) { return field_149771_c.func_148754_a(id); }
	public static IBlockState func_176220_d(int id) { return func_149729_e(id & 4095).func_176203_a(id >> 12); }
	public static int func_176210_f(IBlockState s) { Block b = s.func_177230_c(); return func_149682_b(b) + (b.func_176201_c(s) << 12); }
	public static Block func_149634_a(@Nullable Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a; }

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	public BlockStateContainer func_176194_O() { return field_176227_L; }
	protected final void func_180632_j(IBlockState s) { defaultBlockState = s; }
	public final IBlockState func_176223_P() { return defaultBlockState; }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	public int func_176201_c(IBlockState s) { if(!s.func_177228_b().isEmpty()) throw new IllegalArgumentException("Don't know how to convert " + s + " back into data..."); return 0; }
	public IBlockState getStateForPlacement(World w, BlockPos pos, EnumFacing f, float hx, float hy, float hz, int meta, EntityLivingBase placer, EnumHand hand) { return func_176203_a(meta); }

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public String func_149739_a() { return "tile." + unlocalizedName; }
	public String func_149732_F() { return I18n.func_74838_a(func_149739_a() + ".name"); }
	public Block func_149672_a(SoundType s) { field_149762_H = s; return this; }
	public Block func_149711_c(float h) { field_149782_v = h; if(field_149781_w < h * 5) field_149781_w = h * 5; return this; }
	public Block func_149752_b(float r) { field_149781_w = r * 3; return this; }
	public Block func_149722_s() { return func_149711_c(-1); }
	public Block func_149715_a(float v) { field_149784_t = (int) (15 * v); return this; }
	public Block func_149713_g(int o) { field_149786_r = o; return this; }
	public Block func_149675_a(boolean b) { field_149789_z = b; return this; }
	public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
	public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
	public boolean func_149653_t() { return field_149789_z; }
	public float func_176195_g(IBlockState s, World w, BlockPos pos) { return field_149782_v; }
	public Material func_149688_o(IBlockState s) { return field_149764_J; }
	public SoundType getSoundType(IBlockState s, World w, BlockPos pos, @Nullable Entity e) { return field_149762_H; }
	public SoundType func_185467_w() { return field_149762_H; }
	public void setHarvestLevel(String tool, int level) { harvestTools.put("", tool); harvestLevels.put("", level); }
	public int getHarvestLevel(IBlockState s) { return harvestLevels.getOrDefault("", -1); }
	public String getHarvestTool(IBlockState s) { return harvestTools.get(""); }
	public boolean isToolEffective(String type, IBlockState s) { return type != null && type.equals(getHarvestTool(s)); }

	public boolean func_149730_j(IBlockState s) { return field_149787_q; }
	public boolean func_149686_d(IBlockState s) { return true; }
	public boolean func_149662_c(IBlockState s) { return true; }
	/**
	 * Minecraft also requires that the state cannot provide redstone power; this stub leaves that
	 * check out.
	 */
	public boolean func_149721_r(IBlockState s) { return s.func_185904_a().func_76218_k() && s.func_185917_h(); }
	public boolean func_149744_f(IBlockState s) { return false; }
	public int func_180656_a(IBlockState s, IBlockAccess w, BlockPos pos, EnumFacing f) { return 0; }
	public int func_149717_k(IBlockState s) { return field_149786_r; }
	public int func_149750_m(IBlockState s) { return field_149784_t; }
	public int getLightValue(IBlockState s, IBlockAccess w, BlockPos pos) { return s.func_185906_d(); }
	public boolean isAir(IBlockState s, IBlockAccess w, BlockPos pos) { return s.func_185904_a() == Material.field_151579_a; }
	public boolean isSideSolid(IBlockState s, IBlockAccess w, BlockPos pos, EnumFacing side) { return s.func_185913_b() || func_193383_a(w, s, pos, side) == BlockFaceShape.SOLID; }
	public BlockFaceShape func_193383_a(IBlockAccess w, IBlockState s, BlockPos pos, EnumFacing f) { return BlockFaceShape.SOLID; }
	public boolean func_176200_f(IBlockAccess w, BlockPos pos) { return w.func_180495_p(pos).func_185904_a().func_76222_j(); }
	/**
	 * Only the neighbour's opacity decides here; Minecraft first returns true when this block's
	 * box stops short of that side, then asks the neighbour whether it blocks rendering of the
	 * face.
	 */
	public boolean func_176225_a(IBlockState s, IBlockAccess w, BlockPos pos, EnumFacing f) { return !w.func_180495_p(pos.func_177972_a(f)).func_185914_p(); }
	public EnumBlockRenderType func_149645_b(IBlockState s) { return EnumBlockRenderType.MODEL; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	public void func_180655_c(IBlockState s, World w, BlockPos pos, Random r) {}
	public void func_190948_a(ItemStack st, @Nullable World w, List<String> tooltip, net.minecraft.client.util.ITooltipFlag flag) {}
	public float getSlipperiness(IBlockState s, IBlockAccess w, BlockPos pos, @Nullable Entity e) { return field_149765_K; }

	public AxisAlignedBB func_185496_a(IBlockState s, IBlockAccess w, BlockPos pos) { return field_185505_j; }
	@Nullable public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos pos) { return s.func_185900_c(w, pos); }
	public void func_185477_a(IBlockState s, World w, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> out, @Nullable Entity e, boolean b) { func_185492_a(pos, box, out, s.func_185890_d(w, pos)); }
	protected static void func_185492_a(BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> out, @Nullable AxisAlignedBB blockBox) { if(blockBox != null) { AxisAlignedBB b = blockBox.func_186670_a(pos); if(box.func_72326_a(b)) out.add(b); } }
	public boolean func_176209_a(IBlockState s, boolean hitIfLiquid) { return true; }

	public boolean func_176196_c(World w, BlockPos pos) { return w.func_180495_p(pos).func_177230_c().func_176200_f(w, pos); }
	public boolean func_176198_a(World w, BlockPos pos, EnumFacing side) { return func_176196_c(w, pos); }
	public void func_176213_c(World w, BlockPos pos, IBlockState s) {}
	public void func_180663_b(World w, BlockPos pos, IBlockState s) { if(hasTileEntity(s)) w.func_175713_t(pos); }
	public void func_189540_a(IBlockState s, World w, BlockPos pos, Block from, BlockPos fromPos) {}
	public void func_180650_b(World w, BlockPos pos, IBlockState s, Random r) {}
	public void func_180645_a(World w, BlockPos pos, IBlockState s, Random r) { func_180650_b(w, pos, s, r); }
	public int func_149738_a(World w) { return 10; }
	public void func_180633_a(World w, BlockPos pos, IBlockState s, EntityLivingBase placer, ItemStack stack) {}
	public void func_176208_a(World w, BlockPos pos, IBlockState s, EntityPlayer p) {}
	public void func_180634_a(World w, BlockPos pos, IBlockState s, Entity e) {}
	public void func_180658_a(World w, BlockPos pos, Entity e, float fall) { e.func_180430_e(fall, 1); }
	public boolean func_180639_a(World w, BlockPos pos, IBlockState s, EntityPlayer p, EnumHand hand, EnumFacing f, float hx, float hy, float hz) { return false; }
	public void func_180649_a(World w, BlockPos pos, EntityPlayer p) {}
	public void func_176206_d(World w, BlockPos pos, IBlockState s) {}

	public boolean hasTileEntity(IBlockState s) { return this instanceof ITileEntityProvider; }
	@Nullable public TileEntity createTileEntity(World w, IBlockState s) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(w, func_176201_c(s)) : null; }

	public float func_180647_a(IBlockState s, EntityPlayer p, World w, BlockPos pos)
	{
		float h = s.func_185887_b(w, pos);
		if(h < 0) return 0;
		return canHarvestBlock(w, pos, p) ? p.getDigSpeed(s, pos) / h / 30F : p.getDigSpeed(s, pos) / h / 100F;
	}
	public boolean canHarvestBlock(IBlockAccess w, BlockPos pos, EntityPlayer p)
	{
		IBlockState s = w.func_180495_p(pos);
		if(s.func_185904_a().func_76229_l()) return true;
		ItemStack st = p.func_184614_ca(); String tool = getHarvestTool(s);
		if(st.func_190926_b() || tool == null) return p.func_184823_b(s);
		int lvl = st.func_77973_b().getHarvestLevel(st, tool, p, s);
		return lvl < 0 ? p.func_184823_b(s) : lvl >= getHarvestLevel(s);
	}
	public boolean removedByPlayer(IBlockState s, World w, BlockPos pos, EntityPlayer p, boolean willHarvest) { func_176208_a(w, pos, s, p); return w.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), w.field_72995_K ? 11 : 3); }
	/**
	 * Drops with fortune 0 only; Minecraft also counts the mining stat, adds exhaustion, drops the
	 * block itself under silk touch and takes fortune from the tool.
	 */
	public void func_180657_a(World w, EntityPlayer p, BlockPos pos, IBlockState s, @Nullable TileEntity te, ItemStack tool) { func_176226_b(w, pos, s, 0); }

	public Item func_180660_a(IBlockState s, Random r, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random r) { return 1; }
	public int func_149679_a(int fortune, Random r) { return func_149745_a(r); }
	public int func_180651_a(IBlockState s) { return 0; }
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess w, BlockPos pos, IBlockState s, int fortune)
	{
		Random r = w instanceof World ? ((World) w).field_73012_v : new Random();
		int n = func_149679_a(fortune, r);
		for(int i = 0; i < n; ++i) { Item item = func_180660_a(s, r, fortune); if(item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(s))); }
	}
	/** Forge's older form, which the drops go through: it gathers the NonNullList form. */
	public List<ItemStack> getDrops(IBlockAccess w, BlockPos pos, IBlockState s, int fortune) { NonNullList<ItemStack> l = NonNullList.func_191196_a(); getDrops(l, w, pos, s, fortune); return l; }
	public final void func_176226_b(World w, BlockPos pos, IBlockState s, int fortune) { func_180653_a(w, pos, s, 1, fortune); }
	/**
	 * Forge also lets the harvest-drops event change the list and chance before these rolls; this
	 * stub fires no event.
	 */
	public void func_180653_a(World w, BlockPos pos, IBlockState s, float chance, int fortune)
	{
		if(w.field_72995_K) return;
		List<ItemStack> drops = getDrops(w, pos, s, fortune);
		for(ItemStack st : drops) if(w.field_73012_v.nextFloat() <= chance) func_180635_a(w, pos, st);
	}
	/**
	 * Lands exactly at the block centre; Minecraft offsets the item randomly by 0.25 to 0.75 on
	 * each axis and spawns nothing when the doTileDrops game rule is off.
	 */
	public static void func_180635_a(World w, BlockPos pos, ItemStack st)
	{
		if(w.field_72995_K || st.func_190926_b()) return;
		EntityItem e = new EntityItem(w, pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5, st);
		e.func_174869_p();
		w.func_72838_d(e);
	}
	public ItemStack getPickBlock(IBlockState s, net.minecraft.util.math.RayTraceResult target, World w, BlockPos pos, EntityPlayer p) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(s)); }
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
	public boolean isLadder(IBlockState s, IBlockAccess w, BlockPos pos, EntityLivingBase e) { return false; }
	/**
	 * Always false in this stub; Forge answers from the plant's type and this block, for example
	 * true for a plains plant on grass, dirt or farmland.
	 */
	public boolean canSustainPlant(IBlockState s, IBlockAccess w, BlockPos pos, EnumFacing f, net.minecraftforge.common.IPlantable plant) { return false; }
	@Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}

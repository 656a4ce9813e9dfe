// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX, field_77789_bW;
	private CreativeTabs tabToDisplayOn;
	private String unlocalizedName;
	private final Map<String, Integer> toolClasses = new HashMap<>();

	public static Item func_150899_d(int id) { return field_150901_e.func_148754_a(id); }
	public static Item func_150898_a(Block b) { Item i = field_179220_a.get(b); return i == null ? net.minecraft.init.Items.field_190931_a : i; }
	@Nullable public static Item func_111206_d(String id)
	{
		Item i = field_150901_e.func_82594_a(new ResourceLocation(id));
		if(i == null) try { return func_150899_d(Integer.parseInt(id)); } catch(NumberFormatException e) {}
		return i;
	}

	public Item func_77625_d(int n) { field_77777_bU = n; return this; }
	public int func_77639_j() { return field_77777_bU; }
	public int getItemStackLimit(ItemStack st) { return func_77639_j(); }
	/**
	 * Clears the subtype flag when the damage is positive, which vanilla setMaxDamage does not do.
	 */
	public Item func_77656_e(int d) { maxDamage = d; if(d > 0) field_77787_bX = false; return this; }
	public int func_77612_l() { return maxDamage; }
	public int getMaxDamage(ItemStack st) { return func_77612_l(); }
	public boolean func_77645_m() { return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1); }
	public boolean func_77614_k() { return field_77787_bX; }
	public int func_77647_b(int damage) { return 0; }
	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public String func_77658_a() { return "item." + unlocalizedName; }
	public String func_77667_c(ItemStack st) { return func_77658_a(); }
	public boolean hasCustomEntity(ItemStack stack) { return false; }
	public boolean onEntityItemUpdate(net.minecraft.entity.item.EntityItem entityItem) { return false; }
	public boolean func_179215_a(net.minecraft.nbt.NBTTagCompound nbt) { return false; }
	public String func_77653_i(ItemStack st) { return I18n.func_74838_a(func_77667_c(st) + ".name").trim(); }
	public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
	public CreativeTabs func_77640_w() { return tabToDisplayOn; }
	/**
	 * Tab field_78027_g matches here even when the item has no tab, while vanilla first requires a
	 * non-null tab.
	 */
	protected boolean func_194125_a(CreativeTabs tab) { return tab == CreativeTabs.field_78027_g || tab == func_77640_w(); }
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if(func_194125_a(tab)) items.add(new ItemStack(this)); }
	public void setHarvestLevel(String toolClass, int level) { if(level < 0) toolClasses.remove(toolClass); else toolClasses.put(toolClass, level); }
	public java.util.Set<String> getToolClasses(ItemStack st) { return toolClasses.keySet(); }
	public int getHarvestLevel(ItemStack st, String toolClass, @Nullable EntityPlayer p, @Nullable IBlockState s) { return toolClasses.getOrDefault(toolClass, -1); }
	public float func_150893_a(ItemStack st, IBlockState s) { return 1.0F; }
	public boolean func_150897_b(IBlockState s) { return false; }
	public boolean canHarvestBlock(IBlockState s, ItemStack st) { return func_150897_b(s); }

	public ActionResult<ItemStack> func_77659_a(World w, EntityPlayer p, EnumHand hand) { return new ActionResult<>(EnumActionResult.PASS, p.func_184586_b(hand)); }
	public EnumActionResult func_180614_a(EntityPlayer p, World w, BlockPos pos, EnumHand hand, EnumFacing f, float hx, float hy, float hz) { return EnumActionResult.PASS; }
	public boolean func_179218_a(ItemStack st, World w, IBlockState s, BlockPos pos, EntityLivingBase e) { return false; }
	public void func_77663_a(ItemStack st, World w, Entity e, int slot, boolean selected) {}
	public void func_77622_d(ItemStack st, World w, EntityPlayer p) {}
	public void func_77624_a(ItemStack st, @Nullable World w, List<String> tooltip, ITooltipFlag flag) {}
	/**
	 * Always common in this stub; vanilla gives rare when the stack is enchanted.
	 */
	public net.minecraft.item.EnumRarity func_77613_e(ItemStack st) { return net.minecraft.item.EnumRarity.COMMON; }
	public boolean func_77636_d(ItemStack st) { return st.func_77948_v(); }
	/**
	 * Always false here; Forge compares the stack's equipment slot with the slot asked about.
	 */
	public boolean isValidArmor(ItemStack st, net.minecraft.inventory.EntityEquipmentSlot slot, Entity e) { return false; }
	public boolean onLeftClickEntity(ItemStack st, EntityPlayer p, Entity target) { return false; }
	public boolean onEntitySwing(EntityLivingBase e, ItemStack st) { return false; }
	/**
	 * Derived from a name here, so it differs from vanilla's fixed attack-damage UUID.
	 */
	protected static final java.util.UUID field_111210_e = java.util.UUID.nameUUIDFromBytes("attack damage modifier".getBytes());
	/** getItemAttributeModifiers: the attribute modifiers the item gives in the slot (none here). */
	public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(net.minecraft.inventory.EntityEquipmentSlot slot) { return com.google.common.collect.HashMultimap.create(); }
	/** Forge: the stack's modifiers in the slot, by default the item's. */
	public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> getAttributeModifiers(net.minecraft.inventory.EntityEquipmentSlot slot, ItemStack st) { return func_111205_h(slot); }
	public boolean onBlockStartBreak(ItemStack st, BlockPos pos, EntityPlayer p) { return false; }
	public boolean shouldCauseReequipAnimation(ItemStack a, ItemStack b, boolean slotChanged) { return !a.equals(b); }
	@Nullable public Entity createEntity(World w, Entity location, ItemStack st) { return null; }
	@Override public String toString() { return String.valueOf(getRegistryName()); }

	/** Tool materials; the mod adds its own through EnumHelper.addToolMaterial. */
	public enum ToolMaterial
	{
		/**
		 * No constants here, unlike vanilla's five materials, so only materials added at run time
		 * exist.
		 */
		;
		private final int harvestLevel, maxUses, enchantability;
		private final float efficiency, damage;
		ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
		{
			this.harvestLevel = harvestLevel; this.maxUses = maxUses; this.efficiency = efficiency; this.damage = damage; this.enchantability = enchantability;
		}
		public int func_77996_d() { return harvestLevel; }
		public int func_77997_a() { return maxUses; }
		public float func_77998_b() { return efficiency; }
		public float func_78000_c() { return damage; }
	}
	
	/** Forge: the font for this item's stack text (null: the default). */
	public net.minecraft.client.gui.FontRenderer getFontRenderer(ItemStack stack)
	{
		return null;
	}
}

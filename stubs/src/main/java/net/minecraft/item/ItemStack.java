// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int stackSize, itemDamage;
	private NBTTagCompound stackTagCompound;
	public int field_77992_b;

	public ItemStack(Block b) { this(b, 1); }
	public ItemStack(Block b, int count) { this(b, count, 0); }
	public ItemStack(Block b, int count, int meta) { this(Item.func_150898_a(b), count, meta); }
	public ItemStack(Item i) { this(i, 1); }
	public ItemStack(Item i, int count) { this(i, count, 0); }
	public ItemStack(Item i, int count, int meta) { this(i, count, meta, null); }
	public ItemStack(Item i, int count, int meta, @Nullable NBTTagCompound nbt) { item = i; stackSize = count; itemDamage = Math.max(0, meta); stackTagCompound = nbt; }
	public ItemStack(NBTTagCompound nbt)
	{
		this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), Math.max(0, nbt.func_74765_d("Damage")));
		if(nbt.func_150297_b("tag", 10)) stackTagCompound = nbt.func_74775_l("tag");
	}
	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535; }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
	public void func_190920_e(int n) { stackSize = n; }
	public void func_190917_f(int n) { func_190920_e(stackSize + n); }
	public void func_190918_g(int n) { func_190917_f(-n); }
	public ItemStack func_77979_a(int n) { int i = Math.min(n, stackSize); ItemStack c = func_77946_l(); c.func_190920_e(i); func_190918_g(i); return c; }
	public ItemStack func_77946_l() { if(func_190926_b()) return field_190927_a; ItemStack c = new ItemStack(item, stackSize, itemDamage); if(stackTagCompound != null) c.stackTagCompound = stackTagCompound.func_74737_b(); return c; }
	public int func_77952_i() { return itemDamage; }
	public int func_77960_j() { return itemDamage; }
	public void func_77964_b(int d) { itemDamage = Math.max(0, d); }
	public int func_77958_k() { return func_77973_b().getMaxDamage(this); }
	/**
	 * An Unbreakable tag is not checked here, unlike vanilla, so such stacks still take damage.
	 */
	public boolean func_77984_f() { return !func_190926_b() && func_77973_b().func_77645_m(); }
	public boolean func_77951_h() { return func_77984_f() && itemDamage > 0; }
	public boolean func_77981_g() { return func_77973_b().func_77614_k(); }
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }
	/** Damages the item; breaks it (count down by one) past its max damage. */
	public void func_77972_a(int amount, EntityLivingBase e)
	{
		// Unlike vanilla, Unbreaking is not applied and breaking plays no effect or stat; the
		// stack just shrinks by one.
		if(!func_77984_f() || e instanceof EntityPlayer && ((EntityPlayer) e).field_71075_bZ.field_75098_d) return;
		itemDamage += amount;
		if(itemDamage > func_77958_k()) { func_190918_g(1); itemDamage = 0; }
	}
	public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
	@Nullable public NBTTagCompound func_77978_p() { return stackTagCompound; }
	public void func_77982_d(@Nullable NBTTagCompound nbt) { stackTagCompound = nbt; }
	public NBTTagCompound func_190925_c(String key) { if(stackTagCompound == null) stackTagCompound = new NBTTagCompound(); if(!stackTagCompound.func_150297_b(key, 10)) stackTagCompound.func_74782_a(key, new NBTTagCompound()); return stackTagCompound.func_74775_l(key); }
	@Nullable public NBTTagCompound func_179543_a(String key) { return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null; }
	public boolean func_77948_v() { return stackTagCompound != null && stackTagCompound.func_150297_b("ench", 9) && !stackTagCompound.func_150295_c("ench", 10).func_82582_d(); }
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		ResourceLocation rl = Item.field_150901_e.func_177774_c(func_77973_b());
		nbt.func_74778_a("id", rl == null ? "minecraft:air" : rl.toString());
		nbt.func_74774_a("Count", (byte) stackSize);
		nbt.func_74777_a("Damage", (short) itemDamage);
		if(stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
		return nbt;
	}
	public NBTTagCompound serializeNBT() { return func_77955_b(new NBTTagCompound()); }
	public String func_82833_r()
	{
		NBTTagCompound d = func_179543_a("display");
		if(d != null && d.func_150297_b("Name", 8)) return d.func_74779_i("Name");
		return func_77973_b().func_77653_i(this);
	}
	/** getTooltip: the name, the item's lines, then ItemTooltipEvent's listeners add theirs. */
	public List<String> func_82840_a(@Nullable EntityPlayer p, ITooltipFlag flag)
	{
		// Vanilla also adds rarity colour, enchantments, lore, attribute modifiers and
		// advanced-mode lines; only the name and the item's own lines appear here.
		List<String> l = new ArrayList<>(); l.add(func_82833_r()); func_77973_b().func_77624_a(this, p == null ? null : p.field_70170_p, l, flag);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, p, l, flag));
		return l;
	}
	public boolean func_77969_a(ItemStack o) { return !o.func_190926_b() && item == o.item && itemDamage == o.itemDamage; }
	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if(a.func_190926_b() && b.func_190926_b()) return true;
		if(a.func_190926_b() || b.func_190926_b()) return false;
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}
	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if(a.func_190926_b() && b.func_190926_b()) return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.stackSize == b.stackSize && a.func_77969_a(b) && func_77970_a(a, b);
	}
	public net.minecraft.util.ActionResult<ItemStack> func_77957_a(World w, EntityPlayer p, net.minecraft.util.EnumHand hand) { return func_77973_b().func_77659_a(w, p, hand); }
	/**
	 * Calls the item directly; Forge routes this through its placement hook, which fires
	 * block-place events and can undo the placement.
	 */
	public net.minecraft.util.EnumActionResult func_179546_a(EntityPlayer p, World w, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumHand hand, net.minecraft.util.EnumFacing f, float hx, float hy, float hz) { return func_77973_b().func_180614_a(p, w, pos, hand, f, hx, hy, hz); }
	public void func_77945_a(World w, net.minecraft.entity.Entity e, int slot, boolean selected) { if(field_77992_b > 0) --field_77992_b; if(item != null) item.func_77663_a(this, w, e, slot, selected); }
	/**
	 * Ignores an AttributeModifiers list in the stack's tag, which vanilla reads in place of the
	 * item's own modifiers.
	 */
	public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111283_C(net.minecraft.inventory.EntityEquipmentSlot slot) { return func_77973_b().getAttributeModifiers(slot, this); }
	@Override public String toString() { return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage; }
}

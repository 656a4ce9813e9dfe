// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz, field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	protected FoodStats field_71100_bB = new FoodStats();
	public int field_71068_ca;
	protected int field_71139_cq;
	private final GameProfile gameProfile;

	public EntityPlayer(World w, GameProfile profile)
	{
		super(w);
		field_96093_i = profile.getId();
		gameProfile = profile;
		field_71069_bz = new ContainerPlayer(field_71071_by, !w.field_72995_K, this);
		field_71070_bA = field_71069_bz;
		BlockPos spawn = w.func_175694_M();
		func_70012_b(spawn.func_177958_n() + .5, spawn.func_177956_o() + 1, spawn.func_177952_p() + .5, 0, 0);
	}
	/** getBedLocation: none has been set here. */
	private BlockPos spawnPos;
	@javax.annotation.Nullable public BlockPos func_180470_cg() { return spawnPos; }
	public static final net.minecraft.entity.ai.attributes.IAttribute REACH_DISTANCE = new net.minecraft.entity.ai.attributes.RangedAttribute(null, "generic.reachDistance", 5, 0, 1024).func_111112_a(true);
	@Override protected void func_110147_ax() { super.func_110147_ax(); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1); func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(.1); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f); func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h); func_110140_aT().func_111150_b(REACH_DISTANCE); }
	public GameProfile func_146103_bH() { return gameProfile; }
	@Override public String func_70005_c_() { return gameProfile.getName(); }
	/**
	 * Always 1.62; vanilla lowers the eyes while sneaking or sleeping.
	 */
	@Override public float func_70047_e() { return 1.62F; }
	public FoodStats func_71024_bL() { return field_71100_bB; }
	public abstract boolean func_175149_v();
	public abstract boolean func_184812_l_();
	/**
	 * Posts no harvest-check event; Forge lets its handlers change this result.
	 */
	public boolean func_184823_b(IBlockState s) { return s.func_185904_a().func_76229_l() || func_184614_ca().func_77973_b().canHarvestBlock(s, func_184614_ca()); }
	/**
	 * Only tool speed and the off-ground fifth; vanilla also applies Efficiency, Haste, Mining
	 * Fatigue, the underwater penalty and Forge's break-speed event.
	 */
	public float getDigSpeed(IBlockState s, BlockPos pos) { float f = func_184614_ca().func_190926_b() ? 1 : func_184614_ca().func_77973_b().func_150893_a(func_184614_ca(), s); if(!field_70122_E) f /= 5; return f; }
	public void func_71053_j() { MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Close(this, field_71070_bA)); field_71070_bA.func_75134_a(this); field_71070_bA = field_71069_bz; }
	/** Opens the GUI of a mod's IGuiHandler; the server side gets its container. */
	public void openGui(Object mod, int id, World w, int x, int y, int z) { net.minecraftforge.fml.common.network.NetworkRegistry.INSTANCE.openGui(this, mod, id, w, x, y, z); }
	public int func_71117_bO() { field_71139_cq = field_71139_cq % 100 + 1; return field_71139_cq; }

	@Override public ItemStack func_184582_a(EntityEquipmentSlot s) { return s == EntityEquipmentSlot.MAINHAND ? field_71071_by.func_70448_g() : s == EntityEquipmentSlot.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(s.func_188454_b()); }
	@Override public void func_184201_a(EntityEquipmentSlot s, ItemStack st) { if(s == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, st); else if(s == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, st); else field_71071_by.field_70460_b.set(s.func_188454_b(), st); }

	@Nullable public EntityItem func_71019_a(ItemStack st, boolean traceItem) { return func_146097_a(st, false, traceItem); }
	/**
	 * Ignores dropAround and traceItem and gives the item no motion; vanilla throws it forward or
	 * scatters it, and traceItem records the thrower.
	 */
	@Nullable public EntityItem func_146097_a(ItemStack st, boolean dropAround, boolean traceItem)
	{
		if(st.func_190926_b()) return null;
		EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - .3, field_70161_v, st);
		e.func_174867_a(40);
		field_70170_p.func_72838_d(e);
		return e;
	}

	/** attackTargetEntityWithCurrentItem: what can be hit takes the attack-damage attribute's value (the held item's modifiers in it) as the player's damage. */
	public void func_71059_n(Entity target)
	{
		// Vanilla also weighs attack cooldown, critical hits, sweeping, knockback and
		// enchantments, and posts Forge's attack event.
		if(target.func_70075_an()) target.func_70097_a(DamageSource.func_76365_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Override public void func_70071_h_()
	{
		FMLCommonHandler.instance().onPlayerPreTick(this);
		super.func_70071_h_();
		if(!field_70170_p.field_72995_K && field_71070_bA != null && !field_71070_bA.func_75145_c(this)) func_71053_j();
		field_71071_by.func_70429_k();
		field_71100_bB.func_75118_a(this);
		FMLCommonHandler.instance().onPlayerPostTick(this);
	}
	@Override public void func_70645_a(DamageSource s)
	{
		super.func_70645_a(s);
		if(!field_70170_p.field_72995_K && !field_70170_p.func_82736_K().func_82766_b("keepInventory") && !func_175149_v()) field_71071_by.func_70436_m();
	}
	@Override protected void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
		nbt.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
		nbt.func_74768_a("XpLevel", field_71068_ca);
		field_71100_bB.func_75117_b(nbt);
		field_71075_bZ.func_75091_a(nbt);
	}
	@Override protected void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		field_71071_by.func_70443_b(nbt.func_150295_c("Inventory", 10));
		field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
		field_71068_ca = nbt.func_74762_e("XpLevel");
		field_71100_bB.func_75112_a(nbt);
		field_71075_bZ.func_75095_b(nbt);
	}
}

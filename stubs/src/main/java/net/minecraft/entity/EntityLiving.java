// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;

/** A mob: its AI task lists (run each server tick) and move helper, attack target, loot table and interaction. */
public abstract class EntityLiving extends EntityLivingBase
{
	public final EntityAITasks field_70714_bg = new EntityAITasks(), field_70715_bh = new EntityAITasks();
	protected EntityMoveHelper field_70765_h = new EntityMoveHelper(this);
	private EntityLivingBase attackTarget;

	public EntityLiving(World w) { super(w); func_184651_r(); }
	protected void func_184651_r() {}
	public EntityMoveHelper func_70605_aq() { return field_70765_h; }
	/** The AI's step: the jump flag cleared, the target and then the other tasks run, the move helper steers. */
	@Override protected void func_70626_be() { field_70703_bu = false; field_70715_bh.func_75774_a(); field_70714_bg.func_75774_a(); field_70765_h.func_75641_c(); }
	@Nullable protected ResourceLocation func_184647_J() { return null; }
	public int func_70641_bl() { return 4; }
	protected boolean func_70692_ba() { return true; }
	@Nullable public EntityLivingBase func_70638_az() { return attackTarget; }
	public void func_70624_b(@Nullable EntityLivingBase target) { attackTarget = target; }
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }
	@Override public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return func_70089_S() && func_184645_a(player, hand); }

	/** The loot table's drops, rolled with this entity as the looted one. */
	@Override protected void func_184610_a(boolean wasRecentlyHit, int looting, DamageSource s)
	{
		ResourceLocation table = func_184647_J();
		if(table == null) return;
		LootContext.Builder b = new LootContext.Builder((WorldServer) field_70170_p).func_186472_a(this).func_186473_a(s);
		if(s != null && s.func_76346_g() instanceof EntityPlayer) b.func_186470_a((EntityPlayer) s.func_76346_g());
		for(ItemStack st : field_70170_p.func_184146_ak().func_186521_a(table).func_186462_a(field_70146_Z, b.func_186471_a())) func_70099_a(st, 0);
	}
	/** getSlotForItemStack: armor goes to its slot, anything else to the main hand. */
	public static net.minecraft.inventory.EntityEquipmentSlot func_184640_d(ItemStack st)
	{
		return st.func_77973_b() instanceof net.minecraft.item.ItemArmor ? ((net.minecraft.item.ItemArmor) st.func_77973_b()).field_77881_a : net.minecraft.inventory.EntityEquipmentSlot.MAINHAND;
	}
}

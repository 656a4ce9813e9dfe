// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityItem extends Entity
{
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntityItem.class, DataSerializers.field_187196_f);
	private int age, pickupDelay;
	public int lifespan = 6000;

	public EntityItem(World w) { super(w); func_70105_a(.25F, .25F); }
	public EntityItem(World w, double x, double y, double z) { this(w); func_70107_b(x, y, z); field_70177_z = (float) (Math.random() * 360); }
	public EntityItem(World w, double x, double y, double z, ItemStack st) { this(w, x, y, z); func_92058_a(st); }
	@Override protected void func_70088_a() { field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a); }
	public ItemStack func_92059_d() { return field_70180_af.func_187225_a(ITEM); }
	public void func_92058_a(ItemStack st) { field_70180_af.func_187227_b(ITEM, st); }
	public void func_174869_p() { pickupDelay = 10; }
	public void func_174868_q() { pickupDelay = 0; }
	public void func_174873_u() { age = -6000; }
	public void func_174867_a(int t) { pickupDelay = t; }
	public int getAge() { return age; }
	@Override public void func_70071_h_()
	{
		if(func_92059_d().func_190926_b()) { func_70106_y(); return; }
		if(func_92059_d().func_77973_b().onEntityItemUpdate(this)) return;
		super.func_70071_h_();
		if(pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
		if(!func_189652_ae()) field_70181_x -= .04;
		func_70091_d(net.minecraft.entity.MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		// Drag is 0.98 always; vanilla multiplies horizontal drag by the ground block's
		// slipperiness when on ground.
		field_70159_w *= .98; field_70181_x *= .98; field_70179_y *= .98;
		// Ages every tick and removes at lifespan; Forge's item skips aging at age -32768 and
		// posts an expire event that can extend the lifespan.
		if(++age >= lifespan && !field_70170_p.field_72995_K) func_70106_y();
		if(!field_70170_p.field_72995_K) for(EntityPlayer p : field_70170_p.func_72872_a(EntityPlayer.class, func_174813_aQ().func_186662_g(1))) if(p.func_70089_S()) func_70100_b_(p);
	}
	/** A player picks the item up: the pickup event may deny or allow it; the rest goes to the inventory. */
	public void func_70100_b_(EntityPlayer p)
	{
		if(field_70170_p.field_72995_K || pickupDelay > 0 || field_70128_L) return;
		EntityItemPickupEvent e = new EntityItemPickupEvent(p, this);
		if(MinecraftForge.EVENT_BUS.post(e)) return;
		ItemStack st = func_92059_d();
		int count = st.func_190916_E();
		// No owner check; vanilla keeps a named owner's item from other players until 200 ticks
		// before its lifespan ends.
		if(e.getResult() == Event.Result.ALLOW || count <= 0 || p.field_71071_by.func_70441_a(st))
		{
			p.func_71001_a(this, count);
			if(st.func_190926_b()) func_70106_y();
		}
	}
	@Override protected void func_70014_b(NBTTagCompound nbt) { nbt.func_74777_a("Age", (short) age); nbt.func_74777_a("PickupDelay", (short) pickupDelay); nbt.func_74768_a("Lifespan", lifespan); if(!func_92059_d().func_190926_b()) nbt.func_74782_a("Item", func_92059_d().func_77955_b(new NBTTagCompound())); }
	@Override protected void func_70037_a(NBTTagCompound nbt) { age = nbt.func_74765_d("Age"); pickupDelay = nbt.func_74765_d("PickupDelay"); if(nbt.func_74764_b("Lifespan")) lifespan = nbt.func_74762_e("Lifespan"); func_92058_a(new ItemStack(nbt.func_74775_l("Item"))); if(func_92059_d().func_190926_b()) func_70106_y(); }
}

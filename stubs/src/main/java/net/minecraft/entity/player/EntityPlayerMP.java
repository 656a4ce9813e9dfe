// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;
	public NetHandlerPlayServer field_71135_a;
	public final PlayerInteractionManager field_71134_c;

	public EntityPlayerMP(MinecraftServer server, WorldServer w, GameProfile profile, PlayerInteractionManager im)
	{
		super(w, profile);
		im.field_73090_b = this;
		field_71134_c = im;
		field_71133_b = server;
		new NetHandlerPlayServer(this);
	}
	private float lastHealth = -1e8F;
	/** The player's tick, then what the host sends each tick: the open container's changes, and to the client the changed watched attributes, health and the entities within 64 blocks. */
	@Override public void func_70071_h_()
	{
		super.func_70071_h_();
		field_71070_bA.func_75142_b();
		NetHandlerPlayClient c = field_71135_a.client;
		if(c == null) return;
		for(IAttributeInstance i : func_110140_aT().func_111161_b()) c.handleAttribute(i.func_111123_a().func_111108_a(), i.func_111125_b(), i.func_111122_c());
		func_110140_aT().func_111161_b().clear();
		if(func_110143_aJ() != lastHealth) c.handleUpdateHealth(lastHealth = func_110143_aJ());
		c.handleEntities(field_70170_p.func_175647_a(Entity.class, func_174813_aQ().func_186662_g(64), e -> e != this && !e.field_70128_L));
	}
	@Override public boolean func_175149_v() { return false; }
	@Override public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
	@Override public boolean func_70003_b(int level, String command) { return field_71133_b.func_184103_al().func_152596_g(func_146103_bH()); }
	@Override public void func_145747_a(ITextComponent c) { System.out.println("[chat to " + func_70005_c_() + "] " + c.func_150260_c()); }
	/** Takes over the old player's state after death (inventory only when kept) or a dimension change. */
	public void func_193104_a(EntityPlayerMP old, boolean keepEverything)
	{
		if(keepEverything || field_70170_p.func_82736_K().func_82766_b("keepInventory") || old.func_175149_v()) { field_71071_by.func_70455_b(old.field_71071_by); field_71068_ca = old.field_71068_ca; }
		if(keepEverything) func_70606_j(old.func_110143_aJ());
		field_71075_bZ = old.field_71075_bZ;
		if(old.getEntityData().func_74764_b("PlayerPersisted")) getEntityData().func_74782_a("PlayerPersisted", old.getEntityData().func_74775_l("PlayerPersisted"));
	}
}

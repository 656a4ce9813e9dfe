// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class SharedMonsterAttributes
{
	public static final IAttribute field_111267_a = new RangedAttribute(null, "generic.maxHealth", 20, Float.MIN_VALUE, 1024).func_111112_a(true);
	public static final IAttribute field_111266_c = new RangedAttribute(null, "generic.knockbackResistance", 0, 0, 1);
	public static final IAttribute field_111263_d = new RangedAttribute(null, "generic.movementSpeed", .7, 0, 1024).func_111112_a(true);
	public static final IAttribute field_111264_e = new RangedAttribute(null, "generic.attackDamage", 2, 0, 2048);
	public static final IAttribute field_188790_f = new RangedAttribute(null, "generic.attackSpeed", 4, 0, 1024).func_111112_a(true);
	public static final IAttribute field_188791_g = new RangedAttribute(null, "generic.armor", 0, 0, 30).func_111112_a(true);
	public static final IAttribute field_189429_h = new RangedAttribute(null, "generic.armorToughness", 0, 0, 20).func_111112_a(true);
	public static final IAttribute field_188792_h = new RangedAttribute(null, "generic.luck", 0, -1024, 1024).func_111112_a(true);

	public static NBTTagList func_111257_a(AbstractAttributeMap map)
	{
		NBTTagList l = new NBTTagList();
		for(IAttributeInstance i : map.func_111146_a())
		{
			NBTTagCompound c = new NBTTagCompound();
			c.func_74778_a("Name", i.func_111123_a().func_111108_a()); c.func_74780_a("Base", i.func_111125_b());
			NBTTagList mods = new NBTTagList();
			for(AttributeModifier m : i.func_111122_c()) if(m.func_111165_e()) { NBTTagCompound mc = new NBTTagCompound(); mc.func_74778_a("Name", m.func_111166_b()); mc.func_74780_a("Amount", m.func_111164_d()); mc.func_74768_a("Operation", m.func_111169_c()); mc.func_186854_a("UUID", m.func_111167_a()); mods.func_74742_a(mc); }
			if(!mods.func_82582_d()) c.func_74782_a("Modifiers", mods);
			l.func_74742_a(c);
		}
		return l;
	}
	public static void func_151475_a(AbstractAttributeMap map, NBTTagList l)
	{
		for(int k = 0; k < l.func_74745_c(); ++k)
		{
			NBTTagCompound c = l.func_150305_b(k);
			IAttributeInstance i = map.func_111152_a(c.func_74779_i("Name"));
			// An unknown name is skipped silently here; vanilla also skips it, but logs a warning.
			if(i == null) continue;
			i.func_111128_a(c.func_74769_h("Base"));
			NBTTagList mods = c.func_150295_c("Modifiers", 10);
			for(int j = 0; j < mods.func_74745_c(); ++j)
			{
				NBTTagCompound mc = mods.func_150305_b(j);
				// A bad operation value throws out of the whole load in this stub; vanilla catches
				// the failure, logs a warning and skips that modifier.
				AttributeModifier m = new AttributeModifier(mc.func_186857_a("UUID"), mc.func_74779_i("Name"), mc.func_74769_h("Amount"), mc.func_74762_e("Operation"));
				i.func_188479_b(m.func_111167_a()); i.func_111121_a(m);
			}
		}
	}
}

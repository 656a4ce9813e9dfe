/*
 * Supplies the mod's damage sources, each an anonymous DamageSource subclass whose death message
 * uses the translation key death.terraria:<name>. The dart trap and falling star sources are
 * shared constants whose only argument is the victim's name. The arrow, enchanted sword, starfury
 * and spark factories build a new source on each call that captures the owner entity, adds the
 * owner's name as a second argument and returns the owner from func_76346_g.
 */
package com.galdario.terraria.init;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class DamageSourcesTC
{
	public static final DamageSource DART_TRAP = new DamageSource("terraria:dart_trap")
	{
		@Override
		public ITextComponent func_151519_b(EntityLivingBase living)
		{
			// A null victim is replaced by the literal string "null" so the message can still be
			// built; every override here uses the same guard for both victim and owner.
			return new TextComponentTranslation("death.terraria:dart_trap", living == null ? "null" : living.func_145748_c_());
		}
	};
	public static final DamageSource FALLING_STAR = new DamageSource("terraria:falling_star")
	{
		@Override
		public ITextComponent func_151519_b(EntityLivingBase living)
		{
			return new TextComponentTranslation("death.terraria:falling_star", living == null ? "null" : living.func_145748_c_());
		}
	};
	
	/**
	 * Each call makes a fresh source bound to its owner, so arrows from different shooters never
	 * share one. A null owner only changes the message argument and makes func_76346_g return
	 * null.
	 */
	public static DamageSource causeArrowDamage(Entity owner)
	{
		return new DamageSource("terraria:arrow")
		{
			@Override
			public ITextComponent func_151519_b(EntityLivingBase living)
			{
				return new TextComponentTranslation("death.terraria:arrow", living == null ? "null" : living.func_145748_c_(), owner == null ? "null" : owner.func_145748_c_());
			}

			@Override
			public Entity func_76346_g()
			{
				return owner;
			}
		};
	}
	
	public static DamageSource causeEnchantedSwordDamage(Entity owner)
	{
		return new DamageSource("terraria:enchanted_sword")
		{
			@Override
			public ITextComponent func_151519_b(EntityLivingBase living)
			{
				return new TextComponentTranslation("death.terraria:enchanted_sword", living == null ? "null" : living.func_145748_c_(), owner == null ? "null" : owner.func_145748_c_());
			}
			
			@Override
			public Entity func_76346_g()
			{
				return owner;
			}
		};
	}
	
	public static DamageSource causeStarfuryDamage(Entity owner)
	{
		return new DamageSource("terraria:starfury")
		{
			@Override
			public ITextComponent func_151519_b(EntityLivingBase living)
			{
				return new TextComponentTranslation("death.terraria:starfury", living == null ? "null" : living.func_145748_c_(), owner == null ? "null" : owner.func_145748_c_());
			}
			
			@Override
			public Entity func_76346_g()
			{
				return owner;
			}
		};
	}
	
	public static DamageSource causeSparkDamage(Entity owner)
	{
		return new DamageSource("terraria:spark")
		{
			@Override
			public ITextComponent func_151519_b(EntityLivingBase living)
			{
				return new TextComponentTranslation("death.terraria:spark", living == null ? "null" : living.func_145748_c_(), owner == null ? "null" : owner.func_145748_c_());
			}
			
			@Override
			public Entity func_76346_g()
			{
				return owner;
			}
		};
	}
}

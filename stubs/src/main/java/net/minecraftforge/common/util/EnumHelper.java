// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.Arrays;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextFormatting;

public class EnumHelper
{
	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
	{
		return addEnum(Item.ToolMaterial.class, name, new Class[] { int.class, int.class, float.class, float.class, int.class }, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	public static EnumRarity addRarity(String name, TextFormatting color, String displayName)
	{
		return addEnum(EnumRarity.class, name, new Class[] { TextFormatting.class, String.class }, color, displayName);
	}

	/** Runs the enum's constructor for a new constant and appends it to values(). */
	@SuppressWarnings("unchecked")
	public static <T extends Enum<?>> T addEnum(Class<T> type, String name, Class<?>[] paramTypes, Object... args)
	{
		try
		{
			MethodHandles.Lookup lookup = (MethodHandles.Lookup) MethodHandles.class.getMethod("privateLookupIn", Class.class, MethodHandles.Lookup.class).invoke(null, type, MethodHandles.lookup());
			Class<?>[] ps = new Class<?>[paramTypes.length + 2];
			ps[0] = String.class;
			ps[1] = int.class;
			System.arraycopy(paramTypes, 0, ps, 2, paramTypes.length);
			T[] values = (T[]) type.getMethod("values").invoke(null);
			Object[] as = new Object[args.length + 2];
			as[0] = name;
			as[1] = values.length;
			System.arraycopy(args, 0, as, 2, args.length);
			T t = (T) lookup.findConstructor(type, MethodType.methodType(void.class, ps)).invokeWithArguments(as);
			T[] grown = Arrays.copyOf(values, values.length + 1);
			grown[values.length] = t;
			Field vf = type.getDeclaredField("$VALUES");
			Class<?> uc = Class.forName("sun.misc.Unsafe");
			Field uf = uc.getDeclaredField("theUnsafe");
			uf.setAccessible(true);
			Object u = uf.get(null);
			Object base = uc.getMethod("staticFieldBase", Field.class).invoke(u, vf);
			long off = (Long) uc.getMethod("staticFieldOffset", Field.class).invoke(u, vf);
			// Forge also resets the enum constant caches held by Class after this swap; this stub
			// leaves them, so an enum whose constants were already looked up through Class may not
			// list the new one.
			uc.getMethod("putObject", Object.class, long.class, Object.class).invoke(u, base, off, grown);
			return t;
		} catch(Throwable e)
		{
			throw new RuntimeException("Could not add enum constant " + name + " to " + type, e);
		}
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class DataSerializers
{
	/**
	 * Ids are indexes into this list, given in field order from 0 to 7, so they differ from the
	 * game's fourteen serializers: item stack is 4 here but 5 there, and compound is 7 here but 13
	 * there.
	 */
	private static final List<DataSerializer<?>> REGISTRY = new ArrayList<>();
	public static final DataSerializer<Byte> field_187191_a = of((b, v) -> b.writeByte(v), PacketBuffer::readByte);
	public static final DataSerializer<Integer> field_187192_b = of(PacketBuffer::func_150787_b, PacketBuffer::func_150792_a);
	public static final DataSerializer<Float> field_187193_c = of(PacketBuffer::writeFloat, PacketBuffer::readFloat);
	public static final DataSerializer<String> field_187194_d = of(PacketBuffer::func_180714_a, b -> b.func_150789_c(32767));
	public static final DataSerializer<ItemStack> field_187196_f = of(PacketBuffer::func_150788_a, b -> { try { return b.func_150791_c(); } catch(java.io.IOException e) { throw new RuntimeException(e); } }, ItemStack::func_77946_l);
	public static final DataSerializer<Boolean> field_187198_h = of(PacketBuffer::writeBoolean, PacketBuffer::readBoolean);
	public static final DataSerializer<Optional<UUID>> field_187203_m = of((b, v) -> { b.writeBoolean(v.isPresent()); if(v.isPresent()) b.func_179252_a(v.get()); }, b -> b.readBoolean() ? Optional.of(b.func_179253_g()) : Optional.absent());
	public static final DataSerializer<NBTTagCompound> field_192734_n = of(PacketBuffer::func_150786_a, b -> { try { return b.func_150793_b(); } catch(java.io.IOException e) { throw new RuntimeException(e); } }, NBTTagCompound::func_74737_b);

	public static void func_187189_a(DataSerializer<?> s) { if(!REGISTRY.contains(s)) REGISTRY.add(s); }
	public static int func_187188_b(DataSerializer<?> s) { return REGISTRY.indexOf(s); }

	private static <T> DataSerializer<T> of(java.util.function.BiConsumer<PacketBuffer, T> w, java.util.function.Function<PacketBuffer, T> r) { return of(w, r, v -> v); }
	private static <T> DataSerializer<T> of(java.util.function.BiConsumer<PacketBuffer, T> w, java.util.function.Function<PacketBuffer, T> r, java.util.function.UnaryOperator<T> copy)
	{
		DataSerializer<T> s = new DataSerializer<T>()
		{
			@Override public void func_187160_a(PacketBuffer buf, T value) { w.accept(buf, value); }
			@Override public T func_187159_a(PacketBuffer buf) { return r.apply(buf); }
			@Override public DataParameter<T> func_187161_a(int id) { return new DataParameter<>(id, this); }
			@Override public T func_192717_a(T value) { return copy.apply(value); }
		};
		func_187189_a(s);
		return s;
	}
}

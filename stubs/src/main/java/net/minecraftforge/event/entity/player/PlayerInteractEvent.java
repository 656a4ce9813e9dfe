// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class PlayerInteractEvent extends PlayerEvent
{
	private final EnumHand hand;
	private final BlockPos pos;
	@Nullable private final EnumFacing face;

	private PlayerInteractEvent(EntityPlayer p, EnumHand hand, BlockPos pos, @Nullable EnumFacing face) { super(p); this.hand = hand; this.pos = pos; this.face = face; }
	public EnumHand getHand() { return hand; }
	public ItemStack getItemStack() { return getEntityPlayer().func_184586_b(hand); }
	public BlockPos getPos() { return pos; }
	@Nullable public EnumFacing getFace() { return face; }
	public World getWorld() { return getEntityPlayer().func_130014_f_(); }
	public Side getSide() { return getWorld().field_72995_K ? Side.CLIENT : Side.SERVER; }

	@Cancelable
	public static class LeftClickBlock extends PlayerInteractEvent
	{
		private final Vec3d hitVec;
		/**
		 * Cancelling this event leaves both results unchanged in this stub; Forge's LeftClickBlock
		 * sets useBlock and useItem to DENY when it is cancelled.
		 */
		private Event.Result useBlock = Event.Result.DEFAULT, useItem = Event.Result.DEFAULT;
		public LeftClickBlock(EntityPlayer p, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(p, EnumHand.MAIN_HAND, pos, face); this.hitVec = hitVec; }
		public Vec3d getHitVec() { return hitVec; }
		public Event.Result getUseBlock() { return useBlock; }
		public Event.Result getUseItem() { return useItem; }
		public void setUseBlock(Event.Result r) { useBlock = r; }
		public void setUseItem(Event.Result r) { useItem = r; }
	}

	public static class LeftClickEmpty extends PlayerInteractEvent
	{
		public LeftClickEmpty(EntityPlayer p) { super(p, EnumHand.MAIN_HAND, new BlockPos(p), null); }
	}

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent
	{
		private final Vec3d hitVec;
		public RightClickBlock(EntityPlayer p, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(p, hand, pos, face); this.hitVec = hitVec; }
		public Vec3d getHitVec() { return hitVec; }
	}

	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent
	{
		public RightClickItem(EntityPlayer p, EnumHand hand) { super(p, hand, new BlockPos(p), null); }
	}
}

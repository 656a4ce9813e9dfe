/*
 * Stores a fixed-size item inventory in NBT and rebuilds it from there, writing each non-empty
 * stack as a compound tagged with its slot index and an int "Count" so that counts too large for
 * the usual stack format survive a save. writeToNBT and readFromNBT use the static writeBigStack
 * and readBigStack helpers per slot, and readFromNBT swaps in a newly built list rather than
 * editing the current one.
 */
package com.galdario.terraria.client.gui.api.inventory;

import com.galdario.hammercore.utils.inventory.InventoryDummy;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.Constants.NBT;

public class BigDummyInventory extends InventoryDummy {
    public BigDummyInventory(int size) {
        super(size);
    }

    @Override
    public boolean func_191420_l() {
        for (int i = 0; i < func_70302_i_(); i++)
            if (!func_70301_a(i).func_190926_b())
                return false;
        return true;
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (nbt != null) {
            // The size is saved so readFromNBT can rebuild a list of the same length, even if it
            // differs from this inventory's current size.
            nbt.func_74768_a("InvSize", inventory.size());

            NBTTagList nbttaglist = new NBTTagList();

            for (int i = 0; i < inventory.size(); ++i) {
                ItemStack itemstack = inventory.get(i);

                // Empty slots are skipped, so on reading they stay at the empty default of the new
                // list.
                if (!itemstack.func_190926_b())
                {
                    NBTTagCompound nbttagcompound = new NBTTagCompound();
                    nbttagcompound.func_74768_a("Slot", i);
                    writeBigStack(itemstack, nbttagcompound);
                    nbttaglist.func_74742_a(nbttagcompound);
                }
            }

            nbt.func_74782_a("Items", nbttaglist);
        }
        return nbt;
    }

    @Override
    public InventoryDummy readFromNBT(NBTTagCompound nbt) {
        if (nbt != null) {
            // A missing or non-positive "InvSize" falls back to the current size.
            NonNullList<ItemStack> inventory = NonNullList.func_191197_a(nbt.func_74762_e("InvSize") > 0 ? nbt.func_74762_e("InvSize") : func_70302_i_(),
                    ItemStack.field_190927_a);
            NBTTagList nbttaglist = nbt.func_150295_c("Items", NBT.TAG_COMPOUND);

            for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
                NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
                int j = nbttagcompound.func_74762_e("Slot");

                // Entries whose slot index lies outside the new list are dropped instead of
                // throwing.
                if (j >= 0 && j < inventory.size())
                {
                    inventory.set(j, readBigStack(nbttagcompound));
                }
            }

            this.inventory = inventory;
        }
        return this;
    }

    public static ItemStack readBigStack(NBTTagCompound compound)
    {
        NBTTagCompound capNBT = compound.func_74764_b("ForgeCaps") ? compound.func_74775_l("ForgeCaps") : null;

        Item item = compound.func_150297_b("id", NBT.TAG_STRING) ? Item.func_111206_d(compound.func_74779_i("id")) : Items.field_190931_a;
        int stackSize = compound.func_74762_e("Count");
        // Negative damage values are clamped to zero.
        int itemDamage = Math.max(0, compound.func_74765_d("Damage"));

        ItemStack ret = new ItemStack(item, stackSize, itemDamage, capNBT);

        if (compound.func_150297_b("tag", NBT.TAG_COMPOUND))
        {
            ret.func_77982_d(compound.func_74775_l("tag"));

            if (item != null)
            {
                item.func_179215_a(compound);
            }
        }

        return ret;
    }

    public static NBTTagCompound writeBigStack(ItemStack stack, NBTTagCompound compound)
    {
        compound = stack.func_77955_b(compound);
        // The standard write stores the count in a smaller numeric type; it is removed and
        // rewritten as an int so stacks above that type's range keep their size.
        compound.func_82580_o("Count");
        compound.func_74768_a("Count", stack.func_190916_E());
        return compound;
    }
}

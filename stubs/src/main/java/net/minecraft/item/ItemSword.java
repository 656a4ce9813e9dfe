// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item
{
	private final float field_150934_a;
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material)
	{
		this.material = material;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		field_150934_a = 3.0F + material.func_78000_c();
	}

	public float func_150931_i() { return material.func_78000_c(); }
	/** In the main hand the sword adds its attack damage. */
	@Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
	{
		Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
		if(slot == EntityEquipmentSlot.MAINHAND) m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", field_150934_a, 0));
		return m;
	}
}

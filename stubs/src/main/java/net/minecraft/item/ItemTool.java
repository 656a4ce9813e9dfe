// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemTool extends Item
{
	protected float field_77864_a;
	protected float field_77865_bY;
	protected float field_185065_c;
	protected Item.ToolMaterial field_77862_b;

	protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material)
	{
		field_77862_b = material;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		field_77864_a = material.func_77998_b();
		field_77865_bY = attackDamage + material.func_78000_c();
		field_185065_c = attackSpeed;
	}
	/** In the main hand the tool adds its attack damage. */
	@Override public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
	{
		Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
		// Only attack damage is added here; Minecraft's ItemTool also adds an attack-speed
		// modifier from field_185065_c, which this stub stores but never applies.
		if(slot == EntityEquipmentSlot.MAINHAND) m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, 0));
		return m;
	}
}

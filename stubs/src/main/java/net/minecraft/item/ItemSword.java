// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.item;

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
}

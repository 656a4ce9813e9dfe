/*
 * A slime model made of two boxes that share the pivot (0, 24, 0) on a 64 by 32 texture. The core
 * box is drawn first and lies inside the body box.
 */
package com.galdario.terraria.client.model.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** A slime: an outer body with an inner core; drawn with or without an entity. */
public class ModelSlime extends ModelBase
{
	private final ModelRenderer body;
	private final ModelRenderer core;
	
	public ModelSlime()
	{
		field_78090_t = 64;
		field_78089_u = 32;
		body = new ModelRenderer(this);
		body.func_78793_a(0F, 24F, 0F);
		body.field_78804_l.add(new ModelBox(body, 0, 0, -8F, -12F, -6F, 16, 12, 12, 0F, false));
		core = new ModelRenderer(this);
		core.func_78793_a(0F, 24F, 0F);
		// The core spans x -3..3, y 18..23 and z -3..3 in model units, inside the body's x -8..8,
		// y 12..24 and z -6..6.
		core.field_78804_l.add(new ModelBox(core, 0, 24, -3F, -6F, -3F, 6, 5, 6, 0F, false));
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		core.func_78785_a(scale);
		body.func_78785_a(scale);
	}
}

/*
 * Builds a hook shape from nine boxes on a 32 by 32 texture, all held on one part pivoted at (0,
 * 16, -1.5). The render method applies no rotation of its own, so the part is handled with
 * whatever angles setRotationAngle last stored, and callers must set the angle before rendering.
 */
package com.galdario.terraria.client.model.hook;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGrapplingHook extends ModelBaseHook
{
	private final ModelRenderer bone;

	public ModelGrapplingHook()
	{
		field_78090_t = 32;
		field_78089_u = 32;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 16.0F, -1.5F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -2.0F, -4.5F, 4, 4, 3, 0.0F, false));
		// This box and the next three sit just outside the 4 by 4 core, at x 2, x -3, y -3 and y
		// 2. Each spans z -5.5 to -2.5, one unit further toward negative z than the core.
		bone.field_78804_l.add(new ModelBox(bone, 8, 12, 2.0F, -1.0F, -5.5F, 1, 2, 3, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 11, -3.0F, -1.0F, -5.5F, 1, 2, 3, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 7, 8, -1.0F, -3.0F, -5.5F, 2, 1, 3, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 7, -1.0F, 2.0F, -5.5F, 2, 1, 3, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 11, 0, -1.0F, -1.0F, -1.5F, 2, 2, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 13, 14, -0.5F, -1.5F, -1.5F, 1, 1, 3, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 11, 4, -0.5F, 0.5F, -1.5F, 1, 1, 3, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 5, 12, -0.5F, -0.5F, 0.5F, 1, 1, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		bone.func_78785_a(scale);
	}

	@Override
	public void setRotationAngle(float x, float y, float z)
	{
		bone.field_78795_f = x;
		bone.field_78796_g = y;
		bone.field_78808_h = z;
	}
}

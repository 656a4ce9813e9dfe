/*
 * Builds a box model on a 128 by 128 texture from two parts: bone, a fixed base spanning z -6 to
 * 6, and bone2, whose four boxes are pivoted at z 6, the far edge of the base, and reach 12 units
 * from there toward negative z. Each render call first turns headPitch degrees into radians on
 * bone2 and then passes the same scale to both parts.
 */
package com.galdario.terraria.client.model.block;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChestSimple extends ModelBase
{
	private final ModelRenderer bone;
	private final ModelRenderer bone2;

	public ModelChestSimple()
	{
		field_78090_t = 128;
		field_78089_u = 128;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -7.0F, -8.0F, -6.0F, 14, 8, 12, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, 16.0F, 6.0F);
		bone2.field_78804_l.add(new ModelBox(bone2, 0, 20, -7.0F, -3.0F, -12.0F, 14, 3, 12, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 0, 35, -7.0F, -5.0F, -11.0F, 14, 2, 10, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 38, 35, -6.5F, -6.0F, -10.5F, 13, 1, 9, 0.0F, false));
		// Reuses the texture offset 38,35 of the box above, so this small 2 by 3 by 1 box samples
		// part of the same texture region.
		bone2.field_78804_l.add(new ModelBox(bone2, 38, 35, -1.0F, -1.0F, -12.75F, 2, 3, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// headPitch carries the lid opening angle in degrees
		bone2.field_78795_f = (float) Math.toRadians(headPitch);

		bone.func_78785_a(scale);
		bone2.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

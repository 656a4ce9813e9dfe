/*
 * Builds a small insect model from four separate parts on a 16 by 16 texture, each handed the same
 * scale in turn. Every render recomputes both wing rotations from ageInTicks to make a flap, while
 * body and head keep the poses set in the constructor.
 */
package com.galdario.terraria.client.model.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFirefly extends ModelBase
{
	private final ModelRenderer Body;
	private final ModelRenderer Head;
	private final ModelRenderer WingR;
	private final ModelRenderer WingL;

	public ModelFirefly()
	{
		field_78090_t = 16;
		field_78089_u = 16;

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 24.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 6, 6, -1.0F, -2.0F, -1.0F, 2, 1, 1, 0.0F, false));
		Body.field_78804_l.add(new ModelBox(Body, 0, 6, -1.0F, -2.25F, 0.0F, 2, 1, 2, 0.0F, false));

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 22.75F, -1.0F);
		// 0.1745 radians is about 10 degrees.
		setRotationAngle(Head, 0.1745F, 0.0F, 0.0F);
		Head.field_78804_l.add(new ModelBox(Head, 6, 0, -0.5F, -1.0F, -0.75F, 1, 1, 1, 0.0F, false));

		WingR = new ModelRenderer(this);
		WingR.func_78793_a(0.0F, 22.0F, 0.0F);
		// The wings use opposite z tilts of 0.1745 to mirror each other. The x and y values set
		// here are replaced on the first render call.
		setRotationAngle(WingR, 0.2618F, 0.0F, 0.1745F);
		WingR.field_78804_l.add(new ModelBox(WingR, 0, 3, -2.5F, -0.75F, -0.5F, 2, 1, 2, 0.0F, false));

		WingL = new ModelRenderer(this);
		WingL.func_78793_a(0.0F, 22.0F, 0.0F);
		setRotationAngle(WingL, 0.2618F, 0.0F, -0.1745F);
		WingL.field_78804_l.add(new ModelBox(WingL, 0, 0, 0.5F, -0.75F, -0.5F, 2, 1, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// triangle wave 0..1..0 over a 5-tick period for the wing flap
		float swing = ageInTicks % 5F / 2.5F;
		// Values past 1 fold back. For example, ageInTicks 1 gives 0.4, and 3.75 gives 1.5, which
		// becomes 0.5.
		if(swing > 1)
			swing = 2 - swing;

		// The x angle runs from about -0.137 at swing 0 to about 0.255 at swing 1, and y runs from
		// 0 to 0.05; z is rewritten with the constructor's values.
		setRotationAngle(WingR, (0.2618F * (swing - .35f)) * 1.5F, 0.05F * swing, 0.1745F);
		setRotationAngle(WingL, (0.2618F * (swing - .35f)) * 1.5F, 0.05F * swing, -0.1745F);
		Body.func_78785_a(scale);
		Head.func_78785_a(scale);
		WingR.func_78785_a(scale);
		WingL.func_78785_a(scale);
	}

	/**
	 * Writes x, y and z in radians into the part's three rotation fields.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

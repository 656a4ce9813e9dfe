/*
 * Builds a bunny from a root part, bunny, with six parts passed to bunny.func_78792_a in the
 * constructor; the render method calls func_78785_a only on the root. On each render of an
 * EntityBunny, the rear paws kick according to the ticks since getJumpTime and the head takes
 * netHeadYaw. Other entities get whatever pose the last call left in the fields. A 180 degree turn
 * about y is issued before the root gets the scale.
 */
package com.galdario.terraria.client.model.entity;

import com.galdario.terraria.entity.creatures.EntityBunny;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelBunny extends ModelBase
{
	private final ModelRenderer bunny;
	private final ModelRenderer rear_left_paw;
	private final ModelRenderer rear_right_paw;
	private final ModelRenderer front_right_paw;
	private final ModelRenderer front_left_paw;
	private final ModelRenderer head;
	private final ModelRenderer body;

	public ModelBunny()
	{
		field_78090_t = 64;
		field_78089_u = 64;

		bunny = new ModelRenderer(this);
		bunny.func_78793_a(0.0F, 24.0F, 2.0F);

		rear_left_paw = new ModelRenderer(this);
		rear_left_paw.func_78793_a(-3.0F, -3.0F, -6.0F);
		bunny.func_78792_a(rear_left_paw);
		// The -0.01 and -0.99 box offsets put the two rear paws' first boxes on opposite sides of
		// their pivots, at x -3 and 3.
		rear_left_paw.field_78804_l.add(new ModelBox(rear_left_paw, 0, 0, -0.01F, -1.0F, -1.0F, 1, 3, 3, 0.0F, false));
		rear_left_paw.field_78804_l.add(new ModelBox(rear_left_paw, 17, 0, -1.0F, 1.0F, 0.0F, 2, 2, 5, 0.0F, false));
		rear_left_paw.field_78804_l.add(new ModelBox(rear_left_paw, 12, 20, -1.0F, 0.0F, 0.0F, 2, 1, 3, 0.0F, false));

		rear_right_paw = new ModelRenderer(this);
		rear_right_paw.func_78793_a(3.0F, -3.0F, -6.0F);
		bunny.func_78792_a(rear_right_paw);
		rear_right_paw.field_78804_l.add(new ModelBox(rear_right_paw, 0, 11, -0.99F, -1.0F, -1.0F, 1, 3, 3, 0.0F, false));
		rear_right_paw.field_78804_l.add(new ModelBox(rear_right_paw, 0, 25, -1.0F, 0.0F, 0.0F, 2, 1, 3, 0.0F, false));
		rear_right_paw.field_78804_l.add(new ModelBox(rear_right_paw, 19, 19, -1.0F, 1.0F, 0.0F, 2, 2, 5, 0.0F, false));

		front_right_paw = new ModelRenderer(this);
		// Both front paws share the pivot (-2, -1.5, 2) and differ only in box x offsets, 3 and
		// -1, giving spans 1 to 3 and -3 to -1 from the root; their 0.2618 radian tilt, about 15
		// degrees, is never changed in render.
		front_right_paw.func_78793_a(-2.0F, -1.5F, 2.0F);
		setRotationAngle(front_right_paw, 0.2618F, 0.0F, 0.0F);
		bunny.func_78792_a(front_right_paw);
		front_right_paw.field_78804_l.add(new ModelBox(front_right_paw, 10, 25, 3.0F, -1.5F, -1.0F, 2, 3, 2, 0.0F, false));

		front_left_paw = new ModelRenderer(this);
		front_left_paw.func_78793_a(-2.0F, -1.5F, 2.0F);
		setRotationAngle(front_left_paw, 0.2618F, 0.0F, 0.0F);
		bunny.func_78792_a(front_left_paw);
		front_left_paw.field_78804_l.add(new ModelBox(front_left_paw, 18, 26, -1.0F, -1.5F, -1.0F, 2, 3, 2, 0.0F, false));

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -7.0F, 2.0F);
		bunny.func_78792_a(head);
		head.field_78804_l.add(new ModelBox(head, 16, 11, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 26, 0, -2.5F, -5.25F, -2.5F, 2, 4, 1, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 28, 7, 0.5F, -5.25F, -2.5F, 2, 4, 1, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		bunny.func_78792_a(body);
		body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -4.0F, -7.0F, 4, 2, 9, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 11, -2.0F, -5.0F, -6.0F, 4, 1, 8, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 26, 26, -1.0F, -6.0F, -8.0F, 2, 2, 2, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 20, -2.0F, -6.0F, -4.0F, 4, 1, 4, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 17, 7, -2.0F, -5.0F, 2.0F, 4, 1, 1, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 6, -1.0F, -7.0F, -2.0F, 2, 1, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if(entity instanceof EntityBunny)
		{
			// Ticks elapsed since the value from getJumpTime; the kick formula below uses it
			// directly as a time in ticks.
			float time = ageInTicks - ((EntityBunny) entity).getJumpTime();
			
			// rear paws kick back in a half-sine over the first 8 ticks of a jump
			double pawDegree = time <= 8 ? Math.sin(Math.toRadians((time / 8F) * 180F)) * 35 : 0;
			
			// pawDegree is 0 at time 0, peaks at 35 at time 4 (the sine of 90 degrees) and is back
			// to 0 at time 8; after that it stays 0. A negative time also passes the test and
			// gives a negative sine. The negation means that time 4, for example, sets both rear
			// paws to about -0.611 radians.
			rear_left_paw.field_78795_f = rear_right_paw.field_78795_f = -(float) Math.toRadians(pawDegree);
			
			// netHeadYaw is in degrees, while field_78796_g takes the same radian values that
			// setRotationAngle's y argument writes.
			head.field_78796_g = (float) Math.toRadians(netHeadYaw);
		}
		
		// Issued before the root is handled, so the turn applies to the root and every part
		// registered on it.
		GlStateManager.func_179114_b(180, 0, 1, 0);
		bunny.func_78785_a(scale);
	}

	/**
	 * Writes x, y and z in radians into the three rotation fields; the constructor uses it to fix
	 * the front paw tilt.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: pivot, angles and boxes; rendering is a no-op. */
public class ModelRenderer
{
	public float field_78800_c, field_78797_d, field_78798_e, field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i, field_78806_j = true;
	public List<ModelBox> field_78804_l = new ArrayList<>();
	public List<ModelRenderer> field_78805_m;
	public int field_78803_o, field_78813_p;

	public ModelRenderer(ModelBase model)
	{
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model, int u, int v)
	{
		this(model);
		func_78784_a(u, v);
	}

	public ModelRenderer func_78784_a(int u, int v)
	{
		field_78803_o = u;
		field_78813_p = v;
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d)
	{
		// Mirror is always false here; Minecraft uses the part's mirror flag.
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, w, h, d, 0F, false));
		return this;
	}

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float delta)
	{
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, w, h, d, delta, false));
	}

	public void func_78792_a(ModelRenderer child)
	{
		if(field_78805_m == null) field_78805_m = new ArrayList<>();
		field_78805_m.add(child);
	}

	/**
	 * Draws nothing here, unlike Minecraft, which renders the boxes and children.
	 */
	public void func_78785_a(float scale)
	{
	}
}

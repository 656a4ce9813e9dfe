// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.model;

/** The biped model: its parts. */
public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c = new ModelRenderer(this), field_178720_f = new ModelRenderer(this), field_78115_e = new ModelRenderer(this), field_178723_h = new ModelRenderer(this), field_178724_i = new ModelRenderer(this), field_178721_j = new ModelRenderer(this), field_178722_k = new ModelRenderer(this);
}

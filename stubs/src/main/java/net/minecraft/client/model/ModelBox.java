// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.model;

/** A box of a model part. */
public class ModelBox
{
	public final float field_78252_a, field_78250_b, field_78251_c;

	public ModelBox(ModelRenderer r, int u, int v, float x, float y, float z, int w, int h, int d, float delta, boolean mirror)
	{
		field_78252_a = x;
		field_78250_b = y;
		field_78251_c = z;
	}
}

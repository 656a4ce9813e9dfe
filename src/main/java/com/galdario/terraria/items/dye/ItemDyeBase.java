/*
 * Each dye holds a ShaderOperator; getShader asks it for an IDyeShader whose bindShader and
 * unbindShader surround the drawing. There are two factories: a fixed GL colour tint, and a
 * fragment program compiled on the first bind and reused after that.
 */
package com.galdario.terraria.items.dye;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * A dye for the dye slots: the accessory in the same slot is drawn through its shader.
 */
public class ItemDyeBase extends Item
{
	public final ShaderOperator shader;
	
	public ItemDyeBase(String name, ShaderOperator shader)
	{
		func_77655_b("dyes/" + name);
		func_77625_d(99);
		this.shader = shader;
	}
	
	public IDyeShader getShader()
	{
		return shader.get();
	}
	
	public interface IDyeShader
	{
		void bindShader();
		
		void unbindShader();
	}
	
	public interface ShaderOperator extends Supplier<IDyeShader>
	{
		/**
		 * A plain tint with a 0xRRGGBB colour.
		 */
		static ShaderOperator ofSingleColor(int rgb)
		{
			IDyeShader tint = new IDyeShader()
			{
				@Override
				public void bindShader()
				{
					// Splits the packed colour: 0xFF8000 gives red 1.0, green 128/255 ≈ 0.50, blue
					// 0.
					GL11.glColor4f((rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F, 1F);
				}
				
				@Override
				public void unbindShader()
				{
					// Back to white so drawing after the dye is not tinted.
					GL11.glColor4f(1F, 1F, 1F, 1F);
				}
			};
			// The supplier hands out the same tint instance every time.
			return () -> tint;
		}
	}
	
	/**
	 * A GL program with the given fragment shader (read from the mod's assets), compiled on the
	 * first bind.
	 */
	public static ShaderOperator createShaderData(ResourceLocation fragment)
	{
		// The one-slot array lets the anonymous class cache the program id; 0 means not compiled
		// yet.
		int[] program = { 0 };
		IDyeShader shader = new IDyeShader()
		{
			@Override
			public void bindShader()
			{
				// Compiling waits for the first bind, so it runs on the render thread with a GL
				// context.
				if(program[0] == 0)
					program[0] = compile(fragment);
				GL20.glUseProgram(program[0]);
			}
			
			@Override
			public void unbindShader()
			{
				GL20.glUseProgram(0);
			}
		};
		return () -> shader;
	}
	
	static int compile(ResourceLocation fragment)
	{
		String src = "";
		// Reads from the classpath at /assets/<namespace>/<path>.
		try(InputStream in = ItemDyeBase.class.getResourceAsStream("/assets/" + fragment.func_110624_b() + "/" + fragment.func_110623_a()); Scanner sc = new Scanner(in, StandardCharsets.UTF_8.name()))
		{
			// The \A delimiter makes the whole stream a single token.
			src = sc.useDelimiter("\\A").next();
		} catch(Throwable err)
		{
		}
		int frag = GL20.glCreateShader(GL20.GL_FRAGMENT_SHADER);
		GL20.glShaderSource(frag, src);
		GL20.glCompileShader(frag);
		int prog = GL20.glCreateProgram();
		GL20.glAttachShader(prog, frag);
		GL20.glLinkProgram(prog);
		// bindShader caches this id in program[0].
		return prog;
	}
}

/*
 * Resource pack serving the "terraria" domain from files under a terraria/assets folder in the
 * directory that Minecraft.func_71410_x().field_71412_D names, with its logo read from the
 * classpath. Both folder paths are built on first request and cached in their fields.
 */
package com.galdario.terraria.client.assets;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

public class TerrariaResourcePack implements IResourcePack
{
	File terrariaDir;
	File assetsDir;
	
	@Override
	public Set<String> func_110587_b()
	{
		return Collections.singleton("terraria");
	}
	
	public File getTerrariaDir()
	{
		if(terrariaDir == null)
		{
			terrariaDir = new File(Minecraft.func_71410_x().field_71412_D, "terraria" + File.separator);
		}
		return terrariaDir;
	}
	
	public File getAssetsDir()
	{
		if(assetsDir == null)
			assetsDir = new File(Minecraft.func_71410_x().field_71412_D, "terraria" + File.separator + "assets");
		return assetsDir;
	}
	
	@Override
	public InputStream func_110590_a(ResourceLocation location) throws IOException
	{
		// Requests from any domain other than the one func_110587_b reports fail as a missing file
		// would; the returned stream belongs to the caller to close.
		if(!location.func_110624_b().equals("terraria"))
			throw new FileNotFoundException(location.toString());
		File sub = new File(getAssetsDir(), location.func_110623_a());
		if(sub.isFile())
			return new FileInputStream(sub);
		throw new FileNotFoundException(location.toString());
	}
	
	@Override
	public BufferedImage func_110586_a() throws IOException
	{
		// The logo comes from the mod's classpath resources, not from the downloaded assets
		// folder.
		try(InputStream local = getClass().getResourceAsStream("/assets/terraria/logo.png"))
		{
			return ImageIO.read(local);
		}
	}
	
	@Override
	public boolean func_110589_b(ResourceLocation location)
	{
		File sub = new File(getAssetsDir(), location.func_110623_a());
		return sub.isFile();
	}
	
	@Override
	public <T extends IMetadataSection> T func_135058_a(MetadataSerializer metadataSerializer, String metadataSectionName) throws IOException
	{
		// No metadata section is offered for any name.
		return null;
	}
	
	@Override
	public String func_130077_b()
	{
		return "TerrariaCraft - AudioPack";
	}
}

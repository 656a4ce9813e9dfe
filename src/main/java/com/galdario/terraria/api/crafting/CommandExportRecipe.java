/*
 * Server command that finds a recipe in SuperCraftingManager.recipes() by id and writes its
 * serialize() output as UTF-8 text into the mod folder's custom_recipes directory. It then reports
 * the absolute path back to the sender. Tab completion offers every recipe id for the single
 * argument.
 */
package com.galdario.terraria.api.crafting;

import com.galdario.terraria.TerrariaCraft;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

/**
 * /tc_export_recipe &lt;RECIPE_ID&gt;: writes the recipe's serialized form as
 * custom_recipes/&lt;path&gt;.json of the mod folder, which the custom recipe parser reads back.
 */
public class CommandExportRecipe extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "tc_export_recipe";
	}
	
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/tc_export_recipe <RECIPE_ID>";
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		if(args.length != 1)
			throw new WrongUsageException(func_71518_a(sender));
		// An argument without a colon is read in the minecraft domain, so "pick" matches
		// minecraft:pick, not terraria:pick.
		ResourceLocation id = new ResourceLocation(args[0]);
		// The first recipe whose id equals the argument wins; null when none does.
		SuperCraftingManager.SuperRecipe recipe = SuperCraftingManager.recipes().filter(r -> r.id.equals(id)).findFirst().orElse(null);
		if(recipe == null)
			throw new CommandException("Unknown recipe: " + id);
		File dir = new File(TerrariaCraft.MOD_FOLDER, "custom_recipes");
		// The domain is dropped and slashes become underscores: terraria:tools/pick is written as
		// custom_recipes/tools_pick.json.
		File file = new File(dir, id.func_110623_a().replace('/', '_') + ".json");
		dir.mkdirs();
		// FileOutputStream replaces an existing file of that name; a failed mkdirs shows up here
		// as an IOException.
		try(FileOutputStream fos = new FileOutputStream(file))
		{
			fos.write(recipe.serialize().toString().getBytes(StandardCharsets.UTF_8));
		} catch(IOException ioe)
		{
			throw new CommandException("Failed to write " + file + ": " + ioe);
		}
		sender.func_145747_a(new TextComponentString("Exported " + id + " to " + file.getAbsolutePath()));
	}
	
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	{
		return args.length == 1 ? func_175762_a(args, SuperCraftingManager.recipes().map(r -> r.id.toString()).collect(Collectors.toList())) : super.func_184883_a(server, sender, args, targetPos);
	}
}

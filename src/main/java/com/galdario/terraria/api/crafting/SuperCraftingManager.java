/*
 * Holds the built-in and custom recipe lists for crafting in which each recipe needs counted
 * ingredients and, optionally, a station predicate checked around the player. Recipes and
 * predicates are written to NBT with an "Id" taken from a class-to-id map and read back through
 * the factory registered for that id. That factory builds the object before its deserialize method
 * fills in the rest. Custom recipes are loaded from NBT text files in the mod folder, sent
 * compressed to a player and installed there by CustomRecipeReceiver. A lazily built index maps
 * item and metadata to the recipes using them.
 */
package com.galdario.terraria.api.crafting;

import com.galdario.hammercore.lib.zlib.json.JSONObject;
import com.galdario.hammercore.lib.zlib.utils.Joiner;
import com.galdario.hammercore.net.transport.TransportSession;
import com.galdario.hammercore.net.transport.TransportSessionBuilder;
import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.terraria.TerrariaCraft;
import com.galdario.terraria.api.blocks.BlockMaterial;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateAlchemicalStation;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateAnvil;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateAnvil.EnumAnvilTier;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateBlock;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateBlockMaterial;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace;
import com.galdario.terraria.api.crafting.predicate.SuperCraftingPredicateFurnace.EnumFurnaceTier;
import com.galdario.terraria.api.utils.ArrayTransformer;
import com.galdario.terraria.init.BlocksTC;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.Constants.NBT;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

public class SuperCraftingManager
{
	/**
	 * The register methods fill each factory map and its class map together: serialize looks up
	 * the runtime class to write "Id", and deserialize looks up "Id" to find the factory.
	 */
	private static final Map<ResourceLocation, Function<NBTTagCompound, ? extends ISuperCraftingPredicate>> PREDICATE_FACTORY = new HashMap<>();
	private static final Map<Class<? extends ISuperCraftingPredicate>, ResourceLocation> PREDICATE_ID_MAPPING = new HashMap<>();
	
	private static final Map<ResourceLocation, Function<NBTTagCompound, ? extends SuperRecipe>> RECIPE_FACTORY = new HashMap<>();
	private static final Map<Class<? extends SuperRecipe>, ResourceLocation> RECIPE_ID_MAPPING = new HashMap<>();
	
	//Register the standard recipe and predicate factories
	static
	{
		// The recipe factory sets only the id from RecipeId, leaving output, ingredients and
		// predicate to SuperRecipe.deserialize.
		registerSuperRecipeFactory(SuperRecipe.class, new ResourceLocation("terraria", "recipe"), nbt -> new SuperRecipe(new ResourceLocation(nbt.func_74779_i("RecipeId"))));
		registerPredicateFactory(SuperCraftingPredicateAlchemicalStation.class, new ResourceLocation("terraria", "alchemical_station"), nbt -> SuperCraftingPredicateAlchemicalStation.INSTANCE);
		// A missing AnvilType or FurnaceTier key gives a null tier, while a name that matches no
		// enum constant throws IllegalArgumentException.
		registerPredicateFactory(SuperCraftingPredicateAnvil.class, new ResourceLocation("terraria", "anvil"), nbt -> new SuperCraftingPredicateAnvil(nbt.func_74764_b("AnvilType") ? EnumAnvilTier.valueOf(nbt.func_74779_i("AnvilType")) : null, nbt.func_74762_e("AnvilRange")));
		registerPredicateFactory(SuperCraftingPredicateBlock.class, new ResourceLocation("terraria", "block"), nbt -> new SuperCraftingPredicateBlock(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(nbt.func_74779_i("Block"))), nbt.func_74762_e("BlockRange"), nbt.func_74762_e("BlockMetadata")));
		// An unknown block material name throws from requireNonNull instead of building a
		// predicate.
		registerPredicateFactory(SuperCraftingPredicateBlockMaterial.class, new ResourceLocation("terraria", "block_material"), nbt -> new SuperCraftingPredicateBlockMaterial(Objects.requireNonNull(BlockMaterial.forId(nbt.func_74779_i("BlockMaterial"))), nbt.func_74762_e("MaterialRange")));
		registerPredicateFactory(SuperCraftingPredicateFurnace.class, new ResourceLocation("terraria", "furnace"), nbt -> new SuperCraftingPredicateFurnace(nbt.func_74764_b("FurnaceTier") ? EnumFurnaceTier.valueOf(nbt.func_74779_i("FurnaceTier")) : null, nbt.func_74762_e("FurnaceRange")));
	}
	
	/**
	 * A second registration under an id already present throws and changes neither map. The class
	 * map is keyed by type alone, so registering the same class under a new id makes serialize
	 * write the newer id.
	 */
	public static <T extends ISuperCraftingPredicate> void registerPredicateFactory(Class<T> type, ResourceLocation id, Function<NBTTagCompound, T> factory)
	{
		if(id == null || type == null)
			throw new RuntimeException();
		else if(PREDICATE_FACTORY.containsKey(id))
			throw new IllegalArgumentException("Id " + JSONObject.quote(id.toString()) + " is already registered.");
		else
		{
			PREDICATE_FACTORY.put(id, factory);
			PREDICATE_ID_MAPPING.put(type, id);
		}
	}
	
	public static <T extends SuperRecipe> void registerSuperRecipeFactory(Class<T> type, ResourceLocation id, Function<NBTTagCompound, T> factory)
	{
		if(id == null || type == null)
			throw new RuntimeException();
		else if(RECIPE_FACTORY.containsKey(id))
			throw new IllegalArgumentException("Id " + JSONObject.quote(id.toString()) + " is already registered.");
		else
		{
			RECIPE_FACTORY.put(id, factory);
			RECIPE_ID_MAPPING.put(type, id);
		}
	}
	
	@Nullable
	public static ISuperCraftingPredicate deserializePredicate(NBTTagCompound nbt)
	{
		// An unregistered id gives null rather than an exception. The file loader logs such
		// entries, the receiver skips them, and a recipe's predicate becomes null.
		Function<NBTTagCompound, ? extends ISuperCraftingPredicate> func = PREDICATE_FACTORY.get(new ResourceLocation(nbt.func_74779_i("Id")));
		
		if(func == null)
		{
			return null;
		}
		
		// The factory builds the object first; deserialize then reads any further keys from the
		// same compound.
		ISuperCraftingPredicate pred = func.apply(nbt);
		if(pred != null)
			pred.deserialize(nbt);
		
		return pred;
	}
	
	@Nullable
	public static SuperRecipe deserializeRecipe(NBTTagCompound nbt)
	{
		Function<NBTTagCompound, ? extends SuperRecipe> func = RECIPE_FACTORY.get(new ResourceLocation(nbt.func_74779_i("Id")));
		
		if(func == null)
		{
			return null;
		}
		
		// The recipe factory sets only the id, so deserialize must run for the recipe to get its
		// output and ingredients.
		SuperRecipe recipe = func.apply(nbt);
		
		if(recipe != null)
			recipe.deserialize(nbt);
		
		return recipe;
	}
	
	public interface ISuperCraftingPredicate
	{
		@Nullable
		default String getDependency()
		{
			return null;
		}
		
		NonNullList<ItemStack> getIcons();
		
		boolean apply(EntityPlayer player);
		
		default NBTTagCompound serialize()
		{
			NBTTagCompound nbt = new NBTTagCompound();
			
			// The id comes from the runtime class, so every subclass needs its own registration;
			// an unregistered class writes the text "null".
			nbt.func_74778_a("Id", Objects.toString(PREDICATE_ID_MAPPING.get(this.getClass())));
			
			return nbt;
		}
		
		default void deserialize(NBTTagCompound nbt)
		{
		}
	}
	
	/**
	 * Fields are public and set after construction, either by addRecipeAsPredicate or by
	 * deserialize.
	 */
	public static class SuperRecipe
	{
		public final ResourceLocation id;
		
		public CountableIngredient[] items;
		
		@Nullable
		public ISuperCraftingPredicate requiredBlockAround;
		public ItemStack output;
		
		public SuperRecipe(ResourceLocation id)
		{
			this.id = id;
		}
		
		@Override
		public String toString()
		{
			return "SuperRecipe{Id{" + this.id + "},Items{" + Arrays.toString(items) + "},Output{" + this.output + "}}";
		}
		
		public boolean areIngredientsPresent(IInventory inventory)
		{
			// Checks on a copy of the inventory, so the inventory itself is not changed.
			return CountableIngredient.containsAll(inventory, items);
		}
		
		/**
		 * Checks everything before taking anything: all ingredients on an inventory copy, then
		 * whether the consumer accepts a copy of the output. Only then are ingredients taken in
		 * order and a fresh output copy handed to the consumer, so the stored output stack is not
		 * passed out.
		 */
		public boolean consumeIngredients(IInventory inventory, Predicate<ItemStack> canOutput, Consumer<ItemStack> output)
		{
			if(!this.areIngredientsPresent(inventory))
				return false;
			
			if(!canOutput.test(this.output.func_77946_l()))
				return false;
			
			for(CountableIngredient ig : this.items)
			{
				// Each ingredient is tested again on the live inventory, which by now lacks what
				// earlier ingredients took.
				if(ig.test(inventory))
				{
					ig.take(inventory);
				} else
					return false;
			}
			
			output.accept(this.output.func_77946_l());
			
			return true;
		}
		
		public boolean isStationPresent(EntityPlayer player)
		{
			// A recipe with no predicate needs no station.
			return this.requiredBlockAround == null || this.requiredBlockAround.apply(player);
		}
		
		/**
		 * Layout: Id (recipe type), RecipeId, optional Predicate, Output and an Ingredients list,
		 * the keys that deserialize and the recipe factory read back.
		 */
		public NBTTagCompound serialize()
		{
			NBTTagCompound nbt = new NBTTagCompound();
			
			nbt.func_74778_a("Id", Objects.toString(RECIPE_ID_MAPPING.get(this.getClass())));
			
			nbt.func_74778_a("RecipeId", this.id.toString());
			
			if(this.requiredBlockAround != null)
				nbt.func_74782_a("Predicate", this.requiredBlockAround.serialize());
			
			nbt.func_74782_a("Output", this.output.serializeNBT());
			
			NBTTagList list = new NBTTagList();
			
			Arrays.stream(items).map(CountableIngredient::serializeNBT).forEach(list::func_74742_a);
			
			nbt.func_74782_a("Ingredients", list);
			
			return nbt;
		}
		
		public void deserialize(NBTTagCompound nbt)
		{
			// A missing Predicate clears any earlier one, and an unknown predicate id also leaves
			// it null; isStationPresent treats both as no station needed.
			if(nbt.func_150297_b("Predicate", NBT.TAG_COMPOUND))
			{
				this.requiredBlockAround = deserializePredicate(nbt.func_74775_l("Predicate"));
			} else
			{
				this.requiredBlockAround = null;
			}
			
			this.output = new ItemStack(nbt.func_74775_l("Output"));
			
			NBTTagList list = nbt.func_150295_c("Ingredients", NBT.TAG_COMPOUND);
			// The array is sized from the list, so a missing Ingredients key gives a recipe with
			// no ingredients, which areIngredientsPresent accepts.
			this.items = new CountableIngredient[list.func_74745_c()];
			
			for(int i = 0; i < list.func_74745_c(); ++i)
				this.items[i] = CountableIngredient.deserializeNBT(list.func_150305_b(i));
		}
	}
	
	/**
	 * Pairs an ingredient test with how many matching items are needed in total, summed across
	 * slots.
	 */
	public static class CountableIngredient
	{
		public final Ingredient ingr;
		public final int count;
		
		public CountableIngredient(String oreDict, int count)
		{
			this(new OreIngredient(oreDict), count);
		}
		
		public CountableIngredient(ItemStack stack)
		{
			// The stack's own count becomes the required count, so a stack of 3 planks means 3
			// planks.
			this(Ingredient.func_193369_a(stack), stack.func_190916_E());
		}
		
		public CountableIngredient(Ingredient ingr, int count)
		{
			this.ingr = ingr;
			this.count = count;
		}
		
		public ItemStack[] getItems()
		{
			return ingr.func_193365_a();
		}
		
		/**
		 * For a count of 3 and an ingredient matching two items, two stacks of 3 are added.
		 */
		public void addItems(List<ItemStack> stacks)
		{
			for(ItemStack s : getItems())
			{
				ItemStack st = s.func_77946_l();
				st.func_190920_e(count);
				stacks.add(st);
			}
		}
		
		public boolean test(ItemStack stack)
		{
			// Only this one stack counts, unlike the inventory form, which sums slots.
			return ingr.apply(stack) && stack.func_190916_E() >= count;
		}
		
		public boolean test(IInventory inv)
		{
			// With 2 and 3 matching items in two slots and a count of 4, the total of 5 passes.
			int co = 0;
			ItemStack s;
			for(int i = 0; i < inv.func_70302_i_(); ++i)
			{
				if(ingr.apply(s = inv.func_70301_a(i)))
					co += s.func_190916_E();
			}
			return co >= count;
		}
		
		/**
		 * Each split removes at most what is still owed from a slot and returns the removed part,
		 * whose size is subtracted. For a count of 5 over slots of 3 and 4, the first slot
		 * empties, 2 remain owed, and the second slot keeps 2. A short inventory is partly emptied
		 * with no signal, so callers test first.
		 */
		public void take(IInventory inv)
		{
			int co = this.count;
			ItemStack s;
			for(int i = 0; co > 0 && i < inv.func_70302_i_(); ++i)
			{
				if(ingr.apply(s = inv.func_70301_a(i)))
				{
					co -= s.func_77979_a(co).func_190916_E();
				}
			}
		}
		
		/**
		 * Takes each ingredient in turn from a copy, so two ingredients matching the same items
		 * cannot both count them.
		 */
		public static boolean containsAll(IInventory inv, CountableIngredient... ingredients)
		{
			// The copy holds copies of each slot, so the real inventory stays unchanged. For
			// ingredients of 2 and 3 planks against 4 planks, the first takes 2, leaving 2, and
			// the second fails.
			InventoryDummy copy = new InventoryDummy(inv.func_70302_i_());
			for(int i = 0; i < inv.func_70302_i_(); ++i)
				copy.inventory.set(i, inv.func_70301_a(i).func_77946_l());
			for(CountableIngredient i : ingredients)
			{
				if(!i.test(copy)) return false;
				i.take(copy);
			}
			return true;
		}
		
		@Override
		public String toString()
		{
			return "CountableIngredient{" + this.count + "x" + Arrays.toString(this.getItems()) + "}";
		}
		
		/**
		 * Stores the current matching stacks, not the ingredient's kind, so an ore dictionary
		 * ingredient comes back from deserializeNBT as a fixed list of stacks.
		 */
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = new NBTTagCompound();
			
			nbt.func_74768_a("Count", this.count);
			
			NBTTagList list = new NBTTagList();
			for(ItemStack s : ingr.func_193365_a())
			{
				list.func_74742_a(s.serializeNBT());
			}
			
			nbt.func_74782_a("Matching", list);
			
			return nbt;
		}
		
		public static CountableIngredient deserializeNBT(NBTTagCompound nbt)
		{
			NBTTagList list = nbt.func_150295_c("Matching", NBT.TAG_COMPOUND);
			ItemStack[] stacks = new ItemStack[list.func_74745_c()];
			for(int i = 0; i < list.func_74745_c(); ++i)
			{
				stacks[i] = new ItemStack(list.func_150305_b(i));
			}
			
			// A missing Count reads as 0, which the inventory test always passes.
			return new CountableIngredient(Ingredient.func_193369_a(stacks), nbt.func_74762_e("Count"));
		}
	}
	
	/**
	 * RECIPES holds recipes added by the add methods; CUSTOM_RECIPES holds those loaded from files
	 * or received over the network. recipes() joins both.
	 */
	public static final List<SuperRecipe> RECIPES = new ArrayList<>();
	public static final List<SuperRecipe> CUSTOM_RECIPES = new ArrayList<>();
	
	/**
	 * Each of these adders wraps a station predicate with a range of 4 and passes it to
	 * addRecipeAsPredicate.
	 */
	public static void addRecipe(ResourceLocation id, ItemStack output, Block requiredBlockAround, Object... inputs)
	{
		addRecipeAsPredicate(id, output, new SuperCraftingPredicateBlock(requiredBlockAround, 4), inputs);
	}
	
	public static void addCraftingRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		addRecipeAsPredicate(id, output, new SuperCraftingPredicateBlock(BlocksTC.WORK_BENCH, 4), inputs);
	}
	
	public static void addSmeltingRecipe(ResourceLocation id, ItemStack output, EnumFurnaceTier requiredTier, Object... inputs)
	{
		addRecipeAsPredicate(id, output, new SuperCraftingPredicateFurnace(requiredTier, 4), inputs);
	}
	
	public static void addAnvilRecipe(ResourceLocation id, ItemStack output, EnumAnvilTier requiredTier, Object... inputs)
	{
		addRecipeAsPredicate(id, output, new SuperCraftingPredicateAnvil(requiredTier, 4), inputs);
	}
	
	public static void addBrewingRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		addRecipeAsPredicate(id, output, SuperCraftingPredicateAlchemicalStation.INSTANCE, inputs);
	}
	
	public static void addTinkerWorkshopRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		addRecipeAsPredicate(id, output, new SuperCraftingPredicateBlock(BlocksTC.TINKERER_WORKSHOP, 4), inputs);
	}
	
	public static void addSawmillRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		addRecipeAsPredicate(id, output, new SuperCraftingPredicateBlock(BlocksTC.SAWMILL, 4), inputs);
	}
	
	public static void addAltarRecipe(ResourceLocation id, ItemStack output, Object... inputs)
	{
		addRecipeAsPredicate(id, output, new SuperCraftingPredicateBlockMaterial(BlockMaterial.ALTAR, 4), inputs);
	}
	
	@SuppressWarnings("deprecation")
	public static void addRecipeAsPredicate(ResourceLocation id, ItemStack output, ISuperCraftingPredicate predicate, Object... inputs)
	{
		// The recipe goes into RECIPES only; the uses index is not rebuilt here and includes the
		// recipe after the next recalcMaterials.
		SuperRecipe recipe = new SuperRecipe(id);
		recipe.output = output;
		recipe.items = ArrayTransformer.transform(inputs, i ->
		{
			// A stack keeps its own count, an Item or Block becomes a count of one, a
			// CountableIngredient is used as is, and a String has the form "count*oreName".
			if(i instanceof ItemStack)
				return new CountableIngredient((ItemStack) i);
			else if(i instanceof Item)
				return new CountableIngredient(new ItemStack((Item) i));
			else if(i instanceof Block)
				return new CountableIngredient(new ItemStack((Block) i));
			else if(i instanceof CountableIngredient)
				return (CountableIngredient) i;
			else if(i instanceof String)
			{
				// Splits at the first asterisk only, so "3*ingotIron" gives a count of 3 of
				// ingotIron. A string without an asterisk fails with an index exception, and a
				// non-numeric count fails with a number format exception.
				String[] d = i.toString().split("[*]", 2);
				return new CountableIngredient(d[1], Integer.parseInt(d[0]));
			}
			// Any other input type stops the registration with a message naming the output item.
			throw new RuntimeException("Caught unknown ingredient while forging recipe for " + output.func_77973_b().getRegistryName() + ": " + i);
		}, CountableIngredient[]::new);
		recipe.requiredBlockAround = predicate;
		RECIPES.add(recipe);
	}
	
	/**
	 * Replaces CUSTOM_RECIPES with the recipes in the custom_recipes folder. The folder and a
	 * README are created when it is not yet a directory, and a failed README write is ignored.
	 */
	public static void $parseCustomRecipes()
	{
		CUSTOM_RECIPES.clear();
		
		File recipes = new File(TerrariaCraft.MOD_FOLDER, "custom_recipes");
		if(!recipes.isDirectory())
		{
			recipes.mkdirs();
			
			try(FileOutputStream fos = new FileOutputStream(new File(recipes, "README.txt")))
			{
				fos.write("To add custom recipes, create .json files in this directory that contain the recipe.\r\nTo understand the basis of how recipes are read/written, use following command:\r\n/tc_export_recipe <RECIPE_ID>\r\n...Where <RECIPE_ID> is a unique id of a recipe in-game. Use tab completion to get more info on that.".getBytes(StandardCharsets.UTF_8));
			} catch(IOException ioe)
			{
			}
		}
		
		// Each .json file is handled in its own try, so a bad file is logged and skipped without
		// stopping the rest.
		for(File file : recipes.listFiles(file -> file.getName().endsWith(".json")))
		{
			try
			{
				// The joined lines are parsed with the NBT text parser, and the compound's "Id"
				// picks the recipe type.
				NBTTagCompound compound = JsonToNBT.func_180713_a(Joiner.NEW_LINE.join(Files.readAllLines(file.toPath())));
				
				// RecipeId comes from the file name, overwriting any in the file, and keeps the
				// extension: iron.json gives terraria:iron.json.
				compound.func_74778_a("RecipeId", "terraria:" + file.getName());
				
				SuperRecipe recipe = deserializeRecipe(compound);
				
				if(recipe != null)
				{
					CUSTOM_RECIPES.add(recipe);
				} else
				{
					TerrariaCraft.LOG.fatal("Failed to recognize recipe type from: " + file.getName());
				}
			} catch(IOException ioe)
			{
				TerrariaCraft.LOG.fatal("Failed to read JSON recipe from: " + file.getName());
				ioe.printStackTrace();
			} catch(NBTException | RuntimeException nbterr)
			{
				TerrariaCraft.LOG.fatal("Failed to parse JSON recipe from: " + file.getName());
				nbterr.printStackTrace();
			}
		}
	}
	
	private static TransportSession genCustomRecipesTransport()
	{
		// If compression throws, the session is still built from whatever bytes were written.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		try
		{
			NBTTagCompound nbt = new NBTTagCompound();
			
			NBTTagList list = new NBTTagList();
			
			CUSTOM_RECIPES.stream().map(SuperRecipe::serialize).forEach(list::func_74742_a);
			
			nbt.func_74782_a("CustomRecipes", list);
			
			CompressedStreamTools.func_74799_a(nbt, baos);
		} catch(IOException ioe)
		{
		}
		
		// The acceptor class makes the receiving side pass the bytes to CustomRecipeReceiver.read,
		// which reverses this encoding.
		return new TransportSessionBuilder().setAcceptor(CustomRecipeReceiver.class).addData(baos.toByteArray()).build();
	}
	
	public static void $sendCustomRecipes(EntityPlayerMP towards)
	{
		// Sends only CUSTOM_RECIPES, not RECIPES.
		genCustomRecipesTransport().sendTo(towards);
	}
	
	public static Stream<SuperRecipe> recipes()
	{
		// Built-in recipes come first, then custom ones; the stream reads the live lists when it
		// is consumed.
		return Stream.concat(RECIPES.stream(), CUSTOM_RECIPES.stream());
	}
	
	/**
	 * Maps item to metadata to the recipes using them. Each ingredient stack is also filed under
	 * the wildcard metadata, so a wildcard lookup finds recipes using any metadata of that item.
	 */
	private static final Map<Item, Map<Integer, List<SuperRecipe>>> MATERIALS = new HashMap<>();
	
	public static void recalcMaterials()
	{
		// The flag stops findUses from starting a nested rebuild while MATERIALS is still empty
		// during this one.
		definingUses = true;
		MATERIALS.clear();
		recipes().forEach(r ->
		{
			for(CountableIngredient ingr : r.items)
				for(ItemStack stack : ingr.getItems())
				{
					// An item gone from the game reads back as an empty stack, which is no use.
					if(stack.func_190926_b())
						continue;
					List<SuperRecipe> sr = findUses(stack);
					// The contains check keeps a recipe listed once even when several of its
					// ingredients or matching stacks share an item and metadata.
					if(!sr.contains(r))
						sr.add(r);
					
					stack = stack.func_77946_l();
					// A recipe needing planks of metadata 2 is filed under planks with metadata 2
					// and under planks with the wildcard.
					stack.func_77964_b(OreDictionary.WILDCARD_VALUE);
					
					sr = findUses(stack);
					if(!sr.contains(r))
						sr.add(r);
				}
		});
		definingUses = false;
	}
	
	private static boolean definingUses = false;
	
	/**
	 * Returns the stored list itself, creating and storing an empty one for an unseen item and
	 * metadata; recalcMaterials relies on this by adding to it. An empty stack gets an immutable
	 * empty list, so callers must not add to that one.
	 */
	public static List<SuperRecipe> findUses(ItemStack stack)
	{
		// The index is built on the first lookup. Once any entry is stored it is never empty
		// again, so later recipe changes need an explicit recalcMaterials.
		if(!definingUses && MATERIALS.isEmpty())
			recalcMaterials();
		
		if(stack.func_190926_b())
			return Collections.emptyList();
		
		Map<Integer, List<SuperRecipe>> map = MATERIALS.get(stack.func_77973_b());
		
		if(map == null)
			MATERIALS.put(stack.func_77973_b(), map = new HashMap<>());
		
		List<SuperRecipe> rec = map.get(stack.func_77952_i());
		
		if(rec == null)
			map.put(stack.func_77952_i(), rec = new ArrayList<>());
		
		return rec;
	}
}

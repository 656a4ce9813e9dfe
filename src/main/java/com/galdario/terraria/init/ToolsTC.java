/*
 * Holds one shared instance of every tool and weapon item as public static constants and gathers
 * them by category through reflection. Each getter passes a class to getFieldsOfType, which scans
 * the public fields and keeps those whose declared type fits. The category a constant lands in
 * therefore comes from how its field is declared, not from the class of the object. Touching any
 * member first initializes the class, which constructs every item listed here at once.
 */
package com.galdario.terraria.init;

import com.galdario.terraria.items.magic.ItemStarfury;
import com.galdario.terraria.items.tools.ItemTerrariaAxe;
import com.galdario.terraria.items.tools.ItemTerrariaBow;
import com.galdario.terraria.items.tools.ItemTerrariaPick;
import com.galdario.terraria.items.tools.ItemTerrariaSword;
import com.galdario.terraria.items.tools.cobalt.ItemCobaltPick;
import com.galdario.terraria.items.tools.copper.ItemCopperAxe;
import com.galdario.terraria.items.tools.copper.ItemCopperBow;
import com.galdario.terraria.items.tools.copper.ItemCopperPick;
import com.galdario.terraria.items.tools.copper.ItemCopperSword;
import com.galdario.terraria.items.tools.crimtane.ItemCrimtanePick;
import com.galdario.terraria.items.tools.demonite.ItemDemonitePick;
import com.galdario.terraria.items.tools.gold.ItemGoldPick;
import com.galdario.terraria.items.tools.hellstone.ItemMoltenPick;
import com.galdario.terraria.items.tools.lead.ItemLeadAxe;
import com.galdario.terraria.items.tools.lead.ItemLeadBow;
import com.galdario.terraria.items.tools.lead.ItemLeadPick;
import com.galdario.terraria.items.tools.lead.ItemLeadSword;
import com.galdario.terraria.items.tools.palladium.ItemPalladiumPick;
import com.galdario.terraria.items.tools.platinum.ItemPlatinumPick;
import com.galdario.terraria.items.tools.silver.ItemSilverAxe;
import com.galdario.terraria.items.tools.silver.ItemSilverBow;
import com.galdario.terraria.items.tools.silver.ItemSilverPick;
import com.galdario.terraria.items.tools.silver.ItemSilverSword;
import com.galdario.terraria.items.tools.tin.ItemTinAxe;
import com.galdario.terraria.items.tools.tin.ItemTinBow;
import com.galdario.terraria.items.tools.tin.ItemTinPick;
import com.galdario.terraria.items.tools.tin.ItemTinSword;
import com.galdario.terraria.items.tools.tungsten.ItemTungstenAxe;
import com.galdario.terraria.items.tools.tungsten.ItemTungstenBow;
import com.galdario.terraria.items.tools.tungsten.ItemTungstenPick;
import com.galdario.terraria.items.tools.tungsten.ItemTungstenSword;
import com.galdario.terraria.items.tools.weapons.ItemEnchantedSword;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ToolsTC
{
	/*
	 * Pickaxes
	 */
	
	public static final ItemTerrariaPick COPPER_PICKAXE = new ItemCopperPick();
	public static final ItemTerrariaPick TIN_PICKAXE = new ItemTinPick();
	public static final ItemTerrariaPick LEAD_PICKAXE = new ItemLeadPick();
	public static final ItemTerrariaPick SILVER_PICKAXE = new ItemSilverPick();
	public static final ItemTerrariaPick TUNGSTEN_PICKAXE = new ItemTungstenPick();
	
	public static final ItemTerrariaPick GOLD_PICKAXE = new ItemGoldPick();
	public static final ItemTerrariaPick PLATINUM_PICKAXE = new ItemPlatinumPick();
	
	public static final ItemTerrariaPick DEMONITE_PICKAXE = new ItemDemonitePick();
	public static final ItemTerrariaPick CRIMTANE_PICKAXE = new ItemCrimtanePick();
	
	public static final ItemTerrariaPick MOLTEN_PICKAXE = new ItemMoltenPick();
	
	public static final ItemTerrariaPick COBALT_PICKAXE = new ItemCobaltPick();
	public static final ItemTerrariaPick PALLADIUM_PICKAXE = new ItemPalladiumPick();
	
	/*
	 * Axes
	 */
	
	public static final ItemTerrariaAxe COPPER_AXE = new ItemCopperAxe();
	public static final ItemTerrariaAxe TIN_AXE = new ItemTinAxe();
	public static final ItemTerrariaAxe LEAD_AXE = new ItemLeadAxe();
	public static final ItemTerrariaAxe SILVER_AXE = new ItemSilverAxe();
	public static final ItemTerrariaAxe TUNGSTEN_AXE = new ItemTungstenAxe();
	
	/*
	 * Swords
	 */
	
	public static final ItemTerrariaSword COPPER_SWORD = new ItemCopperSword();
	public static final ItemTerrariaSword TIN_SWORD = new ItemTinSword();
	public static final ItemTerrariaSword LEAD_SWORD = new ItemLeadSword();
	public static final ItemTerrariaSword SILVER_SWORD = new ItemSilverSword();
	public static final ItemTerrariaSword TUNGSTEN_SWORD = new ItemTungstenSword();
	
	/**
	 * Declared as a sword, so getSwords returns it with the metal swords, seven in all, even
	 * though its class sits in another package; changing the declared type moves it to a different
	 * getter.
	 */
	public static final ItemTerrariaSword STARFURY = new ItemStarfury();
	
	public static final ItemTerrariaSword ENCHANTED_SWORD = new ItemEnchantedSword();
	
	/*
	 * Bows
	 */
	public static final ItemTerrariaBow COPPER_BOW = new ItemCopperBow();
	public static final ItemTerrariaBow TIN_BOW = new ItemTinBow();
	public static final ItemTerrariaBow LEAD_BOW = new ItemLeadBow();
	public static final ItemTerrariaBow SILVER_BOW = new ItemSilverBow();
	public static final ItemTerrariaBow TUNGSTEN_BOW = new ItemTungstenBow();
	
	public static ItemTerrariaPick[] getPickaxes()
	{
		// A zero-length array lets toArray allocate a correctly typed array of exactly the found
		// size, 12 for the pickaxes above; each call repeats the reflective scan and returns a new
		// array.
		return getFieldsOfType(ItemTerrariaPick.class).toArray(new ItemTerrariaPick[0]);
	}
	
	public static ItemTerrariaAxe[] getAxes()
	{
		return getFieldsOfType(ItemTerrariaAxe.class).toArray(new ItemTerrariaAxe[0]);
	}
	
	public static ItemTerrariaSword[] getSwords()
	{
		return getFieldsOfType(ItemTerrariaSword.class).toArray(new ItemTerrariaSword[0]);
	}
	
	public static ItemTerrariaBow[] getBows()
	{
		return getFieldsOfType(ItemTerrariaBow.class).toArray(new ItemTerrariaBow[0]);
	}
	
	/**
	 * Keeps every public field whose declared type is Item or a subtype; the list is built fresh
	 * on each call, so callers may change it without affecting later results.
	 */
	public static List<Item> getAllItems()
	{
		return getFieldsOfType(Item.class);
	}
	
	/**
	 * getFields sees only public fields, in no guaranteed order, so a non-public constant is
	 * ignored and results need not follow source order. get(null) reads the static value, and the
	 * unchecked cast holds because the declared type was just checked against type.
	 */
	private static <T> List<T> getFieldsOfType(Class<T> type)
	{
		List<T> vals = new ArrayList<T>();
		
		for(Field f : ToolsTC.class.getFields())
			if(type.isAssignableFrom(f.getType()))
				try
				{
					// Any failure reading a field is swallowed and that field is left out of the
					// result.
					vals.add((T) f.get(null));
				} catch(Throwable e)
				{
				}
				
		return vals;
	}
}

/*
 * Holds an achievement's id, its text keys and its completed and uncompleted icons. Each
 * constructed instance registers itself in a static id lookup and in an insertion-ordered list.
 * getName and getDescription pass the stored keys through I18n, while getUnlocName and getDesc
 * return them as given.
 */
package com.galdario.terraria.api.achievements;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.translation.I18n;

public class Achievement
{
	private static final BiMap<String, Achievement> ACHIEVEMENTS = HashBiMap.create();
	private static final List<Achievement> ORDERED_ACHIEVEMENTS = new ArrayList<>();
	private Icon iconUncomp, iconComp;
	private String unlocname, desc;
	private final String id;
	
	public Achievement(String id, String unloc, String desc, Icon comp, Icon uncomp)
	{
		iconUncomp = uncomp;
		iconComp = comp;
		this.id = id;
		unlocname = unloc;
		this.desc = desc;
		
		// Reusing an id replaces the earlier entry for byId, but both instances stay in
		// registered().
		ACHIEVEMENTS.put(id, this);
		ORDERED_ACHIEVEMENTS.add(this);
	}
	
	public String getUnlocName()
	{
		return unlocname;
	}
	
	public String getDesc()
	{
		return desc;
	}
	
	public String getId()
	{
		return id;
	}
	
	public String getName()
	{
		return I18n.func_74838_a(unlocname);
	}
	
	public String getDescription()
	{
		return I18n.func_74838_a(desc);
	}
	
	public Icon getIconComp()
	{
		return iconComp;
	}
	
	public Icon getIconUncomp()
	{
		return iconUncomp;
	}
	
	public static ArrayList<Achievement> registered()
	{
		// Returns a copy, so callers cannot reorder or change the registry.
		return new ArrayList<>(ORDERED_ACHIEVEMENTS);
	}
	
	public static Achievement byId(String id)
	{
		return ACHIEVEMENTS.get(id);
	}
	
	public static String toId(Achievement a)
	{
		return a.id;
	}
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A config file of categories holding typed entries ("category {", "B:name=true", "}"). */
public class Configuration
{
	public static final String CATEGORY_GENERAL = "general", CATEGORY_CLIENT = "client";
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
	private boolean changed;

	public Configuration(File file) { this.file = file; load(); }
	public void load()
	{
		categories.clear();
		if(file == null || !file.isFile()) return;
		try
		{
			String cat = null;
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				String l = line.trim();
				if(l.isEmpty() || l.startsWith("#")) continue;
				if(l.endsWith("{")) cat = l.substring(0, l.length() - 1).trim().replace("\"", "");
				else if(l.equals("}")) cat = null;
				else if(cat != null && l.length() > 2 && l.charAt(1) == ':' && l.contains("="))
				{
					// This stub does not read list properties written as "S:name <" with one value
					// per line, which Forge's loader does.
					Property.Type t = l.charAt(0) == 'B' ? Property.Type.BOOLEAN : l.charAt(0) == 'I' ? Property.Type.INTEGER : l.charAt(0) == 'D' ? Property.Type.DOUBLE : Property.Type.STRING;
					String name = l.substring(2, l.indexOf('=')).replace("\"", "");
					categories.computeIfAbsent(cat, k -> new LinkedHashMap<>()).put(name, new Property(name, l.substring(l.indexOf('=') + 1), t));
				}
			}
		} catch(IOException e) { throw new RuntimeException("Error loading config " + file, e); }
	}
	public void save()
	{
		List<String> out = new ArrayList<>();
		out.add("# Configuration file");
		for(Map.Entry<String, Map<String, Property>> c : categories.entrySet())
		{
			out.add(""); out.add(c.getKey() + " {");
			for(Property p : c.getValue().values())
			{
				if(p.comment != null) for(String cl : p.comment.split("\n")) out.add("    # " + cl);
				out.add("    " + p.prefix() + ":" + (p.getName().matches("[A-Za-z0-9_.-]+") ? p.getName() : "\"" + p.getName() + "\"") + "=" + p.getString());
			}
			out.add("}");
		}
		try { if(file.getParentFile() != null) file.getParentFile().mkdirs(); Files.write(file.toPath(), out, StandardCharsets.UTF_8); } catch(IOException e) { throw new RuntimeException(e); }
		changed = false;
	}
	public File getConfigFile() { return file; }
	/**
	 * Here only a newly added key sets this flag; Forge's hasChanged also reports values changed
	 * through Property.set.
	 */
	public boolean hasChanged() { return changed; }
	public Set<String> getCategoryNames() { return categories.keySet(); }
	public boolean hasKey(String category, String key) { return categories.containsKey(category) && categories.get(category).containsKey(key); }
	private Property get(String category, String key, String def, String comment, Property.Type type)
	{
		Map<String, Property> c = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
		Property p = c.get(key);
		if(p == null) { c.put(key, p = new Property(key, def, type)); changed = true; }
		p.comment = comment;
		return p;
	}
	public Property get(String category, String key, String def, String comment) { return get(category, key, def, comment, Property.Type.STRING); }
	public Property get(String category, String key, String def) { return get(category, key, def, null); }
	public Property get(String category, String key, boolean def, String comment) { return get(category, key, String.valueOf(def), comment, Property.Type.BOOLEAN); }
	public Property get(String category, String key, boolean def) { return get(category, key, def, null); }
	public Property get(String category, String key, int def, String comment) { return get(category, key, String.valueOf(def), comment, Property.Type.INTEGER); }
	public Property get(String category, String key, int def) { return get(category, key, def, null); }
	public Property get(String category, String key, double def, String comment) { return get(category, key, String.valueOf(def), comment, Property.Type.DOUBLE); }
	public boolean getBoolean(String name, String category, boolean def, String comment) { return get(category, name, def, comment).getBoolean(def); }
	/**
	 * Forge appends the range and default to the comment, e.g. " [range: 0 ~ 10, default: 5]", and
	 * getBoolean appends " [default: true]"; this stub keeps the comment exactly as given.
	 */
	public int getInt(String name, String category, int def, int min, int max, String comment) { return Math.max(min, Math.min(max, get(category, name, def, comment).getInt(def))); }
	public float getFloat(String name, String category, float def, float min, float max, String comment) { return (float) Math.max(min, Math.min(max, get(category, name, def, comment).getDouble(def))); }
	public String getString(String name, String category, String def, String comment) { return get(category, name, def, comment).getString(); }
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.config;

public class Property
{
	public enum Type { STRING, INTEGER, BOOLEAN, DOUBLE }
	private final String name;
	private final Type type;
	private String value;
	public String comment;

	public Property(String name, String value, Type type) { this.name = name; this.value = value; this.type = type; }
	public String getName() { return name; }
	public Type getType() { return type; }
	public String getString() { return value; }
	public boolean getBoolean() { return getBoolean(false); }
	public boolean getBoolean(boolean def) { return "true".equalsIgnoreCase(value) ? true : "false".equalsIgnoreCase(value) ? false : def; }
	public int getInt() { return getInt(0); }
	public int getInt(int def) { try { return Integer.parseInt(value.trim()); } catch(NumberFormatException e) { return def; } }
	public double getDouble() { return getDouble(0); }
	public double getDouble(double def) { try { return Double.parseDouble(value.trim()); } catch(NumberFormatException e) { return def; } }
	public void setComment(String c) { comment = c; }
	public String getComment() { return comment; }
	/**
	 * Forge's set also marks the property changed for Configuration.hasChanged; this stub keeps no
	 * such flag.
	 */
	public Property set(String v) { value = v; return this; }
	public Property set(boolean v) { return set(String.valueOf(v)); }
	public Property set(int v) { return set(String.valueOf(v)); }
	public Property set(double v) { return set(String.valueOf(v)); }
	char prefix() { return type.name().charAt(0); }
}

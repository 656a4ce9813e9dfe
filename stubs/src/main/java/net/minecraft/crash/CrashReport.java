// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashReport
{
	private final String description;
	private final Throwable cause;
	private final List<CrashReportCategory> categories = new ArrayList<>();

	/**
	 * Adds no system details here, unlike the host, whose constructor fills in a System Details
	 * category.
	 */
	public CrashReport(String description, Throwable cause) { this.description = description; this.cause = cause; }
	public static CrashReport func_85055_a(Throwable t, String description) { return t instanceof net.minecraft.util.ReportedException ? ((net.minecraft.util.ReportedException) t).func_71575_a() : new CrashReport(description, t); }
	public CrashReportCategory func_85058_a(String name) { CrashReportCategory c = new CrashReportCategory(this, name); categories.add(c); return c; }
	public String func_71501_a() { return description; }
	public Throwable func_71505_b() { return cause; }
	@Override public String toString() { StringBuilder b = new StringBuilder("Description: " + description); for(CrashReportCategory c : categories) b.append("\n").append(c); return b.toString(); }
}

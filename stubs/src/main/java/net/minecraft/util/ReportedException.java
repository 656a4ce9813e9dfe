// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException
{
	private final CrashReport report;
	public ReportedException(CrashReport report) { super(report.toString(), report.func_71505_b()); this.report = report; }
	public CrashReport func_71575_a() { return report; }
}

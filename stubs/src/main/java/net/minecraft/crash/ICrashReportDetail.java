// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.crash;

import java.util.concurrent.Callable;

public interface ICrashReportDetail<V> extends Callable<V> {}

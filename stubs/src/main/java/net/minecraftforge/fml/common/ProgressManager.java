// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common;

import java.util.ArrayDeque;
import java.util.Deque;

/** The loading-screen progress bars: a stack of bars, each taking a fixed number of steps. */
public class ProgressManager
{
	private static final Deque<ProgressBar> BARS = new ArrayDeque<>();
	
	public static ProgressBar push(String title, int steps)
	{
		ProgressBar bar = new ProgressBar(title, steps);
		BARS.push(bar);
		return bar;
	}
	
	/** Removes the bar; as the host does, refuses a bar whose steps are not all taken. */
	public static void pop(ProgressBar bar)
	{
		if(bar.step != bar.steps)
			throw new IllegalStateException("can't pop unfinished ProgressBar " + bar.title);
		BARS.remove(bar);
	}
	
	public static class ProgressBar
	{
		private final String title;
		private final int steps;
		private int step;
		private String message = "";
		private long lastTime = System.nanoTime();
		
		ProgressBar(String title, int steps)
		{
			this.title = title;
			this.steps = steps;
		}
		
		public void step(String message)
		{
			if(step >= steps)
				throw new IllegalStateException("too much steps for ProgressBar " + title);
			step++;
			this.message = message;
			lastTime = System.nanoTime();
		}
		
		public int getStep()
		{
			return step;
		}
		
		public int getSteps()
		{
			return steps;
		}
	}
}

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common;

/** The loading screen's progress bars (logged here). */
public class ProgressManager
{
	public static ProgressBar push(String title, int steps)
	{
		return new ProgressBar(title, steps);
	}

	public static void pop(ProgressBar bar)
	{
		if(bar.step != bar.steps) throw new IllegalStateException("can't pop unfinished ProgressBar " + bar.title);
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
			if(step >= steps) throw new IllegalStateException("too much ProgressBar steps");
			step++;
			this.message = message;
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

// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	public enum Result { DENY, DEFAULT, ALLOW }
	private boolean isCanceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() { return hasAnno(getClass(), Cancelable.class); }
	public boolean hasResult() { return hasAnno(getClass(), HasResult.class); }
	private static boolean hasAnno(Class<?> c, Class<? extends java.lang.annotation.Annotation> a) { for(; c != null; c = c.getSuperclass()) if(c.isAnnotationPresent(a)) return true; return false; }
	public boolean isCanceled() { return isCanceled; }
	public void setCanceled(boolean cancel)
	{
		if(!hasAnno(getClass(), Cancelable.class)) throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
		isCanceled = cancel;
	}
	public Result getResult() { return result; }
	public void setResult(Result value) { result = value; }
}

// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.lib.zlib.tuple;

public class TwoTuple<A, B>
{
	protected A a;
	protected B b;
	
	public TwoTuple(A a, B b)
	{
		this.a = a;
		this.b = b;
	}
	
	public A get1()
	{
		return a;
	}
	
	public B get2()
	{
		return b;
	}
	
	/** The pair whose values can be changed. */
	public static class Atomic<A, B> extends TwoTuple<A, B>
	{
		public Atomic(A a, B b)
		{
			super(a, b);
		}
		
		public void set2(B b)
		{
			this.b = b;
		}
	}
}

/*
 * Named directory node that can be navigated, listed, created, or viewed as a provider.
 */
package com.galdario.terraria.client.assets.cfs.base;

public interface IDataDirectory
{
	IDataDirectory subDirectory(String subName);
	
	IDataProvider asProvider();
	
	IDataDirectory[] listSubs();
	
	boolean exists();
	
	boolean mkdirs();
	
	String abs();
	
	String name();
}

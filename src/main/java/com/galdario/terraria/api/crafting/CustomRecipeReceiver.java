package com.galdario.terraria.api.crafting;

import com.galdario.hammercore.net.transport.ITransportAcceptor;

import java.io.InputStream;

/**
 * Named as the acceptor of the custom-recipe transport built in SuperCraftingManager.
 */
public class CustomRecipeReceiver implements ITransportAcceptor
{
	
	/**
	 * Received data is read by nothing here; the stream is left untouched.
	 */
	@Override
	public void read(InputStream readable, int totalSize)
	{
	}
	
}

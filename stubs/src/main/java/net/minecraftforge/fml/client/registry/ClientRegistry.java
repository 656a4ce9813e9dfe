// Stand-in for Forge 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
	public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
	
	/**
	 * Only lists the key; Forge adds it to the game's key settings.
	 */
	public static void registerKeyBinding(KeyBinding key)
	{
		KEY_BINDINGS.add(key);
	}
	
	public static final java.util.Map<Class<?>, net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer<?>> TESRS = new java.util.HashMap<>();
	
	public static <T extends net.minecraft.tileentity.TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer<? super T> renderer)
	{
		TESRS.put(tileEntityClass, renderer);
	}
}

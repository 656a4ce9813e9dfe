/*
 * Reserves five wire ids from WireRegistry at class initialization, pairing each with a fresh wire
 * item stack and a colour value.
 */
package com.galdario.terraria.init;

import com.galdario.terraria.common.data.world.wires.WireRegistry;

public class WiresTC
{
	public static final int RED_WIRE_ID;
	public static final int BLUE_WIRE_ID;
	public static final int GREEN_WIRE_ID;
	public static final int YELLOW_WIRE_ID;
	public static final int PURPLE_WIRE_ID;
	
	static
	{
		// Ids are taken in call order, so green is reserved before blue despite the field order;
		// reordering these lines changes which colour gets which id.
		WireRegistry.registerWireStack(ItemsTC.WIRE.stack(), RED_WIRE_ID = WireRegistry.getNextFreeId(), 0xFF0000);
		WireRegistry.registerWireStack(ItemsTC.WIRE.stack(), GREEN_WIRE_ID = WireRegistry.getNextFreeId(), 0xFF00);
		WireRegistry.registerWireStack(ItemsTC.WIRE.stack(), BLUE_WIRE_ID = WireRegistry.getNextFreeId(), 0xFF);
		WireRegistry.registerWireStack(ItemsTC.WIRE.stack(), YELLOW_WIRE_ID = WireRegistry.getNextFreeId(), 0xFFFF00);
		WireRegistry.registerWireStack(ItemsTC.WIRE.stack(), PURPLE_WIRE_ID = WireRegistry.getNextFreeId(), 0xC354FF);
	}
	
	/**
	 * Empty on purpose: calling it registers the wire ids above (after the items, whose WIRE they use).
	 */
	public static void init()
	{
	}
}

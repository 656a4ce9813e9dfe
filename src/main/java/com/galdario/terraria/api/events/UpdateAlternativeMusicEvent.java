package com.galdario.terraria.api.events;

import net.minecraftforge.fml.common.eventhandler.Event;

// Stub event. Fires an update to alternative music
public class UpdateAlternativeMusicEvent extends Event
{
}

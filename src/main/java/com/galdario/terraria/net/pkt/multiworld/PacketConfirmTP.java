/*
 * Declares an empty class with no fields, methods or packet interface.
 */
package com.galdario.terraria.net.pkt.multiworld;

public class PacketConfirmTP
{
}

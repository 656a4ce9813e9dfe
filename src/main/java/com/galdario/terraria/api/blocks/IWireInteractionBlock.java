/*
 * Marker type with no members; implementing it also brings IBlockTC's material helpers.
 */
package com.galdario.terraria.api.blocks;

public interface IWireInteractionBlock extends IBlockTC
{
}

package com.galdario.terraria.api.items;

/**
 * Marks that an item can act as a coin/currency
 */
public interface ICoin
{
}

/*
 * Declares no members, so implementing it only marks a type.
 */
package com.galdario.terraria.api.buffs;

public interface IDebuffDisablesHealthRegen
{
}

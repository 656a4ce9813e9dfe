// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api;

/** A block that SimpleRegistration registers without an item block. */
public interface INoItemBlock
{
}

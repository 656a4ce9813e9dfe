// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.api.inconnect;

public enum EnumConnTexVersion
{
	V1, V2;
}

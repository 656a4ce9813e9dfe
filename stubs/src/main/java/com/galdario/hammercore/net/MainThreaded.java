// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a packet to be run on its side's main thread (here every packet is). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MainThreaded
{
}

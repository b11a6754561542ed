/*
 * Holds one shared s0_2, built with argument 0 when the class loads.
 */
package modules;

import androidx.lifecycle.s0_2;

public final class SerializersModules {
    public static final s0_2 DEFAULT = new s0_2(0);
}

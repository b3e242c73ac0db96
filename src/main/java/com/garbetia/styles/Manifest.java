/*
 * Holds the name of a C2D_MESSAGE permission as a constant for code to reference.
 */
package com.garbetia.styles;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.gremamedia.swahiliverse.permission.C2D_MESSAGE";
    }
}

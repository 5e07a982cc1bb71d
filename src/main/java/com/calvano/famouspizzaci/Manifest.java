/*
 * Holds the app's custom permission name as a constant that code can reference.
 */
package com.calvano.famouspizzaci;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String MAPS_RECEIVE = "com.calvano.famouspizzaci.permission.MAPS_RECEIVE";
    }
}

/*
 * Exposes one permission name as a constant string, grouped under a nested permission class.
 */
package ti.modules.titanium.ui;

public final class Manifest {
    public static final class permission {
	    /**
	     * As a compile-time constant this value is inlined into callers, so changing it requires
	     * recompiling them.
	     */
	    public static final String MAPS_RECEIVE = "com.calvano.famouspizzaci.permission.MAPS_RECEIVE";
	}
}

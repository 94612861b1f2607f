/*
 * A static-only utility; the private constructor blocks instances, and checkNotNull returns its
 * argument so that it can be used inline.
 */
package util;

public final class NullChecks {

    private NullChecks() {
    }

    /** Returns the value, or throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null)
            throw new NullPointerException("value is null");
        return value;
    }
}

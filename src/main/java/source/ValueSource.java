/*
 * Declares what a value holder reports: how many values it has, their Class, and one value.
 */
package source;

/**
 * A source of values of one type.
 */
public interface ValueSource<T> {
    int size();

    void clear();

    Class<T> getType();

    T get();
}

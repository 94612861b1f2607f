/*
 * Holds one non-null value fixed at construction and exposes it as a ValueSource whose size is
 * always one and whose clear does nothing.
 */
package app.holder;

import source.ValueSource;

import util.NullChecks;

public class ValueWrapper<T> implements ValueSource<T> {
    protected final T value;

    public ValueWrapper(T value) {
        this.value = NullChecks.checkNotNull(value);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public void clear() {

    }

    @Override
    public Class<T> getType() {
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }
}

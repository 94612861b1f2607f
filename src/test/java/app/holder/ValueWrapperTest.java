/*
 * Checks ValueWrapper through its constructor: clear leaves the single value in place, getType
 * reports the value's runtime class rather than the type argument, and a null value throws.
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ValueWrapperTest {

    @Test
    public void holdsOneValueThatClearKeeps() {
        Integer value = 42;
        ValueWrapper<Number> wrapper = new ValueWrapper<Number>(value);

        wrapper.clear();

        assertEquals(1, wrapper.size());
        assertSame(value, wrapper.get());
        assertEquals(Integer.class, wrapper.getType());
    }

    @Test(expected = NullPointerException.class)
    public void refusesNull() {
        new ValueWrapper<String>(null);
    }
}

/*
 * Final concrete entry that passes its key and value to KeyValueEntry.
 */
package mapentry;

public final class SimpleEntry extends KeyValueEntry {

    public SimpleEntry(Object key, Object value) {
        super(key, value);
    }
}

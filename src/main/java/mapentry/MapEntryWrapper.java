/*
 * Base class that wraps a non-null Map.Entry and forwards key, value, equality, hash and text to
 * it.
 */
package mapentry;

import java.util.Map;

import rc.k;

public abstract class MapEntryWrapper implements Map.Entry, k {

    public final Map.Entry entry;

    public MapEntryWrapper(Map.Entry entry) {
        if (entry == null) {
            throw new IllegalArgumentException("Map Entry must not be null");
        }

        this.entry = entry;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Apart from identity, the wrapped entry decides equality, so the result depends on how
        // that entry compares the argument.
        return entry.equals(obj);
    }

    public Object getKey() {
        return entry.getKey();
    }

    public Object getValue() {
        return entry.getValue();
    }

    public int hashCode() {
        return entry.hashCode();
    }

    public String toString() {
        return entry.toString();
    }
}

/*
 * Mutable base key-value holder implementing k, with a key=value text form.
 */
package mapentry;

import rc.k;

public abstract class KeyValuePair implements k {

    public Object key;
    public Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * @see rc.k#getKey()
     */
    public Object getKey() {
        return key;
    }

    /**
     * @see rc.k#getValue()
     */
    public Object getValue() {
        return value;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The key is read from the field but the value through getValue(), so a subclass override
        // changes only the value part. Key a with value 1 gives a=1, and null prints as null.
        StringBuffer sb = new StringBuffer();
        sb.append(key);
        sb.append('=');
        sb.append(getValue());
        return sb.toString();
    }
}

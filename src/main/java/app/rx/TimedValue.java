/*
 * Pairs a value with a time and a TimeUnit, with value-based equals and hashCode.
 */
package app.rx;

import app.util2.StringHelpers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;
	public TimedValue(T t, long time, TimeUnit unit) {
        this.value = t;
        this.time = time;
        // The unit must not be null: both hashCode and equals use it.
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    /**
     * The value may be null; ObjectHelper.equals compares it null-safely. For example, ("a", 5,
     * SECONDS) equals ("a", 5, SECONDS) but not ("a", 5000, MILLISECONDS), because time and unit
     * are compared as stored, not as durations.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof TimedValue)) {
            return false;
        }
        TimedValue timedValue = (TimedValue) other;
        return io.reactivex.internal.functions.ObjectHelper.equals(this.value, timedValue.value) && this.time == timedValue.time && io.reactivex.internal.functions.ObjectHelper.equals(this.unit, timedValue.unit);
    }

    /**
     * Built only from the fields that equals compares, so equal objects give equal hashes. A null
     * value adds 0.
     */
    public final int hashCode() {
        int hash = (this.value != null ? this.value.hashCode() : 0) * 31;
        return this.unit.hashCode() + (hash + (int) (this.time ^ (this.time >>> 31))) * 31;
    }

    public final String toString() {
        return StringHelpers.builderOf("Timed[time=").append(this.time).append(", unit=").append(this.unit).append(", value=").append(this.value).append("]").toString();
    }
}

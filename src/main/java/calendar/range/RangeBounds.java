/*
 * Mutable pair of TimedPoint values, held in public fields with no checks.
 */
package calendar.range;

import app.util3.TimedPoint;

public final class RangeBounds {
    public TimedPoint c1;
    public TimedPoint c2;

    public RangeBounds(TimedPoint c1, TimedPoint c2) {
        this.c1 = c1;
        this.c2 = c2;
    }
}

package bezier;

import app.util3.TimedPoint;

/**
 * The two control points of one cubic Bezier segment of a signature stroke, as worked out by
 * SignaturePad.calculateCurveControlPoints.
 */
public final class ControlTimedPoints {
    public final TimedPoint c1;
    public final TimedPoint c2;

    public ControlTimedPoints(TimedPoint c1, TimedPoint c2) {
        this.c1 = c1;
        this.c2 = c2;
    }
}

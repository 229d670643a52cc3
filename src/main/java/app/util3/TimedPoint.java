/*
 * A screen position paired with the wall-clock time, in milliseconds, at which it was created.
 */
package app.util3;

public class TimedPoint {
    public final float posX;
    public final float posY;

    public final long timeMillis;

    public TimedPoint(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
        this.timeMillis = System.currentTimeMillis();
    }


}

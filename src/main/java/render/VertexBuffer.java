/*
 * Appends x,y pairs into a fixed 20000-float array, advancing length by two per point.
 */
package render;

public class VertexBuffer {
    public float[] data;
    public int length;
    public int size;

    public VertexBuffer() {
        data = new float[20000];
    }

    public void addPoint(float x, float y) {
        data[length] = x;
        data[length + 1] = y;
        length += 2;
    }
}

/*
 * Holds a stroke width plus vertex and index float arrays.
 */
package render;

public class Geometry {
    public float strokeWidth;
    public float[] vertices;
    public float[] indices;
}

/*
 * Bundles the drawing state for one render host. The constructor creates the vertex buffer,
 * transform, path renderer and bounds. The entry, canvas, listener, settings and bitmap fields
 * start null, and dirty starts false.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.drawing.PathRenderer;
import scene.Entry;
import scene.RenderHost;
import scene.Settings;
import transform.Transform;

public class Renderer {
    public final Geometry geometry = new Geometry();
    public boolean dirty = false;

    public VertexBuffer vertexBuffer;
    public Entry entry;
    public Canvas canvas;
    public Listener listener;
    public PathRenderer layout;
    public Transform matrix;

    public Settings settings;
    public Bounds bounds;

    public RenderHost host;

    public Bitmap bitmap;

    public Renderer(RenderHost drawer) {
        vertexBuffer = new VertexBuffer();
        matrix = new Transform();
        layout = new PathRenderer();
        this.host = drawer;
        bounds = new Bounds();
    }

    /**
     * Four float edges of a rectangle, all zero until set.
     */
    public static class Bounds {
        public float left;
        public float top;
        public float right;
        public float bottom;
    }

    public interface Listener {
    }
}

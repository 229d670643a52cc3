/*
 * Turns the x,y pairs of a VertexBuffer into an android Path and strokes it on a Canvas with the
 * Paint taken from a StrokeBase in setPaint; paint is null until setPaint runs.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.brush.Renderer;
import app.brush.StrokeBase;
import render.VertexBuffer;

public class PathRenderer implements Renderer {
    public Path path = new Path();
    public Paint paint;

    @Override
    public void setPaint(StrokeBase p) {
        paint = p.paint;
    }

    @Override
    public void update(VertexBuffer vertices) {
        final int size = vertices.length, reserved = vertices.size;
        // A size of 0 rebuilds the path from the first pair (data of length 6 gives one moveTo and
        // two lineTo); 1 or 2 append every pair; any other value changes nothing.
        if(reserved==0) {
            path.reset();
            path.moveTo(vertices.data[0], vertices.data[1]);
            for (int i = 2; i + 1 < size; i += 2)
                path.lineTo(vertices.data[i], vertices.data[i + 1]);
        }
        else if(reserved==1 || reserved==2) {
            for (int i = 0; i + 1 < size; i += 2)
                path.lineTo(vertices.data[i],vertices.data[i+1]);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path,paint);
    }
}

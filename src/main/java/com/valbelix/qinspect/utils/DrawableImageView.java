/*
 * An image view on which the user draws freehand green lines by touch. setNewImage must run before
 * any touch arrives, because it creates the canvas and paint that onTouch draws with. Each touch
 * point is mapped from view coordinates to bitmap pixels, so the strokes are written into the
 * bitmap itself.
 */
package com.valbelix.qinspect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawableImageView extends AppCompatImageView implements View.OnTouchListener {
  public Canvas canvas;
  public Paint paint;
  public Matrix imageMatrix;
  public float lastX = 0;
  public float lastY = 0;
  public float currentX = 0;
  public float currentY = 0;

  public DrawableImageView(Context context) {
    super(context);
    setOnTouchListener(this);
  }

  public DrawableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnTouchListener(this);
  }

  public DrawableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOnTouchListener(this);
  }

  /**
   * The point of the pointer that caused the event is mapped through the inverse of the displayed
   * image matrix and shifted by the scroll offset; if the matrix scales by 2, a touch at (100, 60)
   * lands at (50, 30).
   */
  public final float[] mapToImagePoint(MotionEvent event) {
    float[] point;
    int pointerIndex = event.getActionIndex();
    point = new float[] { event.getX(pointerIndex), event.getY(pointerIndex) };
    Matrix inverse = new Matrix();
    // A matrix that cannot be inverted leaves the inverse as identity, so points then pass through
    // unscaled.
    getImageMatrix().invert(inverse);
    inverse.postTranslate(getScrollX(), getScrollY());
    inverse.mapPoints(point);
    return point;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Down only records the start point; nothing is drawn until the finger moves or lifts.
        lastX = mapToImagePoint(event)[0];
        lastY = mapToImagePoint(event)[1];
        break;
      case MotionEvent.ACTION_MOVE:
        currentX = mapToImagePoint(event)[0];
        currentY = mapToImagePoint(event)[1];
        // Each move draws a segment from the previous point. The end point then becomes the new
        // start, so consecutive segments join into one stroke.
        canvas.drawLine(lastX, lastY, currentX, currentY, paint);
        invalidate();
        lastX = currentX;
        lastY = currentY;
        break;
      case MotionEvent.ACTION_UP:
        currentX = mapToImagePoint(event)[0];
        currentY = mapToImagePoint(event)[1];
        canvas.drawLine(lastX, lastY, currentX, currentY, paint);
        invalidate();
        break;
    }
    // Returning true consumes every event, which is needed to keep receiving the move and up
    // events after down.
    return true;
  }

  /**
   * The base bitmap must be mutable for the Canvas. The overlay is drawn onto it at its top-left
   * corner, and the base is then displayed, so strokes and overlay share one bitmap.
   */
  public void setNewImage(Bitmap base, Bitmap overlay) {
    canvas = new Canvas(base);
    paint = new Paint(); // the paint rule for how do you draw a line
    paint.setColor(Color.GREEN); // indicate color
    paint.setStrokeWidth(5); // indicate line size
    imageMatrix = new Matrix();
    canvas.drawBitmap(overlay, imageMatrix, paint);
    setImageBitmap(base);
  }
}

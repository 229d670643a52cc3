/*
 * Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper), which no registry here
 * serves: shows a bitmap with a crop rectangle that is moved by dragging inside it and resized by its corners.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    /** Named by callers as a type only. */
    public enum RequestSizeOptions {
    }

    public static class CropResult {
        public final Uri mUri;

        CropResult(Uri uri) {
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }
    }

    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final Paint dim = new Paint();
    private final Paint frame = new Paint();
    private final Rect cropRect = new Rect();
    private final RectF shown = new RectF();
    private Bitmap source;
    private Bitmap bitmap;
    private int rotatedDegrees;
    private float scale = 1f;
    private int dragging = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        dim.setColor(0x88000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        rotatedDegrees = 0;
        show(bitmap);
    }

    /** The chosen rectangle in the pixels of the (rotated) image. */
    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        if (bitmap != null && rect != null) {
            cropRect.set(rect);
            if (!cropRect.intersect(getWholeImageRect())) {
                cropRect.set(getWholeImageRect());
            }
            invalidate();
        }
    }

    public Rect getWholeImageRect() {
        return bitmap == null ? new Rect() : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The four corners of the crop rectangle, clockwise from the top left, as x,y pairs. */
    public float[] getCropPoints() {
        return new float[]{cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Rotates the loaded image to the given angle; the crop rectangle starts over as the whole image. */
    public void setRotatedDegrees(int degrees) {
        if (source == null) {
            return;
        }
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotatedDegrees);
        show(rotatedDegrees == 0 ? source
                : Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    private void show(Bitmap image) {
        bitmap = image;
        // The rectangle starts as the whole image, where the library's view by default leaves a
        // margin of a tenth of the image inside it.
        cropRect.set(getWholeImageRect());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // The image is fitted whole into the view on each draw; the library's view by default
        // zooms in when the crop window gets small.
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2;
        shown.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, shown, null);
        RectF crop = toView(cropRect);
        canvas.drawRect(shown.left, shown.top, shown.right, crop.top, dim);
        canvas.drawRect(shown.left, crop.bottom, shown.right, shown.bottom, dim);
        canvas.drawRect(shown.left, crop.top, crop.left, crop.bottom, dim);
        canvas.drawRect(crop.right, crop.top, shown.right, crop.bottom, dim);
        canvas.drawRect(crop, frame);
    }

    private RectF toView(Rect r) {
        return new RectF(shown.left + r.left * scale, shown.top + r.top * scale,
                shown.left + r.right * scale, shown.top + r.bottom * scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale <= 0f) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = grab(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragging != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragging != NONE) {
                    int dx = Math.round((event.getX() - lastX) / scale);
                    int dy = Math.round((event.getY() - lastY) / scale);
                    drag(dx, dy);
                    // Only the whole image pixels taken are consumed, so slow moves add up.
                    lastX += dx * scale;
                    lastY += dy * scale;
                    invalidate();
                }
                return true;
            default:
                dragging = NONE;
                return true;
        }
    }

    /** Corner 0..3 (clockwise from the top left) within reach of the finger, MOVE inside the rectangle, else NONE. */
    private int grab(float x, float y) {
        // Only the four corners and the inside can be grabbed; the library's view also resizes the
        // rectangle when one of its edges is dragged.
        float reach = 24 * getResources().getDisplayMetrics().density;
        float[] points = getCropPoints();
        for (int i = 0; i < 4; i++) {
            float px = shown.left + points[2 * i] * scale;
            float py = shown.top + points[2 * i + 1] * scale;
            if (Math.abs(x - px) <= reach && Math.abs(y - py) <= reach) {
                return i;
            }
        }
        return toView(cropRect).contains(x, y) ? MOVE : NONE;
    }

    private void drag(int dx, int dy) {
        Rect whole = getWholeImageRect();
        int min = Math.max(1, Math.min(whole.width(), whole.height()) / 20);
        if (dragging == MOVE) {
            dx = Math.max(whole.left - cropRect.left, Math.min(whole.right - cropRect.right, dx));
            dy = Math.max(whole.top - cropRect.top, Math.min(whole.bottom - cropRect.bottom, dy));
            cropRect.offset(dx, dy);
            return;
        }
        if (dragging == 0 || dragging == 3) {
            cropRect.left = Math.max(whole.left, Math.min(cropRect.right - min, cropRect.left + dx));
        } else {
            cropRect.right = Math.min(whole.right, Math.max(cropRect.left + min, cropRect.right + dx));
        }
        if (dragging == 0 || dragging == 1) {
            cropRect.top = Math.max(whole.top, Math.min(cropRect.bottom - min, cropRect.top + dy));
        } else {
            cropRect.bottom = Math.min(whole.bottom, Math.max(cropRect.top + min, cropRect.bottom + dy));
        }
    }
}

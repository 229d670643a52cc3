/*
 * Custom View that turns touch input into a variable-width ink signature drawn into an offscreen
 * ARGB bitmap, which onDraw copies to the screen. onTouchEvent wraps each position in a TimedPoint
 * and passes it to addPoint. addPoint keeps a sliding window of four points and draws a cubic
 * Bezier segment between the middle two as a row of round dots. The dot width follows a filtered
 * pen velocity. The bitmap is sized to the view when first created, so drawing or asking for a
 * bitmap needs a laid-out view with nonzero size. setEmpty reports transitions between blank and
 * signed to an optional listener.
 */
package com.valbelix.qinspect.signaturepad;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valbelix.qinspect.R;

import java.util.ArrayList;
import java.util.List;

import bezier.ControlTimedPoints;
import app.util3.TimedPoint;

public final class SignaturePad extends View {

    /**
     * Filtered velocity of the previous segment: the chord length divided by the timeMillis
     * difference. clear resets it to 0.
     */
    public float lastVelocity;

    /**
     * Draws into signatureBitmap. It is rebound only when ensureSignatureBitmap creates a new
     * bitmap, and addPoint draws every dot through it.
     */
    public Canvas canvas;
    /**
     * Sliding window of stroke points. addPoint draws once it holds 4 points and then drops the
     * oldest, so 3 remain between calls while a stroke is in progress.
     */
    public List<TimedPoint> points;
    /**
     * Width at the end of the last drawn segment and the start width of the next one. clear sets
     * it to the midpoint of the limits, for example (3 + 7) / 2 = 5 with the default attributes.
     */
    public float lastWidth;

    /**
     * Shared by stroke drawing and onDraw. addPoint changes the stroke width for each dot and
     * restores it afterwards.
     */
    public final Paint paint = new Paint();
    public final Path path = new Path();

    // Point where the current stroke started
    public float startX;
    public float startY;

    /**
     * Lower bound on dot width, reached at high pen velocity.
     */
    public float minWidth;
    /**
     * Dot width at zero velocity; onTouchEvent also uses it as the margin around the dirty
     * rectangle when invalidating.
     */
    public float maxWidth;
    /**
     * Weight given to the newest velocity in the exponential filter in addPoint; the previous
     * velocity gets the remainder.
     */
    public float velocityFilterWeight;

    /**
     * Set the minimum stroke width
     *
     * @param minWidth stroke width in pixels
     */
    @SuppressWarnings("unused")
    public void setMinimumWidth(final float minWidth) {
        // Takes effect from the next drawn segment; lastWidth keeps its value until clear
        // recomputes it.
        this.minWidth = minWidth;
    }

    /**
     * Set the maximum stroke width
     *
     * @param maxWidth stroke width in pixels
     */
    @SuppressWarnings("unused")
    public void setMaximumWidth(final float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Set the weight when filtering velocity, between 0.0 and 1.0
     *
     * @param velocityFilterWeight 0.0 to ignore new velocities, 1.0 to ignore previous velocity
     */
    @SuppressWarnings("unused")
    public void setVelocityFilterWeight(final float velocityFilterWeight) {
        this.velocityFilterWeight = velocityFilterWeight;
    }

    /**
     * Set the pen color using a resource color
     *
     * @param colorResource Attempt to set to the resources colour
     */
    @SuppressWarnings("unused")
    public void setPenColorRes(final int colorResource) {
        // Falls back to black when the resource id cannot be found.
        try {
            setPenColor(getResources().getColor(colorResource));
        } catch (Resources.NotFoundException e) {
            setPenColor(getResources().getColor(android.R.color.black));
        }

    }

    /**
     * Set the pad's pen color to a hex color
     *
     * @param penColor Hex color
     */
    private void setPenColor(final int penColor) {
        paint.setColor(penColor);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.SignaturePad,
                0, 0);

        // Attribute indices within R.styleable.SignaturePad
        try {
            // Defaults used when an attribute is absent: minimum width 3, maximum width 7, filter
            // weight 0.9, pen color black.
            minWidth = typedArray.getFloat(1, 3.f);
            maxWidth = typedArray.getFloat(0, 7.0f);
            velocityFilterWeight = typedArray.getFloat(3, 0.9f);
            paint.setColor(typedArray.getColor(2, Color.BLACK));

        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle();
        }

        // STROKE style with a ROUND cap makes each drawPoint in addPoint render as a filled circle
        // whose diameter is the current stroke width.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // The dirty rectangle is created once here and reused for every touch event.
        dirtyRect = new RectF();

        // Must run after the widths are read, because clear derives lastWidth from them. isEmpty
        // starts false, so this flips it to true; no listener is set yet, so no callback fires. No
        // bitmap is created here, because signatureBitmap is still null.
        clear();
    }

    // Store the signature bitmap
    public Bitmap signatureBitmap = null;
    @SuppressWarnings("unused")
    public Bitmap getSignatureBitmap() {
        // Composites the transparent signature over white in a new bitmap of the same size on
        // every call; the stored bitmap is left unchanged.
        Bitmap original = getTransparentSignatureBitmap();
        Bitmap whiteBgBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whiteBgBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(original, 0, 0, null);
        return whiteBgBitmap;
    }

    /**
     * Obtain the transparent bitmap as a signature bitmap
     */
    public Bitmap getTransparentSignatureBitmap() {
        // Creates an empty bitmap when none exists yet, so this throws if the view has zero width
        // or height.
        ensureSignatureBitmap();
        return signatureBitmap;
    }

    public Bitmap getMSignatureBitmap() {
        return signatureBitmap;
    }

    /**
     * Only the field is replaced; canvas still wraps whichever bitmap ensureSignatureBitmap last
     * created, and that is where addPoint draws.
     */
    public void setMSignatureBitmap(Bitmap signatureBitmap) {
        this.signatureBitmap = signatureBitmap;
    }

    /**
     * Set a bitmap to the pad
     *
     * @param signature bitmap to set as the pad's signature
     */
    @SuppressWarnings("unused")
    public void setSignatureBitmap(final Bitmap signature) {
        // clear fires onClear if the pad was signed and gives a blank bitmap of the current view
        // size, and setEmpty(false) below then fires onSigned. The second ensure call only creates
        // a bitmap when clear found none.
        clear();
        ensureSignatureBitmap();

        final RectF tempSrc = new RectF();
        final RectF tempDst = new RectF();

        final int dWidth = signature.getWidth();
        final int dHeight = signature.getHeight();
        final int vWidth = getWidth();
        final int vHeight = getHeight();

        // Generate the required transform.
        tempSrc.set(0, 0, dWidth, dHeight);
        tempDst.set(0, 0, vWidth, vHeight);

        final Matrix drawMatrix = new Matrix();
        // CENTER scales uniformly to fit and centers the result. For example, a 200x100 signature
        // in a 400x400 view scales by min(2, 4) = 2 to 400x200 and is placed 100 pixels down.
        drawMatrix.setRectToRect(tempSrc, tempDst, Matrix.ScaleToFit.CENTER);
        Bitmap bitmap = this.signatureBitmap;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(signature, drawMatrix, null);
        setEmpty(false);
        invalidate();
    }

    public void clear() {

        // A fresh list, so points buffered from an unfinished stroke are not joined to the next
        // one.
        points = new ArrayList<>();
        lastVelocity = 0;
        lastWidth = ((minWidth + maxWidth) / 2);

        path.reset();

        // A bitmap is replaced by a blank one only if one existed; a pad that has never drawn
        // stays without a bitmap and so needs no size yet.
        if (signatureBitmap != null) {
            signatureBitmap = null;
            ensureSignatureBitmap();
        }

        // Fires onClear only if the pad was not already empty.
        setEmpty(true);

        invalidate();
    }

    public void ensureSignatureBitmap() {
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so this
        // must run after layout. An existing bitmap is kept even if the view has since changed
        // size.
        if (signatureBitmap == null) {
            signatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(signatureBitmap);
        }
    }

    /**
     * Set the signature listener to notify of changes
     *
     * @param listener signature listener
     */
    @SuppressWarnings("unused")
    public void setOnSignedListener(final SignatureListener listener) {
        this.listener = listener;
    }

    public SignatureListener listener;

    @SuppressWarnings("unused")
    public interface SignatureListener {

        /**
         * Called when the pad has been signed
         */
        void onSigned();

        /**
         * Called when the pad has been cleared
         */
        void onClear();
    }

    /**
     * Changed only through setEmpty, so listener callbacks always match its transitions.
     */
    public boolean isEmpty;

    // Override onDraw
    @Override
    public void onDraw(Canvas view) {
        // Draw the signature
        if (signatureBitmap != null) {
            // Before any bitmap exists nothing is drawn and the view shows only its background.
            view.drawBitmap(signatureBitmap, 0, 0, paint);
        }
    }

    // Reset the dirty rect to span the stroke start and the given point
    public void expandDirtyRect(float historicalX, float historicalY) {
        // addPoint then widens this rectangle for every dot it draws, so the invalidate call in
        // onTouchEvent covers the whole new segment.
        dirtyRect.left = Math.min(startX, historicalX);
        dirtyRect.right = Math.max(startX, historicalX);
        dirtyRect.top = Math.min(startY, historicalY);
        dirtyRect.bottom = Math.max(startY, historicalY);
    }

    // Override onTouchEvent
    @SuppressWarnings({"unused", "DuplicatedCode"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        // getAction also carries pointer-index bits, so secondary-pointer events, and
        // ACTION_CANCEL, match no case and reach the default branch.
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Keeps a scrolling parent from taking over the gesture while a stroke is drawn.
                getParent().requestDisallowInterceptTouchEvent(true);
                points.clear();
                path.moveTo(eventX, eventY);
                startX = eventX;
                startY = eventY;
                // With the fall-through, the down position is added twice. The first move
                // therefore brings the list to 3 points and starts drawing.
                addPoint(new TimedPoint(eventX, eventY));
            }
            // we deliberately fall through here because we want to also run
            // the ACTION_MOVE code to update the dirty rectangle when ACTION_DOWN is called.
            case MotionEvent.ACTION_MOVE: {
                expandDirtyRect(eventX, eventY);
                addPoint(new TimedPoint(eventX, eventY));
                break;
            }

            case MotionEvent.ACTION_UP: {
                expandDirtyRect(eventX, eventY);
                addPoint(new TimedPoint(eventX, eventY));
                getParent().requestDisallowInterceptTouchEvent(true);
                // Fires onSigned only on the first stroke after the pad was empty.
                setEmpty(false);
                break;
            }

            default: {
                // Unhandled actions return false without invalidating.
                return false;
            }
        }

        // Calculate if need to redraw
        invalidate(
                (int) (dirtyRect.left - maxWidth),
                (int) (dirtyRect.top - maxWidth),
                (int) (dirtyRect.right + maxWidth),
                (int) (dirtyRect.bottom + maxWidth));

        // Returning true consumes the event, which keeps the view receiving the following move and
        // up events.
        return true;
    }

    public void addPoint(final TimedPoint newPoint) {
        points.add(newPoint);
        // With fewer than 3 points nothing is drawn; the point is only buffered.
        if (points.size() > 2) {
            // To reduce the initial lag make it work with 3 points
            // by copying the first point to the beginning.
            if (points.size() == 3) {
                points.add(0, points.get(0));
            }

            // The curve runs from point 1 to point 2. c2 is the control point leaving point 1,
            // taken from the triple 0–2, and c3 is the control point arriving at point 2, taken
            // from the triple 1–3.
            final ControlTimedPoints tmp = calculateCurveControlPoints(points.get(0), points.get(1), points.get(2));
            TimedPoint c2 = tmp.c2;
            final ControlTimedPoints tmp2 = calculateCurveControlPoints(points.get(1), points.get(2), points.get(3));
            TimedPoint c3 = tmp2.c1;
            final TimedPoint startPoint = points.get(1);
            final TimedPoint endPoint = points.get(2);

            final float startWidth = lastWidth;

            // Velocity between the curve ends, 0 when it is undefined
            float newVelocity = (float) Math.sqrt(Math.pow(startPoint.posY - endPoint.posY, 2.0)
                    + Math.pow(startPoint.posX - endPoint.posX, 2.0))
                    / (endPoint.timeMillis - startPoint.timeMillis);
            // The result is NaN when distance and time gap are both 0, as with the duplicated down
            // point. A zero time gap with nonzero distance gives Infinity instead; with the
            // default weight of 0.9 that passes through the filter and pins the width to minWidth.
            if (Float.isNaN(newVelocity)) {
                newVelocity = 0.0f;
            }

            // Example with weight 0.9: a new velocity of 2 and a last velocity of 0 give 1.8.
            final float velocity = velocityFilterWeight * newVelocity
                    + (1 - velocityFilterWeight) * lastVelocity;

            // Width shrinks as velocity grows. With the defaults, velocity 0 gives 7, while
            // velocity 1.8 gives 7 / 2.8 = 2.5, which is raised to the minimum of 3.
            final float newWidth = Math.max(maxWidth / (velocity + 1), minWidth);
            lastWidth = newWidth;
            lastVelocity = velocity;

            final float deltaWidth = newWidth - startWidth;
            // Saved so the paint's stroke width can be restored once the per-dot widths below have
            // been applied.
            final float strokeWidth = paint.getStrokeWidth();
            // The first drawn segment creates the bitmap here, which requires a laid-out view.
            ensureSignatureBitmap();

            // Approximate the curve length from 11 samples along it
            double length = 0;
            double px = 0;
            double py = 0;
            // The 10 chords are summed without rounding. A NaN chord makes the total NaN, so
            // nothing is drawn.
            for (int i = 0; i <= 10; i++) {
                // t takes the values 0, 0.1, … 1.0.
                final float t = (float) i / 10;
                final double dt = t;
                final double du = 1.0 - dt;
                // Cubic Bezier B(t) = u³·start + 3u²t·c2 + 3ut²·c3 + t³·end, with u = 1 − t.
                final double cx = c3.posX * 3.0 * du * dt * dt
                        + (c2.posX * 3.0 * du * du * dt + startPoint.posX * du * du * du)
                        + endPoint.posX * t * t * t;
                final double cy = endPoint.posY * t * t * t
                        + (c3.posY * 3.0 * du * dt * dt
                        + (c2.posY * 3.0 * du * du * dt + startPoint.posY * du * du * du));
                if (i > 0) {
                    final double xDiff = cx - px;
                    final double yDiff = cy - py;
                    length += Math.sqrt(yDiff * yDiff + xDiff * xDiff);
                }
                px = cx;
                py = cy;
            }

            // About one dot per pixel of curve. For example, a length of 12.7 gives 12 dots at t =
            // 0, 1/12, … 11/12. A segment shorter than one pixel, or of NaN length, draws nothing.
            // The end point at t = 1 is drawn as the t = 0 dot of the next segment.
            final float drawSteps = (float) Math.floor((float) length);

            for (int i = 0; i < drawSteps; i++) {
                // Calculate the Bezier (x, y) coordinate for this step.
                final float t = ((float) i) / drawSteps;
                final float tt = t * t;
                final float ttt = tt * t;
                final float u = 1 - t;
                final float uu = u * u;
                final float uuu = uu * u;

                // The same Bezier terms as in the length loop, summed one at a time into x3 and
                // y3.
                final float x = uuu * startPoint.posX;
                float z = 3 * uu * t;
                final float y = uuu * startPoint.posY;

                final float x1 = x + z * c2.posX;
                final float y1 = y + z * c2.posY;
                z = 3 * u * tt;
                final float x2 = x1 + z * c3.posX;
                final float y2 = y1 + z * c3.posY;
                final float x3 = x2 + ttt * endPoint.posX;
                final float y3 = y2 + ttt * endPoint.posY;

                // Width changes with t³, so most of the change happens near the segment end. For
                // example, start 5, new 3, t = 0.5 gives 5 + 0.125 × (−2) = 4.75.
                final float currentWidth = startWidth + ttt * deltaWidth;
                paint.setStrokeWidth(currentWidth);

                Canvas canvas = this.canvas;
                canvas.drawPoint(x3, y3, paint);
                // Grows the dirty rectangle to include this dot; a coordinate cannot be both below
                // left and above right, hence the else-if.
                if (x3 < dirtyRect.left) {
                    dirtyRect.left = x3;
                } else if (x3 > dirtyRect.right) {
                    dirtyRect.right = x3;
                }
                if (y3 < dirtyRect.top) {
                    dirtyRect.top = y3;
                } else if (y3 > dirtyRect.bottom) {
                    dirtyRect.bottom = y3;
                }
            }

            paint.setStrokeWidth(strokeWidth);

            // Dropping the oldest point slides the window so the next point extends the curve by
            // one segment.
            points.remove(0);
        }
    }

    /**
     * Callbacks fire only on an actual change; the listener is read into a local before it is
     * called.
     */
    private void setEmpty(boolean newValue) {
        if (isEmpty != newValue) {
            isEmpty = newValue;
            SignatureListener tmpListener = listener;
            if (tmpListener != null) {
                if (isEmpty) {
                    tmpListener.onClear();
                } else {
                    tmpListener.onSigned();
                }
            }
        }
    }

    // Bundle the dirty rect, don't want to recreate this every time
    public final RectF dirtyRect;

    /**
     * Finds the midpoints m1 of s1–s2 and m2 of s2–s3 and the point cm on the line m2→m1 at
     * fraction l2/(l1+l2). Both midpoints are shifted by s2 − cm so that cm lands on s2. Example:
     * s1 = (0,0), s2 = (10,0), s3 = (10,10) give m1 = (5,0), m2 = (10,5), cm = (7.5,2.5) and
     * controls (7.5,−2.5) and (12.5,2.5). Three equal points give 0/0 for k, and NaN controls.
     */
    public ControlTimedPoints calculateCurveControlPoints( TimedPoint s1,  TimedPoint s2,  TimedPoint s3)
    {
        final float dx1 = s1.posX - s2.posX;
        final float dy1 = s1.posY - s2.posY;
        final float dx2 = s2.posX - s3.posX;
        final float dy2 = s2.posY - s3.posY;

        final float m1X = (s1.posX + s2.posX) / 2.0f;
        final float m1Y = (s1.posY + s2.posY) / 2.0f;
        final float m2X = (s2.posX + s3.posX) / 2.0f;
        final float m2Y = (s2.posY + s3.posY) / 2.0f;

        final float l1 = (float) Math.sqrt((dx1 * dx1) + (dy1 * dy1));
        final float l2 = (float) Math.sqrt((dx2 * dx2) + (dy2 * dy2));

        final float dxm = (m1X - m2X);
        final float dym = (m1Y - m2Y);
        final float k = l2 / (l1 + l2);
        final float cmX = m2X + dxm * k;
        final float cmY = m2Y + dym * k;

        final float tx = s2.posX - cmX;
        final float ty = s2.posY - cmY;

        return new ControlTimedPoints(new TimedPoint(m1X + tx, m1Y + ty), new TimedPoint(m2X + tx, m2Y + ty));
    }
}

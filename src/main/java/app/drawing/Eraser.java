/*
 * Stroke paint that erases: its CLEAR transfer mode clears the pixels under the stroke, and
 * setColor only logs a warning, so the paint stays white.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

public class Eraser extends StrokePaint {
    public Eraser(int strokeWidth,int alpha) {
        super(strokeWidth,alpha);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.WHITE);
    }
    @Override
    public void setColor(int colorId) {
        Log.w("Eraser", "Eraser does not has a color");
    }
}

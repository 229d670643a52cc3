/*
 * Stroke paint whose setColor applies the given color value straight to its Paint.
 */
package app.drawing;

public class ColorPaint extends StrokePaint {
    public ColorPaint(int strokeWidth,int colorId) {
        super(strokeWidth,colorId);
    }

    @Override
    public void setColor(int colorId) {
        paint.setColor(colorId);
    }


}

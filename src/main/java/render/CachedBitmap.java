package render;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class CachedBitmap {
    public Bitmap bitmap;

    public CachedBitmap(Bitmap bitmap, Rect extent) {
        this.bitmap = bitmap;
        new Rect(extent);
    }

    /**
     * Returns the size of the allocated memory for the bitmap in bytes.
     */
    public int getByteSize() {
        // The allocation count can exceed the pixel bytes when a larger buffer is reused.
        return bitmap.getAllocationByteCount();
    }
}

package render;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds bitmaps in two lists; MAX_SIZE is computed once, at class load, from the heap limit.
 */
public class BitmapCache {
    public static final long MAX_SIZE = Runtime.getRuntime().maxMemory() / 4L; // use 1/4th of the available memory for this memory cache.

    public List<CachedBitmap> cachedBitmaps;
    public List<CachedBitmap> pendingBitmaps;

    public long currentSize;

    public BitmapCache() {
        cachedBitmaps = new ArrayList<>();
        pendingBitmaps = new ArrayList<>();
    }
}

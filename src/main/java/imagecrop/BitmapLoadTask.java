/*
 * Loads an image from a content Uri for a CropImageView in the background, decoding it downsampled
 * to about screen size and rotating it by its EXIF orientation. doInBackground returns a
 * LoadResult holding either the bitmap with its sample size and rotation, or the error.
 * onPostExecute gives a good bitmap to the view if it is still alive. It then has the listening
 * activity reapply its saved crop rectangle and rotation, or passes the error on. A result that no
 * live view takes has its bitmap recycled.
 */
package imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class BitmapLoadTask extends AsyncTask {

    /**
     * Weak so the task doesn't keep the view alive; a cleared reference makes onPostExecute drop
     * the result.
     */
    public final WeakReference<CropImageView> viewRef;
    public final Uri uri;
    public final Context context;
    public final int reqWidth;
    public final int reqHeight;


    public BitmapLoadTask(CropImageView cropImageView, Uri uri) {
        this.uri = uri;
        this.viewRef = new WeakReference(cropImageView);
        this.context = cropImageView.getContext();
        DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
        // Divides screen pixels by the density when it exceeds 1 and keeps them otherwise; a 1080
        // by 1920 screen at density 3 gives a 360 by 640 target.
        double scale = displayMetrics.density > (float) 1 ? (double) (1.0F / displayMetrics.density) : (double) 1;
        this.reqWidth = (int) ((double) displayMetrics.widthPixels * scale);
        this.reqHeight = (int) ((double) displayMetrics.heightPixels * scale);
    }

    @Override
    @SuppressWarnings({"WeakerAccess", "deprecation"})
    public Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        try {
            if (!this.isCancelled()) {
                // Cancellation is checked again after the costly decode, so a cancelled load
                // returns null without reading EXIF.
                BitmapUtils.DecodeResult decodeResult = BitmapUtils.decodeSampledBitmap(this.context, this.uri, this.reqWidth, this.reqHeight);
                if (!this.isCancelled()) {
                    Bitmap bitmap = decodeResult.bitmap;
                    Context context = this.context;
                    Uri uri = this.uri;
                    androidx.exifinterface.media.ExifInterface ei = null;
                    InputStream inputStream;
                    try {
                        // A second stream is opened only to build the androidx.exifinterface.media.ExifInterface used for rotation. Any
                        // failure there is swallowed, and the bitmap is kept unrotated at 0
                        // degrees.
                        inputStream = context.getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(inputStream);
                            ei = exif;
                            try {
                                // Closed once the EXIF data is read; a failure to close is
                                // ignored.
                                inputStream.close();
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    BitmapUtils.RotatedBitmap rotatedBitmap;
                    if (ei != null) {
                        rotatedBitmap = BitmapUtils.rotateBitmap(bitmap, ei);
                    } else {
                        // Without EXIF data the bitmap is used as decoded, at 0 degrees.
                        rotatedBitmap = new BitmapUtils.RotatedBitmap(bitmap, 0);
                    }

                    return new LoadResult(uri, rotatedBitmap.bitmap, decodeResult.sampleSize, rotatedBitmap.degrees);
                }
                return null;
            } else {
                return null;
            }
        } catch (Exception exception) {
            // Any decode failure becomes an error result with no bitmap, sample size 0 and 0
            // degrees.
            return new LoadResult(this.uri, exception);
        }
    }

    @Override
    @SuppressWarnings({"deprecation", "unchecked"})
    public void onPostExecute(Object oResult) {
        LoadResult result = (LoadResult) oResult;
        if (result != null) {
            boolean handled = false;
            if (!this.isCancelled()) {
                CropImageView cropImageView = (CropImageView) this.viewRef.get();
                if (cropImageView != null) {
                    // P is set to null and h() is called for both outcomes, but the bitmap and its
                    // degrees reach the view only when there is no error.
                    cropImageView.P = null;
                    cropImageView.h();
                    if (result.error == null) {
                        cropImageView.o = result.degrees;
                        cropImageView.f(result.bitmap, 0, result.uri, result.sampleSize, result.degrees);
                    }

                    CropImageView.g listener = cropImageView.E;
                    if (listener != null) {
                        Exception error = result.error;
                        // The listener is cast to CropImageActivity. On success, rect R is applied
                        // if set and rotation S if it is not negative, both read from its field w
                        // and applied to its field u. On error, Z3 gets a null Uri and sample size
                        // 1.
                        CropImageActivity activity = (CropImageActivity) listener;
                        if (error == null) {
                            Rect rect = activity.w.R;
                            if (rect != null) {
                                activity.u.setCropRect(rect);
                            }
                            int rotation = activity.w.S;
                            if (rotation > -1) {
                                activity.u.setRotatedDegrees(rotation);
                            }
                        } else {
                            activity.Z3(null, error, 1);
                        }
                    }
                    // Set whenever the view is alive, even without a listener, so a delivered
                    // bitmap is not recycled.
                    handled = true;
                }
            }

            // Nobody took the result, so free the bitmap here
            if (!handled) {
                Bitmap bitmap = result.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }

    }


    /**
     * Either a decoded bitmap with its sample size and degrees, or an error with the bitmap null
     * and both numbers 0; the Uri is kept in both cases.
     */
    public static final class LoadResult {

        public final Uri uri;
        public final Bitmap bitmap;
        public final Exception error;
        public final int sampleSize;
        public final int degrees;

        public LoadResult(Uri uri, Bitmap bitmap, int sampleSize, int degrees) {
            this.uri = uri;
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
            this.degrees = degrees;
            this.error = null;
        }

        public LoadResult(Uri uri, Exception error) {
            this.uri = uri;
            this.bitmap = null;
            this.sampleSize = 0;
            this.degrees = 0;
            this.error = error;
        }
    }
}

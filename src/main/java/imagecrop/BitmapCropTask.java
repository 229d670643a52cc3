/*
 * Crops an image for a CropImageView in the background, either from an in-memory bitmap or by
 * decoding a content Uri. It then resizes the crop and either returns it as a bitmap or writes it
 * to an output Uri. The two constructors pick the source: one sets only bitmap, the other only
 * sourceUri, and doInBackground branches on sourceUri. CropResult carries the outcome to
 * onPostExecute on the UI thread. If the view is still alive, onPostExecute passes the Uri, error
 * and sample size to the view's listener; otherwise it recycles any result bitmap.
 */
package imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.AsyncTask;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageView.RequestSizeOptions;

import java.lang.ref.WeakReference;

public final class BitmapCropTask extends AsyncTask {
    /**
     * Held weakly so a running task doesn't keep the view and its context from being collected; a
     * cleared reference means the result is dropped.
     */
    public final WeakReference<CropImageView> cropViewRef;
    /**
     * Taken from the view at construction, so decoding and saving still work after the weak
     * reference clears.
     */
    public final Context context;
    public final Bitmap bitmap;
    public final float[] cropPoints;
    public final Uri sourceUri;
    public final int outputWidth;
    public final boolean flipX;
    public final int flipY;
    public final int degreesRotated;
    public final int requestedWidth;
    public final int requestedHeight;
    /**
     * Set from the viewWidth and viewHeight arguments; decodeUri reads them, and they are the
     * target size for cropBitmap.
     */
    public final int reqWidth;
    public final int reqHeight;
    public final boolean fixAspectRatio;
    public final boolean saveAsPng;
    public final RequestSizeOptions requestSizeOptions;
    public final Uri outputUri;
    public final CompressFormat compressFormat;
    public final int quality;


    public BitmapCropTask(CropImageView cropImageView, Bitmap bitmap, float[] cropPoints
            , int outputWidth, boolean flipHorizontally, int flipVertically,
                             int degreesRotated, int viewWidth, int viewHeight
            , boolean fixAspectRatio, boolean saveAsPng, RequestSizeOptions requestSizeOptions, Uri outputUri,
             CompressFormat outputFormat, int outputCompressQuality) {
        this.cropViewRef = new WeakReference(cropImageView);
        this.context = cropImageView.getContext();
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        // Bitmap source: a null sourceUri sends doInBackground down the bitmap branch, and
        // requestedWidth and requestedHeight, left at 0, are read only on the Uri branch.
        this.sourceUri = null;
        this.outputWidth = outputWidth;
        this.flipX = flipHorizontally;
        this.flipY = flipVertically;
        this.degreesRotated = degreesRotated;
        this.reqWidth = viewWidth;
        this.reqHeight = viewHeight;
        this.fixAspectRatio = fixAspectRatio;
        this.saveAsPng = saveAsPng;
        this.requestSizeOptions = requestSizeOptions;
        this.outputUri = outputUri;
        this.compressFormat = outputFormat;
        this.quality = outputCompressQuality;
        this.requestedWidth = 0;
        this.requestedHeight = 0;

    }



    public BitmapCropTask(CropImageView cropImageView, Uri uri
            , float[] cropPoints, int outputWidth, int requestWidth, int requestHeight, boolean flipHorizontally
            , int flipVertically, int degreesRotated, int viewWidth, int viewHeight, boolean fixAspectRatio
             , boolean saveAsPng, RequestSizeOptions requestSizeOptions, Uri outputUri, CompressFormat outputFormat, int outputCompressQuality) {
        this.cropViewRef = new WeakReference(cropImageView);
        this.context = cropImageView.getContext();
        this.sourceUri = uri;
        this.cropPoints = cropPoints;
        this.outputWidth = outputWidth;
        this.flipX = flipHorizontally;
        this.flipY = flipVertically;
        this.degreesRotated = degreesRotated;
        this.requestedWidth = requestWidth;
        this.requestedHeight = requestHeight;
        this.reqWidth = viewWidth;
        this.reqHeight = viewHeight;
        this.fixAspectRatio = fixAspectRatio;
        this.saveAsPng = saveAsPng;
        this.requestSizeOptions = requestSizeOptions;
        this.outputUri = outputUri;
        this.compressFormat = outputFormat;
        this.quality = outputCompressQuality;
        // Uri source: bitmap stays null, and the Uri branch never reads it.
        this.bitmap = null;
    }

    @Override
    @SuppressWarnings({"deprecation", "WeakerAccess"})
    public Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        try {
            // A task cancelled before it runs returns null, which onPostExecute ignores.
            if (!this.isCancelled()) {
                BitmapUtils.DecodeResult decoded;
                Uri cropResultUri ;
                if (this.sourceUri != null) {
                    decoded = BitmapUtils.decodeUri(this.context, this.sourceUri, this.cropPoints, this.outputWidth, this.requestedWidth, this.requestedHeight, this.flipX, this.flipY, this.degreesRotated, this.reqWidth, this.reqHeight, this.fixAspectRatio, this.saveAsPng);
                } else {
                    if (this.bitmap == null) {
                        // With no source at all, the result is an empty one with sample size 1
                        // rather than an exception.
                        return new CropResult((Bitmap) null, 1);
                    }
                    decoded = BitmapUtils.decodeBitmap(this.bitmap, this.cropPoints, this.outputWidth, this.flipX, this.flipY, this.degreesRotated, this.fixAspectRatio, this.saveAsPng);
                }

                BitmapUtils.DecodeResult decodeResult = decoded;
                // Scaled to reqWidth by reqHeight as requestSizeOptions directs, whichever branch
                // produced the crop.
                Bitmap croppedBitmap = BitmapUtils.cropBitmap(decodeResult.bitmap, this.reqWidth, this.reqHeight, this.requestSizeOptions);

                CropResult cropResult ;
                // Without an output Uri, the bitmap itself is returned. With one, the bitmap is
                // saved and then recycled at once, since only the Uri leaves the task.
                if (this.outputUri == null) {
                    cropResult = new CropResult(croppedBitmap, decodeResult.sampleSize);
                } else {
                    cropResultUri = this.outputUri;
                    BitmapUtils.saveBitmap(this.context, croppedBitmap, cropResultUri, this.compressFormat, this.quality);
                    if (croppedBitmap != null) {
                        croppedBitmap.recycle();
                    }
                    cropResultUri = this.outputUri;
                    cropResult = new CropResult(cropResultUri, decodeResult.sampleSize);
                }

                return cropResult;
            }

            return null;
        } catch (Exception exception) {
            // Any failure in decoding, cropping or saving becomes an error result with sample size
            // 1.
            return new CropResult(exception, !(this.outputUri == null));
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public void onPostExecute(Object oResult) {
        // Runs on the UI thread; a null result from a cancelled run does nothing.
        CropResult result = (CropResult) oResult;
        if (result != null) {
            boolean handled = false;
            if (!this.isCancelled()) {
                CropImageView cropImageView = (CropImageView) this.cropViewRef.get();
                if (cropImageView != null) {
                    // Once the task is not cancelled and the view is alive, the result counts as
                    // delivered even with no listener, so its bitmap is not recycled here.
                    handled = true;
                    cropImageView.Q = null;
                    cropImageView.h();
                    // The listener is cast to CropImageActivity and receives only the Uri, error
                    // and sample size, not the bitmap.
                    CropImageView.c listener = cropImageView.F;
                    if (listener != null) {
                        cropImageView.getCropPoints();
                        cropImageView.getCropRect();
                        cropImageView.getWholeImageRect();
                        cropImageView.getRotatedDegrees();
                        ((CropImageActivity) listener).Z3(result.uri, result.error, result.sampleSize);
                    }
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
     * Holds one outcome, a bitmap, a saved Uri or an error, with the other two null.
     */
    public static final class CropResult {
        public final Bitmap bitmap;
        public final Uri uri;
        public final Exception error;
        public final int sampleSize;

        public CropResult(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.uri = null;
            this.error = null;
            this.sampleSize = sampleSize;
        }

        public CropResult(Uri uri, int sampleSize) {
            this.bitmap = null;
            this.uri = uri;
            this.error = null;
            this.sampleSize = sampleSize;
        }

        /**
         * Error results always carry sample size 1, the same as the no-source case.
         */
        public CropResult(Exception error, boolean isSave) {
            this.bitmap = null;
            this.uri = null;
            this.error = error;
            this.sampleSize = 1;
        }
    }
}

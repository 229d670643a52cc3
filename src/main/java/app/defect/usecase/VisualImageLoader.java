/*
 * Acts as an RxJava mapping step that fills each visual inspection request with decoded bitmaps
 * for its request and response images. The images are fetched through the picture use case's
 * repository. apply waits on each download in turn, so the calling thread stays blocked until all
 * images are fetched.
 */
package app.defect.usecase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valbelix.qinspect.model.visualdefect.VisualInspectionRequest;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import usecase.DefectPictureUseCase;

/** Downloads the request and response images of each visual inspection request. */
public final class VisualImageLoader<T, R>
        implements Function<List<VisualInspectionRequest>, List<VisualInspectionRequest>> {
    public final DefectPictureUseCase zalviTecUseCase;

    public VisualImageLoader(DefectPictureUseCase zalviTecUseCase) {
        this.zalviTecUseCase = zalviTecUseCase;
    }

    @Override
    public List<VisualInspectionRequest> apply(List<VisualInspectionRequest> it) {
        // Each request is changed in place, and the same list is returned.
        if (!it.isEmpty()) {
            for (VisualInspectionRequest visualInspectionRequest : it) {
                String fileUid = visualInspectionRequest.getFileUid();
                String fileResponseUid = visualInspectionRequest.getFileResponseUid();
                // A null or empty uid means that side has no image, so its bitmap is left as it
                // was.
                if (fileUid != null && fileUid.length() != 0) {
                    // blockingGet rethrows a download error, so one failure ends apply. The
                    // requests already processed keep their bitmaps, and the later ones get none.
                    visualInspectionRequest.setRequestBitmap(decodeAndClose(
                            zalviTecUseCase.dataRepository.remoteDataSource.apiService
                                    .downloadVisualImage(visualInspectionRequest.getFileUid())
                                    .blockingGet().byteStream()));
                }

                if (fileResponseUid != null && fileResponseUid.length() != 0) {
                    visualInspectionRequest.setResponseBitmap(decodeAndClose(
                            zalviTecUseCase.dataRepository.remoteDataSource.apiService
                                    .downloadVisualImage(visualInspectionRequest.getFileResponseUid())
                                    .blockingGet().byteStream()));
                }
            }
        }
        return it;
    }

    /**
     * decodeStream returns null for bytes it can't decode, and that null is stored. The stream is
     * closed in every case, and a failure to close is ignored so the result still returns.
     */
    private static Bitmap decodeAndClose(InputStream stream) {
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}

package app.defect.usecase;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.Unit;

/**
 * Holds the repository; its one query sends a picture to an OCR service.
 */
public final class QueryUseCase extends UseCase<String, Single<Unit>> {
    public final AuditRepository dataRepository;

    @Inject
    public QueryUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    /** Posts the picture file to the OCR service at this URL and gives back its reading. */
    public final Single<Object> getOCR(String url, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return dataRepository.remoteDataSource.apiService.getOCR(url, MultipartBody.Part.createFormData("file", file.getName(), body));
    }
}

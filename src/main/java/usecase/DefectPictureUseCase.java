package usecase;

import android.content.Context;

import app.defect.usecase.UseCase;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.model.Status;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;

public final class DefectPictureUseCase
        extends UseCase<Pair<? extends String, ? extends DefectType>, Single<Status>> {
    public final AuditRepository dataRepository;
    public final DefectUseCase defectUseCase;
    public final Context context;

    @Inject
    public DefectPictureUseCase(AuditRepository dataRepository,
                                DefectUseCase defectUseCase,
                                Context context) {
        super();
        this.dataRepository = dataRepository;
        this.defectUseCase = defectUseCase;
        this.context = context;
    }

    /**
     * Uploads the stored pictures of this defect type of the audit (the pair's audit id and defect
     * type) to the visual inspection service, one part each.
     */
    public final Single<Status> buildUseCase(Pair<? extends String, ? extends DefectType> parameters) {
        String auditId = parameters.getFirst();
        DefectType defectType = parameters.getSecond();
        List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        for (ZalviTec picture : defectUseCase.getDefectPictures(auditId)) {
            if (defectType.getUuid() != null && defectType.getUuid().equals(picture.getDefectTypeUid()) && picture.getImageUrl() != null) {
                // The picture screens store the full path of the file.
                java.io.File file = new java.io.File(picture.getImageUrl());
                okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), file);
                parts.add(okhttp3.MultipartBody.Part.createFormData("files", file.getName(), body));
            }
        }
        return dataRepository.remoteDataSource.apiService.uploadVisualDefects(auditId, defectType.getUuid(), parts);
    }

    /**
     * Apply new defect values to defectPictures.
     * @param defect Available defect values if any.
     *
     * @return the pictures carrying the defect values, or the given pictures if there is no defect.
     */
    public final List<ZalviTec> applyDefectToPictures(Defect defect, ArrayList<ZalviTec> defectPictures) {
        List<ZalviTec> finalPictures = new ArrayList<>();
        // With no defect, the given list itself is returned, not a copy.
        if (defect == null) {
            return defectPictures;
        }

        for (ZalviTec picture : defectPictures) {
            String imageUrl = picture.getImageUrl();
            // A null image URL is stored as an empty string.
            if (imageUrl == null) {
                imageUrl = "";
            }
            // A picture with an ID is updated in place. A picture without one is replaced by a new
            // ZalviTec, so only the fields set below and the image URL carry over.
            ZalviTec tempPicture = picture.getId() != null ? picture : new ZalviTec();
            tempPicture.setAuditId(defect.getAuditId());
            // This throws NullPointerException if the defect has no ID.
            tempPicture.setDefectId(Objects.requireNonNull(defect.getId()));
            tempPicture.setDefectTypeCategoryName(defect.getDefectTypeCategoryName());
            tempPicture.setDefectTypeCategoryUid(defect.getDefectTypeCategoryUid());
            tempPicture.setDefectTypeName(defect.getDefectTypeName());
            tempPicture.setDefectTypeUid(defect.getDefectTypeUid());
            tempPicture.setSeverity(defect.getSeverity());
            tempPicture.setImageUrl(imageUrl);
            finalPictures.add(tempPicture);
        }
        return finalPictures;
    }

    /** The same as applyDefectToPictures. */
    public final List<ZalviTec> createDefectPictures(Defect defect, ArrayList<ZalviTec> defectPictures) {
        return applyDefectToPictures(defect, defectPictures);
    }

    /** The same as applyDefectToPictures. */
    public final List<ZalviTec> prepareZalviTecList(Defect defect, ArrayList<ZalviTec> defectPictures) {
        return applyDefectToPictures(defect, defectPictures);
    }

}

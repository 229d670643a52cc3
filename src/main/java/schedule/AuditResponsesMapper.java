/*
 * Maps a list of audit ids to Unit. For each id it fetches the submitted report from the API and
 * copies its parts into the local audit repository. Ids are handled one after another with
 * blocking calls, so the calling thread waits for every network and storage call. The report's
 * lists are saved item by item, then header fields are copied onto the locally stored audit, which
 * is marked as downloaded and written back. An empty list does nothing, and an error from any call
 * ends the whole map with that error.
 */
package schedule;

import app.api.ApiRepository;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Certificate;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.Miscellaneous;
import com.valbelix.qinspect.model.ProductPicture;
import com.valbelix.qinspect.model.Report;
import com.valbelix.qinspect.model.SignatureResponse;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.SummaryResponse;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.Unit;
import inspection.data.AuditRepository;
import app.defect.usecase.AuditUseCase;

import java.util.ArrayList;
import java.util.List;

public final class AuditResponsesMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Supplies the audit use case, and through it the repository and the API service used for each
     * id.
     */
    public final SchedulePresenter presenter;

    // Downloads the submitted responses of each audit and stores them locally
    @Override
    public Object apply(Object o) {
        List auditIds = (List) o;
        if (!auditIds.isEmpty()) {
            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(auditIds, 10));
            for (String auditId : (List<String>) auditIds) {
                AuditUseCase auditUseCase = this.presenter.auditsListUseCase;
                AuditRepository repository = auditUseCase.auditRepository;
                ApiRepository apiRepository = repository.apiRepository;
                // blockingGet waits for the network response and rethrows an API error here. That
                // aborts the mapping: ids already processed stay saved, and the remaining ids are
                // not touched.
                Report report = (Report) apiRepository.apiService.getAuditResponses(auditId).blockingGet();
                // The local audit record is loaded so that the report's header values can be
                // copied onto it and stored back below.
                Audit audit = (Audit) auditUseCase.getAudit(auditId).blockingGet();
                // Any list in the report may be null. A null list is skipped, with the same effect
                // as an empty one.
                Iterable productPictureResponses = report.getProductPictureResponses();
                if (productPictureResponses != null) {
                    for (ProductPicture picture : (Iterable<ProductPicture>) productPictureResponses) {
                        auditUseCase.auditRepository.saveProductPicture(picture);
                    }
                }
                Iterable checkpointResponses = report.getCheckpointResponses();
                if (checkpointResponses != null) {
                    for (CheckpointResponse response : (Iterable<CheckpointResponse>) checkpointResponses) {
                        auditUseCase.auditRepository.saveCheckPointResponse(response);
                    }
                }
                Iterable defects = report.getDefects();
                if (defects != null) {
                    for (Defect defect : (Iterable<Defect>) defects) {
                        auditUseCase.auditRepository.saveDefect(defect);
                    }
                }
                // Defect pictures are saved in one batch call, and only when the list has items.
                // The other lists are saved one element at a time.
                List<ZalviTec> defectPictures = report.getDefectPictures();
                if (defectPictures != null && !defectPictures.isEmpty()) {
                    auditUseCase.auditRepository.saveDefectPictures(defectPictures);
                }
                Iterable defectTypeCategoryResponses = report.getDefectTypeCategoryResponses();
                if (defectTypeCategoryResponses != null) {
                    for (DefectTypeCategoryResponse response : (Iterable<DefectTypeCategoryResponse>) defectTypeCategoryResponses) {
                        auditUseCase.auditRepository.saveDefectTypeCategory(response);
                    }
                }
                Iterable certificates = report.getCertificates();
                if (certificates != null) {
                    for (Certificate certificate : (Iterable<Certificate>) certificates) {
                        auditUseCase.auditRepository.saveCertificate(certificate);
                    }
                }
                Iterable miscellaneousList = report.getMiscellaneousList();
                if (miscellaneousList != null) {
                    for (Miscellaneous miscellaneous : (Iterable<Miscellaneous>) miscellaneousList) {
                        auditUseCase.auditRepository.saveMiscellaneous(miscellaneous);
                    }
                }
                Iterable signaturesResponses = report.getSignaturesResponses();
                if (signaturesResponses != null) {
                    for (SignatureResponse response : (Iterable<SignatureResponse>) signaturesResponses) {
                        auditUseCase.auditRepository.saveSignature(response);
                    }
                }
                // The summary is a single object and is saved only when present.
                SummaryResponse summaryResponse = report.getSummaryResponse();
                if (summaryResponse != null) {
                    auditUseCase.auditRepository.saveSummary(summaryResponse);
                }
                audit.setDesigncodes(report.getDesigncodes());
                audit.setFinalResult(report.getFinalResult());
                audit.setSize(report.getSize());
                audit.setLatitude(report.getLatitude());
                audit.setLongitude(report.getLongitude());
                audit.setAuditSubmittedAddress(report.getAuditSubmittedAddress());
                // A missing configuration uid is stored as an empty string. It is used both as the
                // current and as the submitted configuration uid, so the two fields always end up
                // equal.
                String configurationUid = report.getConfigurationUid();
                String submittedConfigurationUid = "";
                if (configurationUid == null) {
                    configurationUid = "";
                }
                audit.setConfigurationUid(configurationUid);
                String reportConfigurationUid = report.getConfigurationUid();
                if (reportConfigurationUid != null) {
                    submittedConfigurationUid = reportConfigurationUid;
                }
                audit.setSubmittedConfigurationUid(submittedConfigurationUid);
                audit.setComments(report.getComments());
                // Setting the flag to 1 keeps this audit out of the follow-up list on later
                // fetches, which only collects audits whose flag is 0.
                audit.setResponsesDownloaded(1);
                auditUseCase.updateAudit(audit);
                new Status("SUCCESS", "Success");
                results.add(Unit.INSTANCE);
            }
        }
        // Callers get Unit whatever the number of ids, because the work happens in the saves
        // above.
        return Unit.INSTANCE;
    }

    public AuditResponsesMapper(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}

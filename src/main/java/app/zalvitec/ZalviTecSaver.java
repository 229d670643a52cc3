/*
 * Rx consumer that turns a Defect into a ZalviTec picture record and stores it through the
 * presenter's defect use case. The record copies the defect's audit id, id, type category, type
 * and severity. It takes imageName as its image URL, the name the picture adapter later loads from
 * defect image storage together with the audit id. A null Defect shows an error on the view
 * instead.
 */
package app.zalvitec;

import util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecPresenter;

import java.util.Objects;

/**
 * Takes the Defect a picture belongs to and stores a ZalviTec for it under imageName.
 */
public final class ZalviTecSaver<T> implements io.reactivex.functions.Consumer {
    public final ZalviTecPresenter presenter;
    public final String imageName;

    public ZalviTecSaver(ZalviTecPresenter zalviTecPresenter, String imageName) {
        this.presenter = zalviTecPresenter;
        this.imageName = imageName;
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Defect throws ClassCastException; null passes the cast and reaches
        // the error branch.
        Defect defect = (Defect) o;
        if (defect != null) {
            ZalviTecPresenter zalviTecPresenter = this.presenter;
            String name = this.imageName;
            Objects.requireNonNull(zalviTecPresenter);
            Intrinsics.checkNotNullParameter(defect, "defect");
            Intrinsics.checkNotNullParameter(name, "imageName");
            ZalviTec zalviTec = new ZalviTec();
            zalviTec.setAuditId(defect.getAuditId());
            Long id = defect.getId();
            // A Defect without an id throws here, before anything is saved.
            Intrinsics.checkNotNull(id);
            zalviTec.setDefectId(id.longValue());
            zalviTec.setDefectTypeCategoryName(defect.getDefectTypeCategoryName());
            zalviTec.setDefectTypeCategoryUid(defect.getDefectTypeCategoryUid());
            zalviTec.setDefectTypeName(defect.getDefectTypeName());
            zalviTec.setDefectTypeUid(defect.getDefectTypeUid());
            zalviTec.setSeverity(defect.getSeverity());
            zalviTec.setImageUrl(name);
            io.reactivex.disposables.CompositeDisposable rxDisposable = zalviTecPresenter.compositeDisposable;
            // With no composite disposable on the presenter, nothing is inserted and no error is
            // shown.
            if (rxDisposable != null) {
                // The insert runs at once on the calling thread; the Single below only emits Unit,
                // and its no-op handlers ignore the outcome.
                zalviTecPresenter.defectUseCase.insertZalviTec(zalviTec);
                kotlin.Unit success = kotlin.Unit.INSTANCE;
                io.reactivex.internal.operators.single.SingleJust observable = new io.reactivex.internal.operators.single.SingleJust<>(success);
                Intrinsics.checkNotNullExpressionValue(observable, "Single.just(defectUseCas\u2026ctPicture(zalviTec))");
                rxDisposable.add(ViewUtils.applySchedulers(observable).subscribe(ResultConsumer.INSTANCE, ErrorConsumer.INSTANCE));
                return;
            }
            return;
        }
        // When the view is null, no message is shown.
        ZalviTecContractView view = this.presenter.getView();
        if (view != null) {
            view.showError("Unable to save Defect picture");
        }
    }
}

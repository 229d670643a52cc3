package com.valbelix.qinspect.ui.inspection.defect.addDefect;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.DefectMessageUseCase;
import app.mvp.PresenterContract;
import defect.add.AddDefectView;
import defect.add.CategoryErrorConsumer;
import defect.add.CategoryLoadConsumer;
import io.reactivex.Single;
import usecase.DefectTypeUseCase;
import usecase.DefectUseCase;
import util.ViewUtils;

/**
 * Presenter of the add/edit defect dialog (AddDefectDialogActivity): offers the defect types of the
 * category and stores the defect.
 */
public final class AddDefectPresenter extends BasePresenter<AddDefectView> implements PresenterContract<AddDefectView> {
    public final DefectTypeUseCase defectTypeUseCase;
    public final DefectUseCase defectUseCase;
    public final AuditUseCase auditsListUseCase;
    public final DefectMessageUseCase whatsAppMessageUseCase;

    @Inject
    public AddDefectPresenter(DefectTypeUseCase defectTypeUseCase, DefectUseCase defectUseCase, AuditUseCase auditsListUseCase,
                              DefectMessageUseCase whatsAppMessageUseCase) {
        this.defectTypeUseCase = defectTypeUseCase;
        this.defectUseCase = defectUseCase;
        this.auditsListUseCase = auditsListUseCase;
        this.whatsAppMessageUseCase = whatsAppMessageUseCase;
    }

    /** Start hook: the dialog builds its form (showProgress) once it is attached. */
    @Override
    public void onStop() {
        AddDefectView view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    /** Offers the defect types of the category (CategoryLoadConsumer). */
    public final void loadDefectTypes(DefectTypeCategory category) {
        if (compositeDisposable != null && category != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(Single.just(category))
                    .subscribe(new CategoryLoadConsumer<>(this, category), new CategoryErrorConsumer<>(this)));
        }
    }

    /** Stores the defect (a new one or the edited one) and closes the dialog. */
    public final void saveDefect(Defect defect) {
        defectUseCase.saveDefect(defect);
        AddDefectView view = getView();
        if (view != null) {
            view.hideProgress();
            view.dismiss();
        }
    }
}

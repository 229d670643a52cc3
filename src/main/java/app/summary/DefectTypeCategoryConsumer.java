/*
 * Passes one loaded defect type category response to the presenter's view, to be saved at the row
 * position given at construction.
 */
package app.summary;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import io.reactivex.functions.Consumer;

public final class DefectTypeCategoryConsumer<T> implements Consumer {
    public final int position;
    public final GlobalSummaryPresenter presenter;

    public final void accept(Object obj) {
        DefectTypeCategoryResponse defectTypeCategoryResponse = (DefectTypeCategoryResponse) obj;
        // A negative position, such as -1, drops the response without touching the view.
        if (this.position >= 0) {
            GlobalSummaryView view = this.presenter.getView();
            if (view != null) {
                // A null response throws NullPointerException here instead of reaching the view.
                Intrinsics.checkNotNullExpressionValue(defectTypeCategoryResponse, "defectTypeCategoryResponseData");
                view.saveResponse(defectTypeCategoryResponse, this.position);
            }
        }
    }

    public DefectTypeCategoryConsumer(GlobalSummaryPresenter globalSummaryPresenter, int i) {
        this.presenter = globalSummaryPresenter;
        this.position = i;
    }
}

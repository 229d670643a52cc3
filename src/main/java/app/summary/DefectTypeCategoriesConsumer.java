/*
 * Hands a loaded list of defect type categories to the presenter's view, and skips it when no view
 * is attached.
 */
package app.summary;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DefectTypeCategoriesConsumer<T> implements Consumer {
    public final GlobalSummaryPresenter presenter;

    public final void accept(Object obj) {
        List list = (List) obj;
        GlobalSummaryView view = this.presenter.getView();
        if (view != null) {
            // A null list throws NullPointerException here, but only when a view is attached.
            Intrinsics.checkNotNullExpressionValue(list, "defectTypeCategoriesList");
            view.showDefectTypeCategories(list);
        }
    }

    public DefectTypeCategoriesConsumer(GlobalSummaryPresenter globalSummaryPresenter) {
        this.presenter = globalSummaryPresenter;
    }
}

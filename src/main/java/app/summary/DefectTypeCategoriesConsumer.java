package app.summary;

import app.util.o_2;

import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import java.util.List;

import x9.g;

/**
 * Hands the category list to the view only while the presenter has one; with no view, the list is
 * dropped.
 */
public final class DefectTypeCategoriesConsumer<T> implements g {
    public final GlobalSummaryPresenter presenter;

    public final void accept(Object obj) {
        List list = (List) obj;
        GlobalSummaryView view = this.presenter.getView();
        if (view != null) {
            o_2.d(list, "defectTypeCategoriesList");
            view.showDefectTypeCategories(list);
        }
    }

    public DefectTypeCategoriesConsumer(GlobalSummaryPresenter globalSummaryPresenter) {
        this.presenter = globalSummaryPresenter;
    }
}

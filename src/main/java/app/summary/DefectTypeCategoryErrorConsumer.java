/*
 * Error handler for the defect type category load: hands the throwable to
 * StringHelpers.logException, together with a builder starting "DefectTypeCategoryResponse ", the
 * presenter's tag passed twice, and the literals "tag" and "message".
 */
package app.summary;

import app.util2.StringHelpers;

import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import io.reactivex.functions.Consumer;

public final class DefectTypeCategoryErrorConsumer<T> implements Consumer {
    public final GlobalSummaryPresenter presenter;

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        StringHelpers.logException(th, StringHelpers.builderOf("DefectTypeCategoryResponse "), this.presenter.tag, "tag", "message", this.presenter.tag);
    }

    public DefectTypeCategoryErrorConsumer(GlobalSummaryPresenter globalSummaryPresenter) {
        this.presenter = globalSummaryPresenter;
    }
}

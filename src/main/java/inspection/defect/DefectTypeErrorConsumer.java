/*
 * Error callback for loading defect type categories. It logs the Throwable through StringHelpers,
 * using a message that starts with "DefectTypeCategoryResponse " and the presenter's tag.
 */
package inspection.defect;

import app.util2.StringHelpers;

import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter;

import io.reactivex.functions.Consumer;

public final class DefectTypeErrorConsumer<T> implements Consumer {
    public final SummaryPresenter receiver;

    public DefectTypeErrorConsumer(SummaryPresenter receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        String tag = this.receiver.tag;
        StringHelpers.logException(t, StringHelpers.builderOf("DefectTypeCategoryResponse "), tag, "tag", "message", tag);
    }
}

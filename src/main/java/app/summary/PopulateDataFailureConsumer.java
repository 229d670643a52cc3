/*
 * Makes the same logging call as PopulateDataErrorConsumer: the throwable, a builder seeded with
 * "populateData ", the presenter's tag in two places, and the literal strings "tag" and "message"
 * all go to StringHelpers.logException.
 */
package app.summary;

import app.util2.StringHelpers;

import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import io.reactivex.functions.Consumer;

public final class PopulateDataFailureConsumer<T> implements Consumer {
    public final GlobalSummaryPresenter presenter;

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        StringHelpers.logException(th, StringHelpers.builderOf("populateData "), this.presenter.tag, "tag", "message", this.presenter.tag);
    }

    public PopulateDataFailureConsumer(GlobalSummaryPresenter globalSummaryPresenter) {
        this.presenter = globalSummaryPresenter;
    }
}

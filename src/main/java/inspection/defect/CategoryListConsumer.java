/*
 * Callback that shows the defect categories captured at construction once its source emits.
 */
package inspection.defect;

import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CategoryListConsumer<T> implements Consumer {
    public final SummaryPresenter receiver;
    public final List $items;

    public CategoryListConsumer(SummaryPresenter receiver, List list) {
        this.receiver = receiver;
        this.$items = list;
    }

    /**
     * The emitted value is ignored; only the emission matters, and $items is what gets displayed.
     */
    @Override
    public final void accept(Object it) {
        DefectTypeView contractView = this.receiver.getView();
        if (contractView != null) {
            contractView.showCategories(this.$items);
        }
    }
}

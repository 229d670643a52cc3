package defect.add;

import app.util.o_2;

import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectPresenter;

import x9.g;

/**
 * Passes the throwable's message to the view's showError. Nothing happens when no view is
 * attached.
 */
public final class CategoryErrorConsumer<T> implements g {

    public final AddDefectPresenter presenter;

    public CategoryErrorConsumer(AddDefectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        AddDefectView view = presenter.getView();
        if (view != null) {
            String message = throwable.getMessage();
            o_2.c(message);
            view.showError(message);
        }
    }
}

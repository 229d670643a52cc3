/*
 * Shows a load error on the add-defect view, if present. It uses the throwable's message or, when
 * that is null, its toString text, which is then the exception's class name.
 */
package defect.add;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectPresenter;

import io.reactivex.functions.Consumer;

public final class CategoryErrorConsumer<T> implements Consumer {

    public final AddDefectPresenter presenter;

    public CategoryErrorConsumer(AddDefectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        AddDefectView view = presenter.getView();
        if (view != null) {
            // Throwable.toString does not return null, so with this fallback the checkNotNull
            // below always passes.
            String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
            Intrinsics.checkNotNull(message);
            view.showError(message);
        }
    }
}

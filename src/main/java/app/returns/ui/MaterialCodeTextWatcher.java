/*
 * Plugs the material code field into CodeLookupTextWatcher: edits clear the chosen designcode, and
 * a non-empty code fetches style codes, with the results and errors going to the presenter's
 * consumers.
 */
package app.returns.ui;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.returns.ReturnsActivity;
import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

import io.reactivex.disposables.Disposable;
import util.ViewUtils;

/** The material code field: looks up its style codes (GET stylecode/{materialCode}), which fill the dropdown. */
public final class MaterialCodeTextWatcher extends CodeLookupTextWatcher {

    public MaterialCodeTextWatcher(ReturnsActivity activity) {
        super(activity, R.id.actvMaterialCode);
    }

    @Override
    void clearChoice() {
        // Cleared on each typed edit, so a designcode picked for an earlier code is not kept once
        // the text changes.
        activity.designcode = null;
    }

    @Override
    Disposable lookup(ReturnsPresenter presenter, String code) {
        return ViewUtils.applySchedulers(presenter.repository.getDesigncodes(code))
                .subscribe(new ReturnsListConsumer<>(presenter), new FetchErrorConsumer<>(presenter));
    }
}

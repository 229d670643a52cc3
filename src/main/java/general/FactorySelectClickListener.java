/*
 * Opens the factory picker when a view is clicked. It marks which of the presenter's factories
 * matches the fragment's current factory by uuid and passes the list to the view. If there are no
 * factories, it shows a message instead.
 */
package general;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

public final class FactorySelectClickListener implements View.OnClickListener {

    public final GeneralFragment fragment;

    public FactorySelectClickListener(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        GeneralPresenter generalPresenter = fragment.generalPresenter;
        // An uninitialized presenter throws UninitializedPropertyAccessException, as for a Kotlin
        // lateinit property.
        if (generalPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("generalPresenter");
            throw null;
        }
        Factory actualFactory = fragment.actualFactory;
        if (generalPresenter.factories.isEmpty()) {
            GeneralView v = generalPresenter.getView();
            if (v != null) v.showMessage("No factories to display");
        } else {
            for (Factory factory : generalPresenter.factories) {
                // areEqual is null-safe, so with no current factory, any factory whose uuid is
                // null is the one marked selected.
                if (Intrinsics.areEqual(factory.getUuid(), actualFactory != null ? actualFactory.getUuid() : null)) {
                    // Only the matching factory is selected; all others are cleared.
                    factory.setSelected(true);
                } else {
                    factory.setSelected(false);
                }
            }
            // The same factory objects are shown with their flags set, so the picker sees this
            // selection state.
            GeneralView v = generalPresenter.getView();
            if (v != null) v.showFactories(generalPresenter.factories);
        }
    }
}

/*
 * Forwards a click on the submit screen to the SubmitFragment's presenter. Mode 0 calls
 * onConfigSaved and mode 1 calls onConfigLoaded, each with the fragment's auditId and
 * configuration.
 */
package unnamed;

import android.view.View;

import app.audit.submit.LatestConfigView;
import app.audit.submit.SubmitFragment;

public final class DefectItemActionClickListener implements View.OnClickListener {
    // Selects which presenter call is made
    public final int mode;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The presenter is cast to LatestConfigView through Object; when the fragment has
                // no presenter, the click does nothing.
                LatestConfigView contractView = (LatestConfigView)(Object)((SubmitFragment)this.holder).getPresenter();
                if (contractView != null) {
                    SubmitFragment fragment = (SubmitFragment)this.holder;
                    // auditId and configuration are read from the fragment at click time, so
                    // values assigned after the listener was made are the ones sent.
                    contractView.onConfigSaved(fragment.auditId, fragment.configuration);
                    return;
                }
                return;
            }
            case 1: {
                LatestConfigView contractView = (LatestConfigView)(Object)((SubmitFragment)this.holder).getPresenter();
                if (contractView != null) {
                    SubmitFragment fragment = (SubmitFragment)this.holder;
                    contractView.onConfigLoaded(fragment.auditId, fragment.configuration);
                    return;
                }
                return;
            }
            default:
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public DefectItemActionClickListener(int mode, Object holder) {
        this.mode = mode;
        this.holder = holder;
    }
}

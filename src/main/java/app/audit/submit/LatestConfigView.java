/*
 * Callbacks for a configuration keyed by a string id: one after it is loaded, one after it is
 * saved.
 */
package app.audit.submit;

import com.valbelix.qinspect.model.latestconfig.Configuration;

import app.mvp.PresenterContract;

public interface LatestConfigView extends PresenterContract<SubmitView> {

    void onConfigLoaded(String id, Configuration configuration);

    void onConfigSaved(String id, Configuration configuration);
}

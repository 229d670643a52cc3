/*
 * View callback that also accepts a plain text message.
 */
package callback;

import app.mvp.BaseView;

public interface TextCallback extends BaseView {
    void onMessage(String message);
}

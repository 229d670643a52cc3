/*
 * Shared error consumer for signature-loading streams; it logs the Throwable with the updateData
 * message under the SignaturePresenter tag and does not notify the view.
 */
package app.signature;

import app.util2.StringHelpers;

public final class SignatureUpdateErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final SignatureUpdateErrorLogger INSTANCE = new SignatureUpdateErrorLogger();

    public SignatureUpdateErrorLogger() {
    }

    public final void accept(Throwable error) {
        StringHelpers.logException(error, StringHelpers.builderOf("updateData "), "SignaturePresenter", "tag", "message", "SignaturePresenter");
    }
}

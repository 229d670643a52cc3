package dialog;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Indeterminate "please wait" dialog that the user cannot dismiss; the screen calls show() and
 * dismiss() (or hide()) around its work.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, @StringRes int message) {
        super(context);
        setMessage(context.getString(message));
        setIndeterminate(true);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Shows the dialog (same as show). */
    public void showDialog() {
        show();
    }

    /** Closes the dialog (same as dismiss). */
    public void dismissDialog() {
        dismiss();
    }
}

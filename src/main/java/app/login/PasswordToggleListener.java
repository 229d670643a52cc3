/*
 * Toggles the login screen's password field between masked and plain text when one drawable of the
 * field is clicked. The activity's loginInProgress flag serves as the visibility state: it becomes
 * true after switching to plain text and false after masking. The field is fetched from the
 * activity's view cache on each use, and an empty field blocks the toggle with a short toast.
 */
package app.login;

import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.custom.CustomEditText;
import com.valbelix.qinspect.ui.custom.DrawableClickListener;
import com.valbelix.qinspect.ui.login.LoginActivity;

public final class PasswordToggleListener implements DrawableClickListener {

    public final LoginActivity activity;

    public PasswordToggleListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onDrawableClick(DrawablePosition target) {
        // Only the drawable position whose ordinal is 3 reacts; null and every other position are
        // ignored.
        if (target != null && target.ordinal() == 3) {
            LoginActivity loginActivity = this.activity;
            int etPassword = R.id.etPassword;
            AppCompatEditText etPassword1 = (AppCompatEditText) ((CustomEditText)
                activity.findViewCached(etPassword));
            Intrinsics.checkNotNullExpressionValue(etPassword1, "etPassword");

            String password = String.valueOf(etPassword1.getText());
            if (password.length() > 0) {
                // The flag doubles as the shown state, so this branch masks a password that is
                // currently visible.
                if (loginActivity.loginInProgress) {
                    loginActivity.loginInProgress = false;
                    EditText passwordField = (CustomEditText) loginActivity.findViewCached(etPassword);
                    Intrinsics.checkNotNullExpressionValue(passwordField, "etPassword");
                    // 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), which
                    // masks the characters; the end icon then switches to ic_pass_visible.
                    passwordField.setInputType(129);
                    ((CustomEditText) this.activity.findViewCached(etPassword))
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pass_visible, 0);
                    passwordField = (CustomEditText) this.activity.findViewCached(etPassword);
                    Intrinsics.checkNotNullExpressionValue(passwordField, "etPassword");
                    // Sets a 10 px gap between the text and the new icon.
                    passwordField.setCompoundDrawablePadding(10);
                } else {
                    // The flag was false, so the field is switched to plain text and the flag is
                    // set.
                    loginActivity.loginInProgress = true;
                    EditText passwordField = (CustomEditText) loginActivity.findViewCached(etPassword);
                    Intrinsics.checkNotNullExpressionValue(passwordField, "etPassword");
                    // 1 is plain TYPE_CLASS_TEXT, which shows the characters; the end icon becomes
                    // ic_pass_hidden.
                    passwordField.setInputType(1);
                    ((CustomEditText) this.activity.findViewCached(etPassword))
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pass_hidden, 0);
                    passwordField = (CustomEditText) this.activity.findViewCached(etPassword);
                    Intrinsics.checkNotNullExpressionValue(passwordField, "etPassword");
                    passwordField.setCompoundDrawablePadding(10);
                }
            } else {
                // An empty field leaves the flag, input type and icon unchanged.
                Toast.makeText(this.activity, "Please enter password", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Sets the login button to full opacity when both the username field and the changed text are
 * non-blank after trimming, and to half opacity otherwise.
 */
package app.login

import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import app.util3.SimpleTextWatcher
import com.valbelix.qinspect.R
import com.valbelix.qinspect.ui.login.LoginActivity

class UserNameWatcher(private val loginActivity: LoginActivity) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val etUserName = loginActivity.findViewById<AppCompatEditText>(R.id.etUserName)
        val isEtUserNameValid = etUserName.text.toString().trim().isNotEmpty()
        // Both checks must pass, and when this watcher is on the username field they read the same
        // text. Only the alpha is set here, not the button's enabled state.
        if (isEtUserNameValid && s.toString().trim().isNotEmpty()) {
            val btnLogin = loginActivity.findViewById<Button>(R.id.btnLogin)
            btnLogin.alpha = 1f
        } else {
            val btnLogin = loginActivity.findViewById<Button>(R.id.btnLogin)
            btnLogin.alpha = 0.5f
        }
    }
}

package listener;

import android.view.View;

import miscellaneous.ActivityIntentHolder;

/**
 * Click listener base of the holders that start a screen for a result. Its one subclass,
 * ActivityIntentHolder (the miscellaneous dialog's drawing view), keeps the activity and the
 * camera intent; a click starts that intent with the activity's request code, as the dialog's
 * icon does (StartActivityClickListener).
 */
public abstract class BaseListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (this instanceof ActivityIntentHolder) {
            ActivityIntentHolder holder = (ActivityIntentHolder) this;
            holder.activity.startActivityForResult(holder.intent, holder.activity.requestCode);
        }
    }
}

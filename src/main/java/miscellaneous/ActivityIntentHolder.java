/*
 * BaseListener subclass that only keeps an add-miscellaneous dialog activity and an intent, with
 * no behavior of its own.
 */
package miscellaneous;

import android.content.Intent;

import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousDialogActivity;

import listener.BaseListener;

public final class ActivityIntentHolder extends BaseListener {
   public final AddMiscellaneousDialogActivity activity;
   public final Intent intent;

   public ActivityIntentHolder(AddMiscellaneousDialogActivity activity, Intent intent) {
      this.activity = activity;
      this.intent = intent;
   }
}

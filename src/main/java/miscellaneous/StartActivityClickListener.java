/*
 * Click handler that launches the stored intent from the activity and waits for a result.
 */
package miscellaneous;

import android.content.Intent;
import android.view.View;

import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousDialogActivity;

public final class StartActivityClickListener implements View.OnClickListener {
   public final AddMiscellaneousDialogActivity activity;
   public final Intent intent;

   @Override
   public final void onClick(View it) {
      // The activity's requestCode is read at click time, so the result comes back tagged with the
      // value it has then.
      this.activity.startActivityForResult(this.intent, this.activity.requestCode);
   }

   public StartActivityClickListener(AddMiscellaneousDialogActivity activity, Intent intent) {
      this.activity = activity;
      this.intent = intent;
   }
}

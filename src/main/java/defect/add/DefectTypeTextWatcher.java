/*
 * When the watched text becomes empty, clears the tv_defect_type label and hides it; any non-empty
 * text leaves the label as it is.
 */
package defect.add;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectDialogActivity;

import app.util3.SimpleTextWatcher;

public final class DefectTypeTextWatcher extends SimpleTextWatcher {

    public final AddDefectDialogActivity activity;

    public DefectTypeTextWatcher(AddDefectDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (s.length() == 0) {
            // The label is fetched from the activity's view cache before each use and must be
            // non-null, or checkNotNullExpressionValue throws.
            TextView tv_defect_type = (TextView) activity.getCachedView(R.id.tv_defect_type);
            Intrinsics.checkNotNullExpressionValue(tv_defect_type, "tv_defect_type");
            tv_defect_type.setText("");
            tv_defect_type = (TextView) activity.getCachedView(R.id.tv_defect_type);
            Intrinsics.checkNotNullExpressionValue(tv_defect_type, "tv_defect_type");
            // GONE also removes the label's space from the layout, unlike INVISIBLE.
            tv_defect_type.setVisibility(View.GONE);
        }
    }

}

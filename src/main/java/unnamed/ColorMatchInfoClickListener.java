/*
 * Shows one of two fixed info dialogs on the product picture verification screen, with the text
 * chosen by mode. Both go through AppFileHelper.DefectImageStorage.showMessageDialog with the
 * activity as context.
 */
package unnamed;

import android.view.View;

import app.util3.AppFileHelper;

import com.valbelix.qinspect.ui.inspection.productPicture.VerifyProductPicActivity;

public final class ColorMatchInfoClickListener implements View.OnClickListener {
    // Selects which info message is shown
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The lengths in this message are constant text and are not read from the
                // pictures.
                AppFileHelper.DefectImageStorage.showMessageDialog("Info", "Approved sample length = 2942 px\nActual sample length = 2987 px", (VerifyProductPicActivity)this.activity, false);
                return;
            case 1:
                AppFileHelper.DefectImageStorage.showMessageDialog("Info", "Shows the color matching % between both samples", (VerifyProductPicActivity)this.activity, false);
                return;
            default:
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public ColorMatchInfoClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}

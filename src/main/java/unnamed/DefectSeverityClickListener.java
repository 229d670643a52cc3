/*
 * Sends a severity change for one defect type row to the adapter's contractView. Modes 0-2 call
 * onSeverityIncrement and modes 3-5 call onSeverityDecrement, each with CRITICAL, MAJOR and MINOR
 * in that order. The defect type and position are fixed when the listener is built, so a click
 * always reports the row it was created for.
 */
package unnamed;

import android.view.View;

import app.inspection.defecttypedefect.DefectTypeDefectAdapter;

import com.valbelix.qinspect.model.DefectType;

public final class DefectSeverityClickListener implements View.OnClickListener {
    // Which click action to run: 0-2 and 3-5 each cover CRITICAL, MAJOR and MINOR
    public final int mode;
    /**
     * Passed unchanged to the contract view. For example, mode 4 built with position 2 calls
     * onSeverityDecrement(defectType, 2, "MAJOR").
     */
    public final int position;
    public final Object holder;
    public final Object defectType;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((DefectTypeDefectAdapter.DefectTypeViewHolder)this.holder).adapter.contractView.onSeverityIncrement((DefectType)this.defectType, this.position, "CRITICAL");
                return;
            case 1:
                ((DefectTypeDefectAdapter.DefectTypeViewHolder)this.holder).adapter.contractView.onSeverityIncrement((DefectType)this.defectType, this.position, "MAJOR");
                return;
            case 2:
                ((DefectTypeDefectAdapter.DefectTypeViewHolder)this.holder).adapter.contractView.onSeverityIncrement((DefectType)this.defectType, this.position, "MINOR");
                return;
            case 3:
                ((DefectTypeDefectAdapter.DefectTypeViewHolder)this.holder).adapter.contractView.onSeverityDecrement((DefectType)this.defectType, this.position, "CRITICAL");
                return;
            case 4:
                ((DefectTypeDefectAdapter.DefectTypeViewHolder)this.holder).adapter.contractView.onSeverityDecrement((DefectType)this.defectType, this.position, "MAJOR");
                return;
            case 5:
                ((DefectTypeDefectAdapter.DefectTypeViewHolder)this.holder).adapter.contractView.onSeverityDecrement((DefectType)this.defectType, this.position, "MINOR");
                return;
            default:
                // Modes outside 0-5 throw NullPointerException.
                throw null;
        }
    }

    public DefectSeverityClickListener(int mode, int position, Object holder, Object defectType) {
        this.mode = mode;
        this.position = position;
        this.holder = holder;
        this.defectType = defectType;
    }
}

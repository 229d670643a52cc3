/*
 * A (String) -> Unit callback bound to one adapter row. Each call passes the typed sample count,
 * the row's defect type and its position to onDefectChanged with severity MAJOR.
 */
package com.valbelix.qinspect.ui.inspection.defectTypeDefect

import app.inspection.defecttypedefect.DefectTypeDefectAdapter
import com.valbelix.qinspect.model.DefectType

class MajorSeverityLambda(private val adapter: DefectTypeDefectAdapter,
                          private val defectType: DefectType,
                          private val position: Int) : (String) -> Unit {

    override fun invoke(sampleCount: String) {
        adapter.contractView.onDefectChanged(defectType, position, sampleCount, "MAJOR")
    }
}

/*
 * Mutable holder of optional min and max tolerances and strip count, each null by default.
 */
package com.valbelix.qinspect.model.visualdefect

data class VisualInspectionConfig(
        var minTolerance: Float? = null,
        var maxTolerance: Float? = null,
        var numStrips: Int? = null
)

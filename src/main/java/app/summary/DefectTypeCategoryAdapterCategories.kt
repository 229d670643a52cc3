package app.summary

import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory

/**
 * The adapter's rows under the name the global summary tab uses (the adapter's
 * defectTypeCategories).
 */
var DefectTypeCategoryAdapter.categories: List<DefectTypeCategory>
    get() = defectTypeCategories
    set(value) {
        defectTypeCategories = value
    }

/*
 * Orders DefectType items by ascending getOrdinal through Kotlin's compareValues; elements of any
 * other type fail the cast.
 */
package app.defect2;

import com.valbelix.qinspect.model.DefectType;

import java.util.Comparator;

public final class DefectTypeOrdinalComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DefectType) t).getOrdinal()
                , ((DefectType) t1).getOrdinal());
    }
}

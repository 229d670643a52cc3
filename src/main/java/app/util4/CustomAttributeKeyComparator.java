/*
 * Orders crash report custom attributes by key, using natural String order, through one shared
 * instance that holds no state.
 */
package app.util4;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class CustomAttributeKeyComparator implements Comparator<CrashlyticsReport.CustomAttribute> {
    public static final CustomAttributeKeyComparator INSTANCE = new CustomAttributeKeyComparator();

    @Override
    public int compare(CrashlyticsReport.CustomAttribute attr0, CrashlyticsReport.CustomAttribute attr1) {
        // The comparison is case-sensitive and goes by UTF-16 code unit, so "B" sorts before "a".
        return attr0.getKey().compareTo(attr1.getKey());
    }
}

/*
 * Used by the schedule search to sort its matches. The second audit's last-modified value is
 * passed to compareValues first, so larger values come first and null values come last.
 */
package schedule;

import com.valbelix.qinspect.model.Audit;

import java.util.Comparator;

public final class AuditLastModifiedDescComparator<T> implements Comparator<T> {
    // Most recently modified audits first
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Audit) second).getLastModified(), ((Audit) first).getLastModified());
    }
}

package app.choice.adapter

import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption

/**
 * Orders checkpoint options by their ordinal (nulls first); other items keep their place.
 */
class ItemComparator : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        if (first !is CheckpointOptionTypeOption || second !is CheckpointOptionTypeOption) return 0
        return compareValues(first.ordinal, second.ordinal)
    }
}

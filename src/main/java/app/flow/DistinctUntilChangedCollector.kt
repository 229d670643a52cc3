@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

/**
 * Keeps the first emitted item in [ref]. A second item resets [ref] to NULL and aborts the flow.
 *
 */
class DistinctUntilChangedCollector<T>(private val ref: Ref.ObjectRef<Any?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The caller must seed ref with NULL. Because NULL marks the empty state, a real null
        // emitted first still counts as stored.
        val firstRun = ref.element === NULL
        if (firstRun) {
            ref.element = value
        } else {
            // A second emission leaves NULL in ref, so after collection NULL means the flow
            // emitted more than once.
            ref.element = NULL
            throw AbortFlowException(this)
        }
    }
}

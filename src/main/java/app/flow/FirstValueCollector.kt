@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector which stores the first emitted item in [ref] and then aborts the flow.
 */
class FirstValueCollector<T>(private val ref: Ref.ObjectRef<T?>) : FlowCollector<T> {

    /**
     * Stores only the first value and then stops upstream, so later emissions never reach the
     * collector.
     */
    override suspend fun emit(value: T) {
        ref.element = value
        // The abort carries this collector as its owner, so the collecting side can tell it apart
        // from other failures.
        throw AbortFlowException(this)
    }
}

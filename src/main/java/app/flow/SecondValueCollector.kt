@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector which stores the first emitted item in [ref] and then aborts the flow.
 */
class SecondValueCollector<T>(private val ref: Ref.ObjectRef<T?>) : FlowCollector<T> {

    /**
     * Keeps only the first value and then aborts, so nothing after it is collected.
     */
    override suspend fun emit(value: T) {
        ref.element = value
        // The abort carries this collector as its owner, so its own stop can be told apart from
        // real errors.
        throw AbortFlowException(this)
    }
}

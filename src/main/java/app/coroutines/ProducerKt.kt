/*
 * Runs a producer coroutine that writes into a new channel, plus a helper that keeps such a
 * producer suspended until its channel closes. produceChannel creates the Channel, wraps it in a
 * ProducerCoroutine, hooks the optional completion handler and then starts block with that
 * coroutine as both receiver and completion. awaitClose2 belongs at the end of such a block,
 * running cleanup once the channel closes or the producer is cancelled.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend inline fun ProducerScope<*>.awaitClose2(
    crossinline block: () -> Unit,
) {
    // The producer coroutine is itself the scope's Job, so any other Job here means the call came
    // from a nested or foreign coroutine.
    if (kotlin.coroutines.coroutineContext[Job] != this)
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs both on normal resume and when the wait is cancelled, so the cleanup in block
        // happens either way.
        block()
    }
}

public fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    start: CoroutineStart,
    onCompletion: ((cause: Throwable?) -> Unit)?,
    block: suspend ProducerScope<E>.() -> Unit,
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val coroutine =
        ProducerCoroutine(newCoroutineContext(context), channel)
    if (onCompletion != null)
        // Registered before start, and invokeImmediately makes it fire at once if the coroutine
        // has already completed.
        coroutine.invokeOnCompletion(invokeImmediately = true, handler = onCompletion)
    start(block, coroutine, coroutine)
    return coroutine
}

/**
 * Capacity 0 gives a rendezvous channel, senders suspend rather than drop, and the block is
 * scheduled immediately with no completion handler.
 */
public fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit,
): ReceiveChannel<E> =
    produceChannel(
        context = context, capacity = capacity, onBufferOverflow = BufferOverflow.SUSPEND,
        start = CoroutineStart.DEFAULT, onCompletion = null, block = block
    )

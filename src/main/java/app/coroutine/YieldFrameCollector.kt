package app.coroutine

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class YieldFrameCollector {
    suspend fun SequenceScope<StackTraceElement>.collectYieldFrames(lastFrame: CoroutineStackFrame?) {
        // The walk starts at the given frame and follows its callers.
        var frame: CoroutineStackFrame? = lastFrame

        while (frame != null) {
            // Frames without a stack trace element are skipped and do not end the walk.
            frame.getStackTraceElement()?.let { yield(it) }
            frame = frame.callerFrame
        }
    }

    override fun toString(): String {
        val state: String? = null
        val sb = StringBuilder().append("DebugCoroutineInfo(state=").append(state).append(",context=")
        // There is no context to describe, so it is left empty.
        return sb.append(")").toString()
    }
}

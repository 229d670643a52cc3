package app.util5

val EMPTY: Array<vb.d_2> = arrayOf()

/**
 * Null and empty lists both return the shared EMPTY array instead of allocating a new one.
 */
fun List<vb.d_2>?.toDescriptorArray(): Array<vb.d_2> =
    this?.takeIf { it.isNotEmpty() }?.toTypedArray() ?: EMPTY

// Descriptor that resolves its target lazily on first access; it is never nullable itself.
fun deferred(deferred: Function0<out vb.d_2>): vb.d_2 = object : vb.d_2 {
    val lazyValue = lazy(deferred)
    val resolved get() = lazyValue.value

    override fun a() = resolved.a()

    override fun b() = resolved.b()

    override fun c() = resolved.c()

    override fun e(index: Int) = resolved.e(index)

    override fun d(): Boolean = false
}

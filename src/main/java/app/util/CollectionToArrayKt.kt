/*
 * Copies a Collection into an Object array without trusting its reported size, much like Java's
 * toArray methods. Both functions allocate from size and fill from the iterator. When the iterator
 * yields more elements than size promised, they grow the array by about half; when it yields
 * fewer, they trim the array or mark its end. toArray returns a fresh array except for the shared
 * EMPTY_ARRAY, while copyToArray reuses the caller's array when it is large enough.
 */
package app.util

/**
 * toArray returns this one zero-length instance for every empty collection, so all such callers
 * share it.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val i = iterator()
    if (!i.hasNext()) {
        return EMPTY_ARRAY
    }
    var data = arrayOfNulls<Any>(size)
    var e = i.next()
    var j = 0
    while (true) {
        data[j++] = e
        if (j >= data.size) {
            if (!i.hasNext()) {
                return data
            }
            // grow by about half
            var newSize = (j * 3 + 1).ushr(1)
            // When j * 3 + 1 wraps past Int.MAX_VALUE the result is not larger than j, so the size
            // is capped at Int.MAX_VALUE - 2, and an array already at that cap cannot grow
            // further.
            if (newSize <= j) {
                // overflow
                if (j >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            data = java.util.Arrays.copyOf(data, newSize)
        } else if (!i.hasNext()) {
            // The iterator ran out early, so the array is trimmed to the j elements actually read.
            return java.util.Arrays.copyOf(data, j)
        }
        e = i.next()
    }
}

fun Collection<*>.copyToArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // Even for empty input the first slot is nulled, so a caller that reads up to the first
        // null sees no elements.
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    val i = iterator()
    if (!i.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    var result: Array<Any?>
    if (size <= array.size) {
        result = array
    } else {
        // The new array has the same component type as array, so the result keeps the runtime type
        // of the array passed in.
        result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var resultData = result
    var e = i.next()
    var j = 0
    while (true) {
        resultData[j++] = e
        if (j >= resultData.size) {
            if (!i.hasNext()) {
                result = resultData
                break
            }
            // grow by about half
            var newSize = (j * 3 + 1).ushr(1)
            if (newSize <= j) {
                // overflow
                if (j >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            resultData = java.util.Arrays.copyOf(resultData, newSize)
        } else if (!i.hasNext()) {
            // For example, an array of length 5 given 3 elements holds them at 0..2, gets null at
            // index 3 and is returned itself, while an allocated array is trimmed to j instead.
            if (resultData === array) {
                // mark the end of the copied elements in the caller's array
                resultData[j] = null
                result = resultData
            } else {
                result = java.util.Arrays.copyOf(resultData, j)
            }
            break
        }
        e = i.next()
    }
    return result
}

@file:JvmName("ViewKt")
package androidx.core.view

import android.view.View
import android.view.ViewGroup

// Stand-in for the core-ktx view extensions the screens call (core-ktx is not served).

/** The child views of the group, in layout order. */
val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator(): Iterator<View> = object : Iterator<View> {
            private var index = 0
            override fun hasNext() = index < childCount
            override fun next(): View = getChildAt(index++) ?: throw IndexOutOfBoundsException()
        }
    }

/** VISIBLE when true, GONE when set to false. */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** GONE when true, VISIBLE when set to false. */
var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }

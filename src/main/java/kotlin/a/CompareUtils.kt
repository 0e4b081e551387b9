@file:JvmName("ComparisonsKt")

package kotlin.a

// Null-safe comparison: null sorts before any non-null value.
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    return when {
        // Identical references, including two nulls, compare equal.
        a === b -> 0
        a == null -> -1
        b == null -> +1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}

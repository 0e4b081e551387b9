@file:JvmName("c_2")

package kotlin.b

// Modulo that always yields a non-negative result for a positive divisor.
private fun Int.bV(b: Int) : Int {
    // For example, -7 bV 3: -7 % 3 = -1, giving 2.
    val mod = this % b
    return if (mod >= 0) mod else mod + b
}

private fun L(a: Int, b: Int, c: Int): Int {
    return (a.bV(c) - b.bV(c)).bV(c)
}

// Last element actually reached when stepping from start towards end.
fun M(start: Int, end: Int, step: Int) : Int {
    when {
        // For example, M(1, 10, 4) = 10 - 1 = 9, so the steps are 1, 5, 9.
        step > 0 -> return if (start >= end) end else end - L(end, start, step)
        step < 0 -> return if (start <= end) end else end + L(start, end, -step)
        else -> throw kotlin.IllegalArgumentException("Step is zero.")
    }
}

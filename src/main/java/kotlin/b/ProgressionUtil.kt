@file:JvmName("ProgressionUtilKt")

package kotlin.b

// Modulo that always yields a non-negative result for a positive divisor.
private fun Int.positiveMod(b: Int) : Int {
    // For example, -7 positiveMod 3: -7 % 3 = -1, giving 2.
    val mod = this % b
    return if (mod >= 0) mod else mod + b
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return (a.positiveMod(c) - b.positiveMod(c)).positiveMod(c)
}

// Last element actually reached when stepping from start towards end.
fun getProgressionLastElement(start: Int, end: Int, step: Int) : Int {
    when {
        // For example, getProgressionLastElement(1, 10, 4) = 10 - 1 = 9, so the steps are 1, 5, 9.
        step > 0 -> return if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> return if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw kotlin.IllegalArgumentException("Step is zero.")
    }
}

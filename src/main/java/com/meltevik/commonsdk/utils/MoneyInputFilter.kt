package com.meltevik.commonsdk.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for amounts: digits with one decimal point and at most two decimals, not starting
 * with the point.
 */
class MoneyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        return if (result.isEmpty() || result.matches(Regex("\\d+(\\.\\d{0,2})?"))) null else ""
    }
}

package com.bumptech.glide

object AppUtils {
    /** Whether [value] is set and not blank (c_2.t). */
    fun hasValue(value: String?) = c_2.t(value)
}

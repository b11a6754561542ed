package com.bumptech.glide

object AppUtils {
    /** Whether [value] is set and not blank (c_2.t). */
    fun hasValue(value: String?) = c_2.t(value)

    fun log(message: String, tag: String) = c_2.r(message, tag)
    fun logDetail(message: String, tag: String) = c_2.r(message, tag)
}

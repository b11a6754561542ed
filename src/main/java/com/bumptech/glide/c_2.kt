package com.bumptech.glide

import android.util.Log

/** Log and string helpers (not Glide). */
object c_2 {
    /** Debug log. */
    @JvmStatic
    fun r(message: String, tag: String) {
        Log.d(tag, message)
    }

    /** Error log. */
    @JvmStatic
    fun D(message: String, tag: String) {
        Log.e(tag, message)
    }

    /** Not null and not blank. */
    @JvmStatic
    fun t(value: String?) = !value.isNullOrBlank()
}

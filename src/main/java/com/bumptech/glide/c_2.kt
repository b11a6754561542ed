package com.bumptech.glide

import android.util.Log
import descriptors.Descriptor
import descriptors.stringDescriptor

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

    /** A string's serial descriptor. */
    @JvmStatic
    fun a(serialName: String): Descriptor = stringDescriptor(serialName)
}

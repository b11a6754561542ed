package com.bumptech.glide

import android.util.Log
import app.util.normalizeString
import descriptors.Descriptor
import descriptors.stringDescriptor

/** Log and string helpers (not Glide). */
object c_2 {
    /** Debug log. */
    @JvmStatic
    fun r(message: String, tag: String) {
        Log.d(tag, message)
    }

    /** Info log. */
    @JvmStatic
    fun u(message: String, tag: String) {
        Log.i(tag, message)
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

    /** The default log tag. */
    @JvmStatic
    fun o(): String = "App"

    /** Hex digest of [value], for cache keys. */
    @JvmStatic
    fun q(value: String, algorithm: com.zalritia.app.model.Algorithm): String =
        java.security.MessageDigest.getInstance(algorithm.javaName).digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /** Draws a vector group (a Compose internal; nothing to draw here). */
    @JvmStatic
    fun b(group: Any?, params: Map<*, *>, composer: Any?, changed: Int, default: Int) {}

    /** A class serial descriptor (a serialization internal). */
    @JvmStatic
    fun e(name: String, kind: app.descriptors.SerialKind, types: Array<app.descriptors.Descriptor>, build: (app.descriptors.SerialBuilder) -> Unit): app.descriptors.Descriptor =
        app.descriptors.Descriptor(name, kind).also { it.elements.putAll(app.descriptors.SerialBuilder().also(build).elements) }

    /** Lower case without accents, for matching a search. */
    @JvmStatic
    fun l(text: String?): String? = text?.normalizeString()
}

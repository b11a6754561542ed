package com.bumptech.glide

/** Throwable helpers (not Glide). */
object f {
    @JvmStatic
    fun d(throwable: Throwable, suppressed: Throwable) = throwable.addSuppressed(suppressed)
}

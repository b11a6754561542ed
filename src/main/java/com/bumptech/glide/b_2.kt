package com.bumptech.glide

import android.view.View

/** Glide.with under its obfuscated name. */
object b_2 {
    @JvmStatic
    fun g(view: View): RequestManager = Glide.with(view)
}

package com.bumptech.glide

import android.content.Context
import android.view.View
import com.bumptech.glide.manager.RequestManagerRetriever

/** Glide.with under its obfuscated name. */
object b_2 {
    @JvmStatic
    fun g(view: View): RequestManager = Glide.with(view)

    /** Glide's request manager retriever for [context] (f then gives its RequestManager). */
    @JvmStatic
    fun c(context: Context): RequestManagerRetriever = Glide.get(context).requestManagerRetriever
}

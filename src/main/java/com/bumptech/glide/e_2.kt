package com.bumptech.glide

import androidx.lifecycle.ViewModelStore

/** Navigation helpers (not Glide). */
object e_2 {
    /** The navigation view model of a store. */
    @JvmStatic
    fun C(store: ViewModelStore): Any? = store
}

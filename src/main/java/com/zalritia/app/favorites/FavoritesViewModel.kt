package com.zalritia.app.favorites

import android.content.Context
import app.main.SessionViewModel

/** The favourites tab: the session's favourites, and its cart and errors under the names the screen reads. */
class FavoritesViewModel(context: Context) : SessionViewModel(context) {
    val products = cart
    val isLoading = error
}

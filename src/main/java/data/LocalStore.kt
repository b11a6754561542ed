package data

import android.content.Context
import app.main.AppViewModelFactory

/** The view-model factory of a screen's type (AppViewModelFactory). */
fun LocalStore(context: Context?, type: Int) = AppViewModelFactory(context!!, type)

package app.main

import android.content.Context

/** The activity's view model; AppViewModelFactory type 0 builds it. */
class MainViewModel(context: Context) : SessionViewModel(context)

typealias OfflineViewModel = MainViewModel

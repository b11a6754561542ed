package com.zalritia.app.ui.account

import app.main.SessionViewModel
import app.widgets.applyStyle

// The account screens' names for the session view model's error LiveData and stored token.
internal val SessionViewModel.states get() = error
internal val SessionViewModel.tokenStore get() = this
internal fun SessionViewModel.getToken() = getAuthToken()

internal fun android.widget.ProgressBar.prepareSpinner(context: android.content.Context?) = applyStyle(context)

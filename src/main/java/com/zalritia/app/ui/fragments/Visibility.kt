/*
 * Extension setters that show a view, or remove it from layout with GONE.
 */
package com.zalritia.app.ui.fragments

import android.view.View

internal fun View.isVisible() {
    visibility = View.VISIBLE
}

internal fun View.isHidden() {
    visibility = View.GONE
}

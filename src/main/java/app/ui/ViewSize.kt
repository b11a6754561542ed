/*
 * Sets a view's layout height to size pixels and reassigns the params so the view lays out again.
 */
package app.ui

import android.view.View

fun View.applySize(size: Int) {
    layoutParams = layoutParams?.apply { height = size }
}

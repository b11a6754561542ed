package view

import android.view.View

/**
 * Holds the [View] it was created with.
 *
 * @param containerView The held [View].
 */
class ViewHolder(val containerView: View) : ViewContainer

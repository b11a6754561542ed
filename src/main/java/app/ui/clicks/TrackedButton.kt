package app.ui.clicks

import android.content.Context
import android.view.View
import android.widget.Button

/**
 * A button whose taps are recorded under [eventName] before they reach its listener
 * (ClickDispatcher 0): the one set from outside, else its own.
 */
open class TrackedButton(context: Context, @JvmField val eventName: String?) : Button(context) {
    @JvmField
    var externalClickListener: View.OnClickListener? = null

    @JvmField
    var internalClickListener: View.OnClickListener? = null
}

/*
 * An AppCompat AlertDialog builder whose params object mirrors four builder settings.
 */
package dialog

import android.content.Context
import android.content.DialogInterface

/** An AlertDialog builder; params.message sets the message. */
class AlertBuilder(context: Context) : androidx.appcompat.app.AlertDialog.Builder(context) {
    /**
     * Each setter stores the value and at once forwards it to the builder's matching setter, so an
     * assignment takes effect immediately. A getter returns only the last value assigned through
     * params, not one set on the builder directly.
     */
    inner class Params {
        var message: CharSequence? = null
            set(value) { field = value; setMessage(value) }
        var title: CharSequence? = null
            set(value) { field = value; setTitle(value) }
        var customTitle: android.view.View? = null
            set(value) { field = value; setCustomTitle(value) }
        var onDismissListener: DialogInterface.OnDismissListener? = null
            set(value) { field = value; setOnDismissListener(value) }
    }

    val params = Params()
}

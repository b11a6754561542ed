package n3

import android.app.Dialog
import android.view.View

/** Facebook's device login dialog: n builds its content view, K1 the dialog, Z1 a pending request. */
open class j_2 {
    @JvmField var K1: Dialog? = null
    @JvmField var Z1: Any? = null

    open fun n(isSmartLogin: Boolean): View? = null

    open fun u(request: Any) {}
}

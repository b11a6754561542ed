package F2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog builder: q its parameters (title, message), k setMessage, m setPositiveButton,
 * g create. Built from a capacity instead, q is a row of cells.
 */
class a_2 {
    @JvmField
    val q: Any?
    private val builder: AlertDialog.Builder?

    constructor(context: Context) {
        builder = AlertDialog.Builder(context)
        q = l.e_2(context)
    }

    constructor(capacity: Int) {
        builder = null
        q = arrayOfNulls<Float>(capacity)
    }

    fun k(messageId: Int) = apply { builder!!.setMessage(messageId) }

    fun m(textId: Int, listener: DialogInterface.OnClickListener?) = apply { builder!!.setPositiveButton(textId, listener) }

    fun g(): AlertDialog {
        val params = q as l.e_2
        params.d?.let { builder!!.setTitle(it) }
        params.f?.let { builder!!.setMessage(it) }
        return builder!!.create()
    }
}

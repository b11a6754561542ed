package l

import android.content.Context

/** An alert dialog's parameters: a context, d title, f message. */
class e_2(@JvmField val a: Context) {
    @JvmField
    var d: CharSequence? = null

    @JvmField
    var f: CharSequence? = null
}

package android.support.v4.media.session

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import android.widget.TextView

/** View helpers under an obfuscated name: d ColorStateList.valueOf, E setTextColor, v an indeterminate spinner. */
object a_2 {
    @JvmStatic
    fun d(color: Int): ColorStateList = ColorStateList.valueOf(color)

    @JvmStatic
    fun E(view: TextView, color: Int) = view.setTextColor(color)

    @JvmStatic
    fun v(progressBar: ProgressBar, context: Context?) {
        progressBar.isIndeterminate = true
    }
}

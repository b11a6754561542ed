package android.support.v4.media.session

import android.content.res.ColorStateList
import android.widget.TextView

/** Text colour helpers under the names the profile screen uses (see a_2). */
object ViewUtils {
    fun applyTextColor(view: TextView, color: Int) = a_2.E(view, color)
    fun colorStateListOf(color: Int): ColorStateList = a_2.d(color)
}

package U0

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Colour-state-list lookup under its shrunk name. */
object f {
    /** The ColorStateList of a colour resource (ContextCompat.getColorStateList). */
    @JvmStatic
    fun c(context: Context, res: Int): ColorStateList? = ContextCompat.getColorStateList(context, res)
}

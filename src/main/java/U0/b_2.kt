package U0

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getColor under an obfuscated name. */
object b_2 {
    @JvmStatic
    fun a(context: Context, res: Int) = ContextCompat.getColor(context, res)
}

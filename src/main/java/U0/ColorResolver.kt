/*
 * Resolves a colour resource to its ARGB int for the context's theme, through
 * ContextCompat.getColor.
 */
package U0

import android.content.Context
import androidx.core.content.ContextCompat

object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, res: Int) = ContextCompat.getColor(context, res)
}

/*
 * getColor goes through resolveColor, so both return the same colour int for a resource id.
 */
package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getColor under another name. */
object ColorResolver {
    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int) = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int) = resolveColor(context, colorRes)
}

/*
 * A static hideKeyboard for Java callers, delegating to the Activity extension in util.
 */
package helpers

import android.app.Activity
import util.hideKeyboard

object BindingAdapters {
    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
}

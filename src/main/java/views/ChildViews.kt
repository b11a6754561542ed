/*
 * Finds a child view by id under a root view, or returns null when there is none.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** ViewBindings.findChildViewById under another name. */
object ChildViews {
    @JvmStatic
    fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}

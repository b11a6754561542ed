/*
 * Looks up a view by id among rootView's children, and gives null when none matches.
 */
package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** ViewBindings.findChildViewById under another name. */
object ViewFinder {
    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}

package T2

import android.view.View
import androidx.viewbinding.ViewBindings

/** A view of the inflated layout by id, or null (androidx ViewBindings). */
object ViewLookup {
    @JvmStatic
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}

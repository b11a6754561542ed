/*
 * Supplies an empty spacer row, placed first in the order history list. bind sets nothing, so the
 * row shows only what its layout defines.
 */
package app.checkout.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.LinearBinding
import com.xwray.groupie.viewbinding.BindableItem

class SpacerItem : BindableItem<ViewBinding>() {
    companion object {
        private val logTag by lazy { SpacerItem::class.java.simpleName }
    }

    override fun getLayout(): Int = R.layout.linear

    override fun bind(viewBinding: ViewBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ViewBinding {
        // The layout must still contain history_date and history_state. If either is missing, the
        // exception names it; otherwise a LinearBinding over the root is returned.
        var id = R.id.history_date
        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
            id = R.id.history_state
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                return LinearBinding(view as LinearLayout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

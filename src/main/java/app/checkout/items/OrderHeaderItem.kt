/*
 * Binds an order's header row into a two-text frame layout. The order reference goes into one text
 * view through a string pattern, and the creation date, formatted in the device locale, goes into
 * the other. initializeViewBinding looks up both child views and builds the binding that bind
 * later casts.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.FrameTwoTextBinding
import com.zalritia.app.model.api.orders.Order
import com.xwray.groupie.viewbinding.BindableItem

import java.text.SimpleDateFormat
import java.util.Locale

class OrderHeaderItem(val order: Order) : BindableItem<ViewBinding>() {
    companion object {
        private val logTag by lazy { OrderHeaderItem::class.java.simpleName }
    }

    override fun getLayout(): Int = R.layout.frame_two_text

    override fun bind(viewBinding: ViewBinding, position: Int) {
        with(viewBinding as FrameTwoTextBinding) {
            (root.context).run {
                second_text.text = getString(R.string.order_header_reference_pattern, order.reference)
                // A new SimpleDateFormat is built on each bind, and its pattern spells out the
                // weekday and month names in the device language.
                first_text.text = getString(
                    R.string.order_header_date_pattern,
                    order.createdAt?.let { SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(it) }
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // id is updated before each lookup, so when a view is missing the exception names the
        // first one not found.
        var id = R.id.date_text
        val dateText = ViewBindings.findChildViewById<TextView>(view, id)
        if (dateText != null) {
            id = R.id.reference_text
            val referenceText = ViewBindings.findChildViewById<TextView>(view, id)
            if (referenceText != null) {
                return FrameTwoTextBinding(view as FrameLayout, dateText, referenceText)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Renders one entry of an order's state history as a two-text row. The state name sits on a
 * background parsed from the entry's color string, and the entry date is shown as day/month/year.
 * OrderHistorySection creates one of these per history entry. initializeViewBinding finds the
 * history_date and history_state views, and bind fills them.
 */
package app.checkout.items

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import com.zalritia.app.model.api.orders.OrderHistoryItem
import com.xwray.groupie.viewbinding.BindableItem

import app.databinding.LinearTwoTextBinding

import java.text.SimpleDateFormat
import java.util.Locale

class OrderStateItem(val historyItem: OrderHistoryItem) : BindableItem<ViewBinding>() {
    companion object {
        private val logTag by lazy { OrderStateItem::class.java.simpleName }
    }

    override fun getLayout(): Int = R.layout.linear_two_text

    override fun bind(viewBinding: ViewBinding, position: Int) {
        with(viewBinding as LinearTwoTextBinding) {
            (root.context).run {
                second_text.also { stateText ->
                    stateText.text = historyItem.stateString
                    // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB, plus a set of
                    // color names.
                    stateText.setBackgroundColor(Color.parseColor(historyItem.stateColor))
                }
                first_text.text = historyItem.createdAt?.let {
                    // This is a numeric pattern: day 5 of month 3 prints as 05/03, followed by the
                    // four-digit year.
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // id follows each lookup, so the exception names whichever view was missing first.
        var id = R.id.history_date
        val historyDate = ViewBindings.findChildViewById<TextView>(view, id)
        if (historyDate != null) {
            id = R.id.history_state
            val historyState = ViewBindings.findChildViewById<TextView>(view, id)
            if (historyState != null) {
                return LinearTwoTextBinding(view as LinearLayout, historyDate, historyState)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

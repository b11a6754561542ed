/*
 * Renders one order as a card in the order list: reference, state label tinted with the order's
 * color, creation date, total paid and two buttons. bind fills the views and installs
 * ItemClickListener instances, which call back into this item's onInvoiceClick or onClick with the
 * order id. The owner of the list therefore decides what an invoice download and opening the
 * details do. initializeViewBinding must locate all six child views before bind casts the binding.
 */
package app.checkout.items

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.ButtonPanelBinding2 as ButtonPanelBinding
import com.zalritia.app.model.api.orders.Order
import com.xwray.groupie.viewbinding.BindableItem

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * onInvoiceClick is optional, and when it is null the invoice button stays hidden. onClick
 * receives the order id from the details button.
 */
class OrderItem(
    val order: Order,
    val onInvoiceClick: ((Long?) -> Unit)?,
    val onClick: (Long?) -> Unit
) : BindableItem<ViewBinding>() {
    companion object {
        val logTag by lazy { OrderItem::class.java.simpleName }
    }

    override fun getLayout(): Int = R.layout.button_panel

    override fun bind(viewBinding: ViewBinding, position: Int) {
        with(viewBinding as ButtonPanelBinding) {
            (root.context).run {
                reference_text.text = order.reference
                state_text.also { stateText ->
                    stateText.text = order.stateString
                    // A malformed stateColor is logged and the background is cleared, so a
                    // recycled view does not keep the color of a previous order.
                    try {
                        stateText.setBackgroundColor(Color.parseColor(order.stateColor))
                    }
                    catch (e: Exception) {
                        LOGE("Error: ${e.message}", logTag)
                        stateText.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                // A null createdAt leaves the date text empty.
                date_text.text = order.createdAt?.let {
                    SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(it)
                }
                // totalPaid is formatted through the same price pattern that ProductPriceItem uses
                // for the current price.
                total_text.text = getString(R.string.product_price_pattern, order.totalPaid)

                // The button is shown only when a callback exists and the order has an invoice.
                // For example, invoice false hides it even when a callback is given.
                buttonDownloadInvoice.also { button ->
                    if (onInvoiceClick != null && order.invoice) {
                        button.visibility = View.VISIBLE
                    }
                    else {
                        button.visibility = View.GONE
                    }
                    // Listeners are reassigned on every bind, so a recycled row reports the id of
                    // the order it now shows. Type 0 selects the invoice branch in
                    // ItemClickListener.
                    button.setOnClickListener(ItemClickListener(this@OrderItem, 0))
                }
                // Any type other than 0 takes the onClick branch.
                details_button.setOnClickListener(ItemClickListener(this@OrderItem, 1))
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // Lookups run in a fixed order and id tracks the current one, so the thrown message names
        // the first missing view.
        var id = R.id.button_download_invoice
        val buttonDownloadInvoice = ViewBindings.findChildViewById<Button>(view, id)
        if (buttonDownloadInvoice != null) {
            id = R.id.details_button
            val detailsButton = ViewBindings.findChildViewById<Button>(view, id)
            if (detailsButton != null) {
                id = R.id.date_text
                val dateText = ViewBindings.findChildViewById<TextView>(view, id)
                if (dateText != null) {
                    id = R.id.reference_text
                    val referenceText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (referenceText != null) {
                        id = R.id.state_text
                        val stateText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (stateText != null) {
                            id = R.id.total_text
                            val totalText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (totalText != null) {
                                return ButtonPanelBinding(
                                    view as LinearLayout,
                                    buttonDownloadInvoice,
                                    detailsButton,
                                    dateText,
                                    referenceText,
                                    stateText,
                                    totalText
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

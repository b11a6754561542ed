/*
 * Binds one OrderSlip refund to a detail row: the amount formatted into the title string, the
 * creation date as subtitle, the reference as detail, and a button that passes the slip id to
 * onClick.
 */
package app.checkout.items

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.DialogItemBinding as ItemDetailBinding
import app.ui.items.AbstractItem
import com.zalritia.app.model.api.orders.OrderSlip
import java.text.SimpleDateFormat
import java.util.Locale

class RefundItem(
    val refund: OrderSlip,
    val onClick: (Long) -> Any?,
) : AbstractItem(){
    override val layoutId = R.layout.item_detail


    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as ItemDetailBinding
        val context = binding.root.context

        binding.run {
            titleView.text = context.getString(R.string.orders_refund_detail_title, refund.amount)
            // A null createdAt leaves the subtitle empty; otherwise the date is shown as
            // day/month/year with the device's default locale, using a new formatter on each bind.
            subtitleView.text = refund.createdAt?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) }
            detailView.text = refund.reference
            // onClick gets refund.id, and whatever it returns is ignored.
            buttonDetail.setOnClickListener { onClick(refund.id) }
        }
    }

    /**
     * Same lookup as the other rows: id names the first missing child in the error, and the root
     * must be a LinearLayout or the cast throws.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        var id = R.id.button_detail
        val buttonDetail = ViewBindings.findChildViewById<Button>(view, id)
        if (buttonDetail != null) {
            id = R.id.title_view
            val titleView = ViewBindings.findChildViewById<TextView>(view, id)
            if (titleView != null) {
                id = R.id.subtitle_view
                val subtitleView = ViewBindings.findChildViewById<TextView>(view, id)
                if (subtitleView != null) {
                    id = R.id.detail_view
                    val detailView = ViewBindings.findChildViewById<TextView>(view, id)
                    if (detailView != null) {
                        return ItemDetailBinding(view as LinearLayout, buttonDetail, titleView, subtitleView, detailView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

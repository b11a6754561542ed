/*
 * Shows one customer voucher in the details layout. bind copies the voucher's code, name, per-user
 * quantity, minimum amount, usability text and expiry date into the layout's views, and also shows
 * the label passed by the caller. Tapping the code copies it to the clipboard.
 * initializeViewBinding builds the DetailsBinding that bind casts to.
 */
package app.checkout.items

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zalritia.app.R
import com.zalritia.app.model.api.customer.Voucher

import app.databinding.DetailsBinding
import app.ui.items.AbstractItem

import java.text.SimpleDateFormat
import java.util.Locale

class VoucherItem(private val voucher: Voucher, private val label: String) : AbstractItem() {

    override fun getLayout(): Int = R.layout.details

    override fun bind(viewBinding: c2.a_2, position: Int) {
        val binding = viewBinding as DetailsBinding
        val context = binding.root.context
        /* Voucher code */
        val code = voucher.code
        binding.labelOne.run {
            text = code
            setOnClickListener {
                // The clipboard service is looked up at tap time from the row's context, and both
                // the clip label and the clip text are the voucher code.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(voucher.code, voucher.code))
            }
        }
        /* Voucher name */
        binding.labelThree.text = voucher.name
        /* Voucher usages */
        binding.valueTwo.text = voucher.quantityForUser.toString()
        // The constructor's label is shown as given, with no formatting.
        binding.valueThree.text = label
        /* Voucher minimum amount */
        binding.valueOne.text = context.getString(R.string.currency_symbol, voucher.minimumAmount)
        /* Voucher usability */
        val usability = if (voucher.partialUse) R.string.voucher_discount_partial else R.string.voucher_discount_whole
        // partialUse chooses which of two string resources labelTwo shows.
        binding.labelTwo.text = context.getString(usability)
        /* Voucher expiration date */
        val to = voucher.to?.let { SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(it) }
        binding.labelFour.text = to
    }

    /**
     * All seven views are required, and a null one throws NullPointerException naming its resource
     * ID; the root must be a LinearLayout.
     */
    override fun initializeViewBinding(view: View): c2.a_2 {
        val labelOne = T2.i_2.m(view, R.id.labelOne) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.labelOne)}")

        val labelTwo = T2.i_2.m(view, R.id.labelTwo) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.labelTwo)}")

        val labelThree = T2.i_2.m(view, R.id.labelThree) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.labelThree)}")

        val labelFour = T2.i_2.m(view, R.id.labelFour) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.labelFour)}")

        val valueOne = T2.i_2.m(view, R.id.valueOne) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.valueOne)}")

        val valueTwo = T2.i_2.m(view, R.id.valueTwo) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.valueTwo)}")

        val valueThree = T2.i_2.m(view, R.id.valueThree) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.valueThree)}")

        return DetailsBinding(
            view as LinearLayout, labelOne, labelTwo, labelThree, labelFour, valueOne, valueTwo, valueThree
        )
    }
}

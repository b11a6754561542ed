/*
 * A list item with two modes, chosen by which constructor built it: a cart product row bound
 * through InfoBinding, or a title/value row bound through StatsPairBinding. The Any? fields
 * content, textColor, iconRes and clickListener are reused in each mode. In product mode they hold
 * the Product and three callbacks, which ClickHandler casts back and invokes. In title/value mode
 * they hold the value string, a color resource, a drawable resource and a View.OnClickListener.
 * getLayout, initializeViewBinding and bind all branch on viewType, so each binding type is
 * created and cast only in its own mode.
 */
package app.checkout.items

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.InfoBinding
import app.databinding.StatsPairBinding
import app.items.AbstractBindingItem
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.zalritia.app.model.ReductionType
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductPrice
import java.io.Serializable

// viewType 0 shows a product row, any other value a title/value row
class ProductRowItem : AbstractBindingItem<ViewBinding> {

    /**
     * Holds a Product in product mode and a nullable String in title/value mode; bind casts it to
     * match viewType.
     */
    val content: Serializable?

    val textColor: Any?

    val iconRes: Any?

    val clickListener: Any?

    var text: String? = null

    /**
     * In title/value mode, bind stores the StatsPairBinding here.
     */
    var viewBinding: Any? = null

    private val viewType: Int

    /**
     * Title/value mode (viewType 1). A null textColor falls back to primaryDark in bind, and a
     * null iconRes clears the title's drawables.
     */
    constructor(text: String?, content: String? = null, @ColorRes textColor: Int? = null, iconRes: Int? = null, listener: View.OnClickListener? = null) {
        this.viewType = 1
        this.text = text
        this.content = content
        this.textColor = textColor
        this.iconRes = iconRes
        this.clickListener = listener

    }

    /**
     * Product mode (viewType 0). listener is stored in textColor and handles taps on the name,
     * manufacturer and image. deleteListener is stored in clickListener and serves the back and
     * share buttons. listener2 is stored in iconRes and serves the menu button.
     */
    constructor(product: Product, listener: (Product) -> Unit, deleteListener: (Long?, Int) -> Any?, listener2: (Product) -> Unit) {
        this.viewType = 0
        this.content = product
        this.textColor = listener
        this.clickListener = deleteListener
        this.iconRes = listener2
    }

    override fun getLayout(): Int {
        return when (viewType) {
            0 -> R.layout.info
            else -> R.layout.stats_pair
        }
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (viewType) {
            0 -> {
                (viewBinding as InfoBinding).apply {
                    (this@ProductRowItem.content as Product).let { product ->
                        phoneText.text = product.name
                        // Codes 0 and 1 both route to the textColor callback with this product.
                        phoneText.setOnClickListener(ClickHandler(this@ProductRowItem,  0))
                        emailText.text = product.manufacturerName
                        emailText.setOnClickListener(ClickHandler(this@ProductRowItem, 1))
                        noteText.text = product.quantity.toString()
                        // A missing availability counts as zero. For example, quantity 3 with
                        // availability 2 turns the text red and bold, while 2 with 2 stays normal.
                        // Both branches set the color and typeface so that recycled rows reset.
                        val availableQuantity = product.availableQuantity ?: 0
                        if(product.quantity > availableQuantity) {
                            noteText.setTextColor(ContextCompat.getColor(root.context, R.color.redText))
                            noteText.setTypeface(noteText.typeface, Typeface.BOLD)
                        } else {
                            noteText.setTextColor(ContextCompat.getColor(root.context, R.color.primaryDark))
                            noteText.setTypeface(Typeface.create(noteText.typeface, Typeface.NORMAL))
                        }
                        Glide.with(root).load(this@ProductRowItem.text).k(R.drawable.snap_1).e()
                            .into(iconImage)
                        // Code 2 also routes to the textColor callback.
                        iconImage.setOnClickListener(ClickHandler(this@ProductRowItem, 2))
                        // A null total price is formatted as 0.
                        addressText.text = root.context.getString(R.string.price_format, product.totalPrice ?: 0F)
                        val hasDiscount = d_2.s((this@ProductRowItem.viewBinding as ProductPrice?)?.specificPrice?.reduction, 0.0)
                        if(hasDiscount) {
                            (this@ProductRowItem.viewBinding as ProductPrice?)?.specificPrice?.let {
                                when (it.reductionType) {
                                    // The percentage is the reduction times 100, truncated: a
                                    // reduction of 0.15 shows 15.
                                    ReductionType.PERCENTAGE -> {
                                        nameText.text = root.context.getString(
                                            R.string.reduction_percentage_format,
                                            (it.reduction * 100).toInt()
                                        )
                                    }
                                    // Shows the reduction amount with a euro sign. Any other
                                    // reduction type leaves nameText's previous text in place.
                                    ReductionType.AMOUNT -> {
                                        nameText.text = root.context.getString(
                                            R.string.reduction_amount_format,
                                            it.reduction,
                                            "€"
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                        // Visibility is set on every bind so a recycled row does not keep an
                        // earlier discount label.
                        nameText.visibility = if(hasDiscount) View.VISIBLE else View.GONE
                        // Menu (code 3) calls the iconRes callback. Back (code 4) calls
                        // clickListener with the id and -1. Share (code 5) calls it with the id
                        // and 1.
                        menuButton.setOnClickListener(ClickHandler(this@ProductRowItem, 3))
                        backButton.setOnClickListener(ClickHandler(this@ProductRowItem, 4))
                        shareButton.setOnClickListener(ClickHandler(this@ProductRowItem, 5))
                    }
                }
            }
            else -> {
                val rowBinding = viewBinding as StatsPairBinding
                this.viewBinding = rowBinding
                val text = this.text
                rowBinding.apply {
                    val content = this@ProductRowItem.content as String?
                    itemTitle.text = text
                    // A null content shows an empty value, and an empty string shows the
                    // not_available text. Any other value is shown unchanged, since formatting
                    // with "%s" returns the string as is.
                    itemValue.text = if (content == null) "" else {
                        String.format("%s", if (content.isEmpty()) root.context.getString(R.string.not_available) else content)
                    }
                    (this@ProductRowItem.iconRes as Int?)?.let {
                        itemTitle.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                    } ?: itemTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    // The title and the value share one color, which defaults to primaryDark when
                    // textColor is null.
                    val color = ContextCompat.getColor(root.context, this@ProductRowItem.textColor as Int? ?: R.color.primaryDark)
                    itemTitle.setTextColor(color)
                    itemValue.setTextColor(color)
                    // A null listener is passed through as-is. In that case the value's compound
                    // drawables are also removed.
                    root.setOnClickListener(this@ProductRowItem.clickListener as View.OnClickListener?)
                    if (this@ProductRowItem.clickListener == null) {
                        itemValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Each branch resolves its children in order and throws at the first one missing, naming it by
     * the id left in id. Product mode needs a LinearLayout root; title/value mode needs a
     * FrameLayout root.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        when (viewType) {
            0 -> {
                var id = 2131362052
                val backButton = ViewBindings.findChildViewById<ImageButton>(view, id)
                if (backButton != null) {
                    id = 2131362054
                    val shareButton = ViewBindings.findChildViewById<ImageButton>(view, id)
                    if (shareButton != null) {
                        id = 2131362058
                        val menuButton = ViewBindings.findChildViewById<ImageButton>(view, id)
                        if (menuButton != null) {
                            id = 2131362353
                            val nameText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (nameText != null) {
                                id = 2131362356
                                val emailText = ViewBindings.findChildViewById<TextView>(view, id)
                                if (emailText != null) {
                                    id = 2131362357
                                    val phoneText = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (phoneText != null) {
                                        id = 2131362359
                                        val iconImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                        if (iconImage != null) {
                                            id = 2131362361
                                            val addressText = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (addressText != null) {
                                                id = 2131362363
                                                // This child must exist but is only checked for
                                                // presence; it is not passed to InfoBinding.
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    id = 2131362365
                                                    val noteText = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (noteText != null) {
                                                        return InfoBinding(view as LinearLayout, backButton, shareButton,
                                                            menuButton, nameText, emailText, phoneText, iconImage,
                                                            addressText, noteText)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // Title/value mode needs only the title and value views.
                var id = 2131362368
                val itemTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (itemTitle != null) {
                    id = 2131362371
                    val itemValue = ViewBindings.findChildViewById<TextView>(view, id)
                    if (itemValue != null) {
                        return StatsPairBinding(view as FrameLayout, itemTitle, itemValue)
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}

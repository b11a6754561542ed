/*
 * Provides two kinds of row for a product screen, chosen by constructor: a quantity input row
 * (type 0) and a price footer (type 1). type fixes both the layout and the binding class that
 * initializeViewBinding builds and bind casts to. The footer shows the current price, the stock
 * line and an optional unit price. When a positive reduction exists, it also shows the reduction
 * label and the price before reduction. The binding field holds the ProductPrice for a footer, and
 * it is replaced by the input binding when an input row is bound.
 */
package app.checkout.items

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import com.google.android.material.textfield.TextInputEditText
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding.FooterBinding
import app.databinding.LinearInputBinding
import com.zalritia.app.model.ReductionType
import com.zalritia.app.model.api.products.ProductPrice

// type 0: input row; type 1: price footer of a product
class ProductPriceItem : BindableItem<ViewBinding> {
    /**
     * For type 0 this is the hint string shown in the input. For type 1, any value above zero
     * makes the footer show the in-stock message.
     */
    val hintRes: Int
    val type: Int
    /**
     * Holds the ProductPrice passed to the type 1 constructor, or, once a type 0 row is bound,
     * that row's LinearInputBinding.
     */
    var binding: Any? = null

    constructor() {
        type = 0
        hintRes = R.string.input_quantity_hint
    }

    constructor(price: ProductPrice, hintRes: Int) {
        type = 1
        binding = price
        this.hintRes = hintRes
    }

    override fun getLayout(): Int {
        return when (type) {
            0 -> R.layout.linear_input
            else -> R.layout.footer
        }
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (type) {
            0 -> {
                val b = viewBinding as LinearInputBinding
                binding = b
                b.text.setHint(hintRes)
            }
            else -> {
                val b = viewBinding as FooterBinding
                val c = b.root.context
                // Only the type 1 constructor stores a ProductPrice here, so this cast relies on
                // type being 1.
                val productPrice = binding as ProductPrice

                b.second_view.text = c.getString(R.string.product_price_pattern, productPrice.price)

                // A missing specificPrice or reduction counts as 0, which hides both the reduction
                // label and the old price.
                val haveReduction = (productPrice.specificPrice?.reduction ?: 0.0) > 0

                val visibility = if (haveReduction) { View.VISIBLE } else { View.GONE }

                b.first_view.visibility = visibility
                b.third_view.visibility = visibility

                if (haveReduction) {
                    // finalPrice is the price before the reduction, rebuilt from the current
                    // price, and it is shown as the old price.
                    productPrice.specificPrice?.let { specificPrice ->
                        val finalPrice = when (specificPrice.reductionType) {
                            ReductionType.PERCENTAGE -> {
                                b.first_view.text = c.getString(
                                    R.string.product_reduction_percentage_pattern,
                                    (specificPrice.reduction * 100).toInt()
                                )

                                // Example: a price of 80 with reduction 0.2 shows 20 in the label
                                // and 80 / 0.8 = 100 as the old price. The label truncates, so
                                // 0.155 shows 15.
                                productPrice.price / (1f - specificPrice.reduction.toFloat())
                            }
                            ReductionType.AMOUNT -> {
                                b.first_view.text = c.getString(
                                    R.string.product_reduction_amount_pattern,
                                    specificPrice.reduction,
                                    "€"
                                )


                                // Example: a price of 80 with an amount reduction of 5 gives an
                                // old price of 85. The euro sign is passed as the currency
                                // argument.
                                productPrice.price + specificPrice.reduction.toFloat()
                            }
                        }

                        // The old price pattern is parsed as HTML, so markup in the string
                        // resource is rendered. API 24 and above use the flags overload, and older
                        // versions use the deprecated one.
                        val oldPrice = c.getString(R.string.product_old_price_pattern, finalPrice)

                        b.third_view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(oldPrice, Html.FROM_HTML_MODE_LEGACY)
                        }
                        else { @Suppress("DEPRECATION") Html.fromHtml(oldPrice) }
                    }
                }

                // hintRes doubles as the stock flag here. Above zero gives green text with the
                // stock icon, otherwise the text is red and has no icon.
                b.itemStock.also { view ->
                    if (hintRes > 0) {
                        setDrawableTint(
                            view,
                            ContextCompat.getColor(c, R.color.colorGreen)
                        )
                        view.setTextColor(ContextCompat.getColor(c, R.color.colorGreen))
                        view.setText(R.string.notification_success_stock)
                        view.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.product_available_stock,
                            0,
                            0,
                            0
                        )
                    }
                    else {
                        setDrawableTint(
                            view,
                            ContextCompat.getColor(c, R.color.colorRed)
                        )
                        view.setTextColor(ContextCompat.getColor(c, R.color.colorRed))
                        view.setText(R.string.notification_failure_stock)
                        // All four compound drawables are cleared, so a recycled view loses the
                        // stock icon.
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }

                val itemSupply = b.itemUnitPrice
                // The unit price text is set only when it is shown. Otherwise the view is hidden
                // and keeps its earlier text.
                if (productPrice.haveUnitPrice) {
                    itemSupply.text = c.getString(
                        R.string.product_unit_price_pattern, productPrice.unitPrice, productPrice.unity
                    )
                }
                itemSupply.visibility = if (productPrice.haveUnitPrice) { View.VISIBLE } else { View.GONE }
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // This must match getLayout. Type 0 expects a LinearLayout root holding the text input,
        // and any other type expects a FrameLayout with five text views.
        return when (type) {
            0 -> {
                val layout = view as LinearLayout
                val text = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.text)
                if (text == null) {
                    val resourceName = view.resources.getResourceName(R.id.text)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                LinearInputBinding(layout, text)
            }
            else -> {
                // id tracks each lookup, so the exception names the first missing view.
                var id = R.id.first_view
                val firstView = ViewBindings.findChildViewById<TextView>(view, id)
                if (firstView != null) {
                    id = R.id.second_view
                    val secondView = ViewBindings.findChildViewById<TextView>(view, id)
                    if (secondView != null) {
                        id = R.id.third_view
                        val thirdView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (thirdView != null) {
                            id = R.id.item_stock
                            val itemStock = ViewBindings.findChildViewById<TextView>(view, id)
                            if (itemStock != null) {
                                id = R.id.item_unit_price
                                val itemUnitPrice = ViewBindings.findChildViewById<TextView>(view, id)
                                if (itemUnitPrice != null) {
                                    return FooterBinding(
                                        view as FrameLayout,
                                        firstView,
                                        secondView,
                                        thirdView,
                                        itemStock,
                                        itemUnitPrice
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}

/*
 * Shows one product as a card in a list: name, maker, price, discount label, diet tags, image, and
 * one of an add-to-cart button, a quantity stepper or a details button. Clicks on the card and its
 * buttons go through ProductClickListener, which calls back into the three callbacks passed in.
 * Binding fills the views and keeps the binding. setQuantity and setStockLevel store new values
 * and rerun refreshViews, which updates that binding while the row is bound; otherwise the values
 * are only kept for the next bind. unbind drops the binding when the row is recycled.
 */
package app.checkout.items

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.Action2
import app.callbacks.CarrierSelectListener
import app.callbacks.ClickCallback
import app.databinding.AddressDetailBinding
import app.errors.ErrorFormatter
import app.groups.binding.AbstractItem
import app.strings.StringHelper
import app.viewbinding.ViewBinding
import app.views.ViewFinder
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.zalritia.app.R
import com.zalritia.app.model.ReductionType
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductPrice
import java.util.regex.Pattern

/**
 * The quantity setter gets another JVM name because the generated setQuantity(int) would clash
 * with the explicit setQuantity function below; plain assignment changes the value without
 * refreshing any views.
 */
class ProductCartItem(
    val product: Product,
    val position: Int,
    @set:JvmName("assignQuantity") var quantity: Int,
    val onItemClick: ClickCallback,
    val onAddToCart: Action2,
    val onQuantityChange: CarrierSelectListener
) : AbstractItem() {

    /**
     * Stays null until setImageUrl is called.
     */
    private var imageUrl: String? = null
    /**
     * A null price is shown as 0.0 in the price label.
     */
    var price: ProductPrice? = null
    /**
     * Stays at -1 until setStockLevel is called. Only 0 shows the out-of-stock label, while any
     * value not above 0 disables the add button in refreshViews.
     */
    private var stockLevel: Int = -1
    /**
     * Binding of the row that currently shows this item, so later quantity or stock changes can
     * update it in place; null while unbound.
     */
    private var binding: AddressDetailBinding? = null

    override val layoutId: Int = R.layout.item_product

    override fun bindViewHolder(viewBinding: ViewBinding, position: Int) {
        binding = viewBinding as AddressDetailBinding

        viewBinding.nameText.text = product.name
        viewBinding.manufacturerText.text = product.manufacturerName

        val oosLabel = viewBinding.labelOutOfStock
        // Only an exact 0 counts as out of stock, so the initial -1 keeps the label hidden.
        val isOutOfStock = stockLevel == 0
        oosLabel.visibility = if (isOutOfStock) View.VISIBLE else View.GONE

        val rootView = viewBinding.rootView
        // Kinds 0 to 4 pick the action in ProductClickListener: card, details, add to cart,
        // decrease, increase.
        rootView.setOnClickListener(ProductClickListener(this, 0))

        val glide = com.bumptech.glide.b_2.g(rootView)
        val thumbUrlReq = glide.n(imageUrl)
        val thumbReqWithPlaceholder = (thumbUrlReq as com.bumptech.glide.n_2)
            .k(R.drawable.product_placeholder)
        val thumbUrlReqTwo = thumbReqWithPlaceholder.e()
        (thumbUrlReqTwo as com.bumptech.glide.n_2).x(viewBinding.imageView)

        val context = rootView.context
        val sellingPrice = price?.price ?: 0.0f
        val priceLabel = context.getString(R.string.price_format, sellingPrice)
        viewBinding.priceText.text = priceLabel

        val reductionAmount = price?.specificPrice?.reduction
        val isDiscounted = com.bumptech.glide.d_2.s(reductionAmount, 0.0)

        val reductionTextView = viewBinding.reductionText

        // Labels are set only for AMOUNT and PERCENTAGE reductions; other types set no text, while
        // the visibility below still follows isDiscounted.
        if (isDiscounted) {
            val specificPrice = price?.specificPrice
            if (specificPrice != null) {
                when (specificPrice.reductionType) {
                    ReductionType.AMOUNT -> {
                        // The amount is formatted with a fixed euro sign.
                        val reductionLabel = context.getString(R.string.reduction_amount, specificPrice.reduction, "€")
                        reductionTextView.text = reductionLabel
                    }
                    ReductionType.PERCENTAGE -> {
                        // The reduction is scaled by 100 and truncated: 0.155 shows 15, and 0.199
                        // shows 19.
                        val percentValue = (specificPrice.reduction * 100).toInt()
                        val reductionLabel = context.getString(R.string.reduction_percent, percentValue)
                        reductionTextView.text = reductionLabel
                    }
                    else -> {}
                }
            }
        }

        val reductionVisibility = if (isDiscounted) View.VISIBLE else View.GONE
        reductionTextView.visibility = reductionVisibility

        val freshTag = viewBinding.tagFresh
        // Each tag icon shows only for an explicit true; null tags hide both icons.
        val freshVisibility = if (product.tags?.fresh == true) View.VISIBLE else View.GONE
        freshTag.visibility = freshVisibility

        val glutenFreeTag = viewBinding.tagNoGluten
        val glutenFreeVisibility = if (product.tags?.gluten == true) View.VISIBLE else View.GONE
        glutenFreeTag.visibility = glutenFreeVisibility

        val detailsButton = viewBinding.detailsButton
        detailsButton.setOnClickListener(ProductClickListener(this, 1))

        val addToCartButton = viewBinding.buttonAddToCart
        // This and the quantity branch below give only a first setting; setQuantity at the end
        // reruns refreshViews, whose choice wins wherever it sets the same views.
        val hasStock = stockLevel > 0
        val addToCartVisibility = if (hasStock) View.VISIBLE else View.GONE
        addToCartButton.visibility = addToCartVisibility
        addToCartButton.setOnClickListener(ProductClickListener(this, 2))

        val quantityLayout = viewBinding.quantityLayout
        val hasQuantity = quantity > 0

        // Example with stockLevel -1 and quantity 0: the button is made visible here, then
        // refreshViews disables it at 0.25 alpha but leaves it visible.
        if (hasQuantity) {
            addToCartButton.visibility = View.GONE
            quantityLayout.visibility = View.VISIBLE
        } else {
            addToCartButton.visibility = View.VISIBLE
            quantityLayout.visibility = View.GONE
        }

        viewBinding.quantityText.text = quantity.toString()
        val decreaseButton = viewBinding.decreaseButton
        decreaseButton.setOnClickListener(ProductClickListener(this, 3))

        val increaseButton = viewBinding.increaseButton
        increaseButton.setOnClickListener(ProductClickListener(this, 4))

        // Runs refreshViews against the binding stored above, which applies the stock, quantity
        // and combination rules.
        setQuantity(quantity)
    }

    /**
     * Checks that every view in the layout exists and throws NullPointerException naming a missing
     * one; card_view, pager_indicator and tag_container are required even though the binding does
     * not keep them. The root must be a ConstraintLayout.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        ViewFinder.findChild(view, R.id.card_view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_view))
        val buttonAddToCart = ViewFinder.findChild(view, R.id.button_add_to_cart) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_add_to_cart))
        val decreaseButton = ViewFinder.findChild(view, R.id.decrease_button) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.decrease_button))
        val increaseButton = ViewFinder.findChild(view, R.id.increase_button) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.increase_button))
        val detailsButton = ViewFinder.findChild(view, R.id.details_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.details_button))
        val reductionText = ViewFinder.findChild(view, R.id.reduction_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.reduction_text))
        val manufacturerText = ViewFinder.findChild(view, R.id.manufacturer_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.manufacturer_text))
        val nameText = ViewFinder.findChild(view, R.id.name_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name_text))
        val imageView = ViewFinder.findChild(view, R.id.product_image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.product_image))
        val priceText = ViewFinder.findChild(view, R.id.price_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.price_text))
        val quantityText = ViewFinder.findChild(view, R.id.quantity_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quantity_text))
        val labelOutOfStock = ViewFinder.findChild(view, R.id.label_out_of_stock) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.label_out_of_stock))
        ViewFinder.findChild(view, R.id.pager_indicator) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pager_indicator))
        val quantityLayout = ViewFinder.findChild(view, R.id.quantity_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quantity_layout))
        val tagFresh = ViewFinder.findChild(view, R.id.tag_fresh) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tag_fresh))
        val tagNoGluten = ViewFinder.findChild(view, R.id.tag_no_gluten) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tag_no_gluten))
        ViewFinder.findChild(view, R.id.tag_container) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tag_container))

        return AddressDetailBinding(
            view as ConstraintLayout,
            buttonAddToCart,
            decreaseButton,
            increaseButton,
            detailsButton,
            reductionText,
            manufacturerText,
            nameText,
            imageView,
            priceText,
            quantityText,
            labelOutOfStock,
            quantityLayout,
            tagFresh,
            tagNoGluten
        )
    }

    fun setImageUrl(urlString: String) {
        // Restores the missing slash in URLs like "https:/host".
        val urlRegex = Pattern.compile("https:\\/[a-z].*")
        val matches = urlRegex.matcher(urlString).matches()
        if (matches) {
            imageUrl = StringHelper.replace(urlString, ":/", "://")
        } else {
            imageUrl = urlString
        }
    }

    /**
     * Used for quantity changes from outside so that the stepper and button follow at once; when
     * unbound, the value is kept and applied on the next bind.
     */
    fun setQuantity(value: Int) {
        quantity = value
        refreshViews()
    }

    /**
     * Same pattern as setQuantity, for the stock level.
     */
    fun setStockLevel(value: Int) {
        stockLevel = value
        refreshViews()
    }

    // A row recycled for another product is no longer this item's to update.
    override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
        if (binding === viewHolder.binding) binding = null
        super.unbind(viewHolder)
    }

    /**
     * Decides which of the add button, stepper and details button show. A non-null, non-zero
     * productAttributeId shows only the details button and leaves the quantity text untouched.
     * Otherwise, stock above 0 shows the stepper when the quantity is above 0, or an enabled,
     * opaque add button when it is not. Stock at or below 0 hides the stepper and fades and
     * disables the add button without changing its visibility. Every access goes through binding?,
     * so an unbound item changes nothing.
     */
    private fun refreshViews() {
        try {
            val attributeId = product.productAttributeId
            val hasCombinationId = attributeId != null && attributeId != 0

            if (hasCombinationId) {
                val quantityLayout = binding?.quantityLayout
                quantityLayout?.visibility = View.GONE

                binding?.buttonAddToCart?.visibility = View.GONE
                binding?.detailsButton?.visibility = View.VISIBLE
            } else {
                val binding3 = binding
                binding3?.detailsButton?.visibility = View.GONE

                if (stockLevel > 0) {
                    if (quantity > 0) {
                        val quantityLayout = binding?.quantityLayout
                        quantityLayout?.visibility = View.VISIBLE

                        binding?.buttonAddToCart?.visibility = View.GONE
                    } else {
                        val quantityLayout = binding?.quantityLayout
                        quantityLayout?.visibility = View.GONE

                        val addToCartBtn = binding?.buttonAddToCart
                        addToCartBtn?.isEnabled = true
                        binding?.buttonAddToCart?.alpha = 1.0f
                        binding?.buttonAddToCart?.visibility = View.VISIBLE
                    }
                } else {
                    val quantityLayout = binding?.quantityLayout
                    quantityLayout?.visibility = View.GONE

                    val addToCartBtn = binding?.buttonAddToCart
                    addToCartBtn?.isEnabled = false
                    binding?.buttonAddToCart?.alpha = 0.25f
                }

                val quantityText = binding?.quantityText
                val quantityStr = quantity.toString()
                quantityText?.text = quantityStr
            }
        } catch (e: Exception) {
            // Any exception is formatted and handed off with the class-name tag instead of being
            // thrown, so a failed refresh cannot break a bind or a click.
            val errorMessage = ErrorFormatter.format(e, StringBuilder("Error: "))
            com.bumptech.glide.c_2.D(errorMessage, errorTag.value)
        }
    }

    companion object {
        /**
         * Computed on first use and then reused.
         */
        private val errorTag = lazy { ProductCartItem::class.java.simpleName }
    }
}

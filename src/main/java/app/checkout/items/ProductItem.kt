/*
 * Shows one product as a Groupie row on a view binding, filling text, image and badges from the
 * product and routing every click to the constructor's callbacks. bind keeps the binding in a
 * field so that updateQuantity, called by the host once a change is settled, can redraw the same
 * views, and unbind drops it again. Clicks never change quantity themselves: they show a loading
 * state or pass a new count out, and only updateQuantity stores the count and hides the spinner.
 * Stock comes from availableQuantity, with null treated as 0.
 */
package app.checkout.items

import android.support.v4.media.session.a_2
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.FullScreenBinding
import com.bumptech.glide.Glide
import com.zalritia.app.R
import com.zalritia.app.model.api.products.Product
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * quantity is the count the row last drew; only updateQuantity assigns it, and the click lambdas
 * read it at click time, not at bind time.
 */
class ProductItem(
    val product: Product,
    var quantity: Int,
    val onQuantityChanged: (Product, Int) -> Unit,
    val onFavoriteToggled: (Product, Int, View) -> Unit,
    val onAddToCart: (Product) -> Unit,
    val onRemoveFromCart: (Product) -> Unit
) : BindableItem<FullScreenBinding>() {

    /**
     * Set by bind and cleared by unbind; while it is null, updateQuantity still records the count,
     * but its safe calls leave no views to change.
     */
    private var binding: FullScreenBinding? = null

    /**
     * Puts the row into a waiting state; updateQuantity reverses every change made here, restoring
     * either the add button or the quantity controls according to the new count.
     */
    fun showLoading(binding: FullScreenBinding) {
        binding.buttonAddToFavorites.visibility = View.GONE
        binding.buttonAddToCart.visibility = View.GONE
        binding.quantityLayout.visibility = View.GONE
        binding.spinner.visibility = View.VISIBLE
    }

    /**
     * Three of the looked-up containers, the two layouts and the frame, are only checked for
     * presence and never reach the binding.
     */
    override fun initializeViewBinding(view: View): FullScreenBinding {
        // Looks up every child view; the id of the first missing one goes into the exception.
        var id = 2131362005
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362005) != null) {
            id = 2131362032
            val buttonAddToCart = ViewBindings.findChildViewById<Button>(view, 2131362032)
            if (buttonAddToCart != null) {
                id = 2131362034
                val buttonAddToFavorites = ViewBindings.findChildViewById<ImageButton>(view, 2131362034)
                if (buttonAddToFavorites != null) {
                    id = 2131362052
                    val nextButton = ViewBindings.findChildViewById<ImageButton>(view, 2131362052)
                    if (nextButton != null) {
                        id = 2131362054
                        val prevButton = ViewBindings.findChildViewById<ImageButton>(view, 2131362054)
                        if (prevButton != null) {
                            id = 2131362356
                            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362356)
                            if (titleText != null) {
                                id = 2131362357
                                val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131362357)
                                if (subtitleText != null) {
                                    id = 2131362359
                                    val heroImage = ViewBindings.findChildViewById<ImageView>(view, 2131362359)
                                    if (heroImage != null) {
                                        id = 2131362365
                                        val captionText = ViewBindings.findChildViewById<TextView>(view, 2131362365)
                                        if (captionText != null) {
                                            id = 2131362385
                                            val labelOutOfStock = ViewBindings.findChildViewById<TextView>(view, 2131362385)
                                            if (labelOutOfStock != null) {
                                                id = 2131362602
                                                if (ViewBindings.findChildViewById<FrameLayout>(view, 2131362602) != null) {
                                                    id = 2131362640
                                                    val quantityLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362640)
                                                    if (quantityLayout != null) {
                                                        id = 2131362741
                                                        val spinner = ViewBindings.findChildViewById<ProgressBar>(view, 2131362741)
                                                        if (spinner != null) {
                                                            id = 2131362789
                                                            val tagFresh = ViewBindings.findChildViewById<ImageView>(view, 2131362789)
                                                            if (tagFresh != null) {
                                                                id = 2131362800
                                                                if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362800) != null) {
                                                                    // The root is cast to ConstraintLayout, so a root of
                                                                    // another type fails here with a ClassCastException
                                                                    // instead of the message below.
                                                                    return FullScreenBinding(
                                                                        view as ConstraintLayout, buttonAddToCart,
                                                                        buttonAddToFavorites, nextButton, prevButton,
                                                                        titleText, subtitleText, heroImage, captionText,
                                                                        labelOutOfStock, quantityLayout, spinner, tagFresh
                                                                    )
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
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Example: with availableQuantity 3, updateQuantity(3) shows the quantity controls, disables
     * the plus button and writes 3 in the caption; updateQuantity(0) hides those controls and
     * shows the add button, enabled because stock is 3.
     */
    fun updateQuantity(quantity: Int) {
        val maxQuantity = product.availableQuantity ?: 0
        // Stored before any view work so the click lambdas from bind use the new count even when
        // no binding is attached.
        this.quantity = quantity
        binding?.spinner?.visibility = View.GONE
        binding?.buttonAddToFavorites?.visibility = View.VISIBLE
        binding?.buttonAddToCart?.isEnabled = maxQuantity > 0
        // With no stock (null, 0 or a negative value) the add button is disabled and drawn at
        // quarter opacity.
        binding?.buttonAddToCart?.alpha = if (maxQuantity > 0) 1f else 0.25f
        binding?.prevButton?.isEnabled = quantity < maxQuantity
        // Afterward exactly one of the quantity controls and the add button is visible, chosen by
        // whether the count is positive.
        if (quantity > 0) {
            binding?.quantityLayout?.visibility = View.VISIBLE
            binding?.buttonAddToCart?.visibility = View.GONE
        } else {
            binding?.quantityLayout?.visibility = View.GONE
            binding?.buttonAddToCart?.visibility = View.VISIBLE
        }
        binding?.captionText?.text = quantity.toString()
    }

    /**
     * The field is set first because the updateQuantity call at the end of this method reaches the
     * views only through it.
     */
    override fun bind(viewBinding: FullScreenBinding, position: Int) {
        val binding = viewBinding
        this.binding = binding
        val maxQuantity = product.availableQuantity ?: 0
        val ctx = binding.root.context
        a_2.v(binding.spinner, ctx)
        // A recycled view can still carry the loading state from an earlier bind, so the spinner
        // and favourites button are reset here.
        binding.spinner.visibility = View.GONE
        binding.buttonAddToFavorites.visibility = View.VISIBLE
        // Uses the first image flagged as cover; when images is null or none is flagged, a fixed
        // drawable is set instead.
        val productImageLink = product.images?.find { it.cover}
        if (productImageLink != null) {
            Glide
                .with(ctx)
                .load(productImageLink.webpLink)
                .k(R.drawable.avocado_800)
                .e()
                .into(binding.heroImage)
        } else {
            binding.heroImage.setImageResource(2131230937)
        }

        // The image, name and manufacturer texts all pass the current quantity and the clicked
        // view to onFavoriteToggled.
        binding.heroImage.setOnClickListener {
            onFavoriteToggled(product, quantity, it)
        }

        binding.tagFresh.visibility = if(product.tags?.fresh == true) View.VISIBLE else View.GONE
        // The label appears only for a stock of exactly 0, which includes null; a negative stock
        // disables adding without showing it.
        binding.labelOutOfStock.visibility = if(maxQuantity == 0) View.VISIBLE else View.GONE
        binding.subtitleText.text = product.name
        binding.subtitleText.setOnClickListener {
            onFavoriteToggled(product, quantity, it)
        }
        binding.titleText.text = product.manufacturerName
        binding.titleText.setOnClickListener { onFavoriteToggled(product, quantity, it) }
        // This button hides itself behind the spinner before calling onRemoveFromCart; it comes
        // back on the next updateQuantity.
        binding.buttonAddToFavorites.setOnClickListener {
            binding.buttonAddToFavorites.visibility = View.GONE
            binding.spinner.visibility = View.VISIBLE
            onRemoveFromCart(product)
        }
        // Hides all controls until the host answers with updateQuantity; onAddToCart gets the
        // product only, with no count.
        binding.buttonAddToCart.setOnClickListener {
            showLoading(binding)
            onAddToCart(product)
        }
        binding.buttonAddToCart.isEnabled = maxQuantity > 0
        binding.buttonAddToCart.alpha = if (maxQuantity > 0) 1f else 0.25f
        // This does not change the local quantity; the row updates only when updateQuantity is
        // called with the new value.
        // prevButton is the plus button (enabled below while under the stock) and nextButton the
        // minus one, as in ProductRowItem's quantity buttons.
        binding.prevButton.setOnClickListener { onQuantityChanged(product, quantity + 1) }
        binding.nextButton.setOnClickListener {
            // From 1, stepping down takes the product out of the cart (quantity 0) while the
            // loading state is shown; the favourite button's callback is not involved.
            if(quantity == 1) {
                showLoading(binding)
                onQuantityChanged(product, 0)
            } else {
                // Above 1 the lower count is sent straight away, without the loading state.
                onQuantityChanged(product, quantity - 1)
            }
        }
        binding.prevButton.isEnabled = quantity < maxQuantity
        // Applies visibility, enablement and the caption for the current count, and hides the
        // spinner again.
        updateQuantity(quantity)
    }

    override fun unbind(viewHolder: GroupieViewHolder<FullScreenBinding>) {
        // Clears the field only when it still points at this holder's binding, so the views from a
        // newer bind are not lost.
        if (binding === viewHolder.binding) binding = null
        super.unbind(viewHolder)
    }

    /**
     * Groupie inflates this layout, and initializeViewBinding expects every id it looks up to
     * exist in it.
     */
    override fun getLayout(): Int {
        return R.layout.full_screen
    }

}

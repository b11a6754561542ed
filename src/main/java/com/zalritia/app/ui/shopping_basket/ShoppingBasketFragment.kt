/*
 * Shows the shopping basket as a sectioned list backed by a SectionAdapter. The view model is
 * scoped to the parent fragment, so this screen shares cart state with that parent. buildItems
 * reads the current cart value. A non-empty cart becomes a summary section: an expandable product
 * category, then shipping, an optional discount row and the total, followed by a checkout button.
 * An empty or not-yet-loaded cart becomes a message with a single button. Each time the product
 * list is built, image and product-info requests go out for every product; their callbacks receive
 * the row or section they belong to.
 */
package com.zalritia.app.ui.shopping_basket

import B.ImageLoadCallback

import B0.ItemDiffCallback

import C.UiCallback

import T2.ViewLookup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zalritia.app.model.CarrierModule
import com.zalritia.app.model.ProductImageFormat
import com.zalritia.app.model.api.products.ProductImagesRequest

import app.main.BaseBindingFragment
import app.main.ResponseCallback

import app.databinding.ListLoadingBinding

import app.account.callbacks.SwitchedSupplier

import java.util.ArrayList

import app.checkout.items.ButtonItem
import app.checkout.items.ContentItem
import app.checkout.items.DetailRowItem
import app.checkout.items.ExpandableCategoryItem
import app.checkout.items.IconTextItem
import app.checkout.items.ProductRowItem
import app.checkout.items.TextItem

import p8.ProductInfoCallback

import app.shoppingbasket.BasketActionHandler
import app.shoppingbasket.CartAddressViewModel
import app.shoppingbasket.ShoppingBasketHandler

import u7.CollectionChecks

import x7.ExpandableSection
import x7.SectionAdapter

import N1.ObserverAdapter

class ShoppingBasketFragment : BaseBindingFragment<ListLoadingBinding>() {

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not hosted in another
     * fragment; the view model instance is shared with that parent.
     */
    val viewModel: CartAddressViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = SwitchedSupplier(18, this),
    )

    /**
     * Created with the fragment rather than the view, so it outlives view recreation; setupViews
     * attaches it to the RecyclerView.
     */
    val adapter = SectionAdapter()
    /**
     * Initial expansion state passed to the product category section.
     */
    var expanded: Boolean = false
    /**
     * Starts true, so the first onResume loads the full cart; it is then cleared, and later
     * resumes only call refreshCart.
     */
    var needsReload = true
    var quantityAdjusted = false
    var awaitingUpdate = false

    fun cartViewModel() = viewModel

    /**
     * Rebuilds the whole list from the current cart value.
     */
    fun refreshViews() = buildItems()

    // Inflates the layout and binds its views, failing on the first one that is missing.
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ListLoadingBinding {
        val view = inflater.inflate(2131558494, container, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        ViewLookup.findChildViewById<AppBarLayout>(view, 2131361975) ?: missingView(2131361975)
        val loader = ViewLookup.findChildViewById<ConstraintLayout>(view, 2131362412) ?: missingView(2131362412)
        ViewLookup.findChildViewById<TextView>(view, 2131362415) ?: missingView(2131362415)
        val mainRecyclerView = ViewLookup.findChildViewById<RecyclerView>(view, 2131362420) ?: missingView(2131362420)
        val spinner = ViewLookup.findChildViewById<ProgressBar>(view, 2131362741) ?: missingView(2131362741)
        ViewLookup.findChildViewById<Toolbar>(view, 2131362855) ?: missingView(2131362855)

        // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
        return ListLoadingBinding(view as CoordinatorLayout, loader, mainRecyclerView, spinner)
    }

    /**
     * Clears the same four LiveData that bindListeners observes.
     */
    override fun unbindObservers() {
        with(viewModel) {
            cart.removeObservers(viewLifecycleOwner)
            productUpdate.removeObservers(viewLifecycleOwner)
            messageEvent.removeObservers(viewLifecycleOwner)
            errorEvent.removeObservers(viewLifecycleOwner)
        }
    }

    override fun bindListeners() {
        with(viewModel) {
            // Handler selectors 2 to 5 cover cart, product update, message and error; selectors 0
            // and 1 are used by product rows in buildItems.
            cart.observe(viewLifecycleOwner, ObserverAdapter(28, ShoppingBasketHandler(this@ShoppingBasketFragment, 2)))
            productUpdate.observe(viewLifecycleOwner, ObserverAdapter(28, ShoppingBasketHandler(this@ShoppingBasketFragment, 3)))
            messageEvent.observe(viewLifecycleOwner, ObserverAdapter(28, ShoppingBasketHandler(this@ShoppingBasketFragment, 4)))
            errorEvent.observe(viewLifecycleOwner, ObserverAdapter(28, ShoppingBasketHandler(this@ShoppingBasketFragment, 5)))
        }
    }

    override fun setupViews() {
        // The cart may still be null here, which produces the empty-basket items. buildItems hides
        // the loader, so the loader is shown again right after.
        showProgress(binding.spinner)
        buildItems()
        binding.loader.visibility = View.VISIBLE
        binding.mainRecyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the one-time full load below.
        viewModel.refreshCart(null)

        if (needsReload) {
            binding.loader.visibility = View.VISIBLE
            viewModel.loadCartWithDefaults()
            needsReload = false
        }

        trackScreen("/panier")
    }

    /**
     * Reads viewModel.cart.value several times rather than once, so every read sees the value at
     * the time of the call.
     */
    fun buildItems() {
        val summary = viewModel.cart.value?.summary
        val products = summary?.products
        val product: MutableList<Any> = mutableListOf()
        // A null cart, a null summary or an empty product list all take the empty-basket branch.
        if (!products.isNullOrEmpty()) {
            val data = viewModel.cart.value?.summary
            if (data != null) {
                val cartSummary1 = ExpandableSection(
                    DetailRowItem(
                        title = getString(2132017803),
                    )
                )
                // A missing hasFresh value counts as false.
                val freshProducts = viewModel.cart.value?.hasFresh ?: false

                if (CollectionChecks.hasElements(viewModel.cart.value?.summary?.products)) {
                    // A null count becomes 0. For 3 products the title is formatted with 3 and the
                    // last flag is true; with 0 it is false.
                    val productCount = data.countProducts() ?: 0
                    val cartSummary2 = ExpandableSection(
                        ExpandableCategoryItem(
                            getString(2132017758, productCount),
                            2,
                            getString(2132017770, data.totalProducts),
                            2131230985,
                            productCount > 0,
                        ),
                        isExpanded = expanded,
                    )

                    // Whatever expanded holds, the product section ends up expanded.
                    if (!cartSummary2.expanded) {
                        cartSummary2.expand()
                    }

                    // Every product gets a row wired to handlers 0 and 1. It also gets a SMALL
                    // image request whose callback receives the section, the row and the row's
                    // index, and a product-info request whose callback receives the row. These
                    // requests are repeated each time buildItems runs.
                    data.products.forEachIndexed { index, product ->

                        val productRowItem = ProductRowItem(
                            product,
                            ShoppingBasketHandler(this, 0),
                            UiCallback(this, 17, product),
                            ShoppingBasketHandler(this, 1),
                        )
                        val imageCallback = ImageLoadCallback(cartSummary2, productRowItem, index)
                        val request = ProductImagesRequest(product.id, ProductImageFormat.SMALL)
                        viewModel.repository.getProductImages(request, ResponseCallback(viewModel, imageCallback, 4))
                        viewModel.loadProductInfo(
                            product.id,
                            product.productAttributeId,
                            ProductInfoCallback(8, productRowItem),
                        )
                    }

                    cartSummary1.add(cartSummary2)

                    // CHRONOPOST_FOOD selects one icon; every other carrier module selects the
                    // other.
                    val iconRes =
                        if (data.carrier.moduleName == CarrierModule.CHRONOPOST_FOOD) 2131230959 else 2131230989

                    // With free shipping a fixed string is shown; otherwise totalShipping is
                    // formatted into the price string.
                    val shippingFreeText = when (data.freeShipping) {
                        true -> getString(2132017495)
                        false -> getString(
                            2132017770,
                            data.totalShipping
                        )
                    }

                    // The heading text depends on whether the cart holds fresh products.
                    val renewalAboText = if (freshProducts) {
                        getString(2132017533)
                    } else {
                        getString(2132017532)
                    }

                    cartSummary1.add(
                        IconTextItem(
                            renewalAboText,
                            shippingFreeText, iconRes,
                        )
                    )

                    // The discount row appears only when the discounts list has at least one
                    // entry.
                    if (data.discounts.any()) {
                        cartSummary1.add(
                            ProductRowItem(
                                getString(2132017487),
                                getString(2132017771, data.totalDiscounts),
                            )
                        )
                    }

                    // The total is added last, so the summary reads category, shipping, optional
                    // discount, then total.
                    cartSummary1.add(
                        TextItem(
                            title = getString(2132017539),
                            subtitle = getString(2132017770, data.totalPrice),
                        )
                    )
                }

                product.add(cartSummary1)
                // The button's callback captures this summary snapshot, not the live cart value.
                product.add(
                    ButtonItem(
                        getString(2132017321), 2132083482, 2132083497, 2131099693, null, null, false,
                        com.stripe.android.stripe3ds2.views.a_2(this, 10, data), 0,
                    )
                )
            }
        } else {
            // Empty-basket content: a message followed by one button handled by
            // BasketActionHandler.
            product.add(
                ContentItem(
                    text = getString(2132017488),
                )
            )

            product.add(
                ButtonItem(
                    getString(2132017288), 2132083488, null, null, null, null, false, BasketActionHandler(0, this), 0,
                )
            )
        }
        // Clears the adapter and snapshots groups. It then diffs that snapshot against the new
        // list with move detection, installs the new items, and dispatches the diff to the
        // adapter's listUpdateCallback.
        adapter.run {
            clear()
            val oldItems = ArrayList(groups)
            val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(oldItems, product), true)
            setItems(product)
            diffResult.dispatchUpdatesTo(listUpdateCallback)
        }
        // Every build ends with the loader hidden.
        binding.loader.visibility = View.GONE
    }
}

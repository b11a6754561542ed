/*
 * Lists the shop's products under a search field, page by page. loadPage records the offset and
 * asks the view model for products, and the answer reaches the screen through productsLive.
 * showProducts then turns the active products into cart-aware rows in the paged section, clearing
 * it first when the offset is 0. Each row's buttons open the product, add it to the cart, or
 * change its quantity by a signed step.
 */
package com.zalritia.app.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.adapter.GroupAdapter
import app.categories.ProductsResponseSetter
import app.categories.QuantityIncrementer
import app.categories.QuantityUpdater
import app.checkout.items.PagedSectionItem
import app.checkout.items.ProductCartItem
import app.checkout.items.SearchItem
import app.databinding.FragmentListBinding
import app.main.BaseBindingFragment
import app.products.internal.ProductListViewModel
import app.products.internal.ProductsFragmentAction
import app.products.internal.ProductsSearchSortCallback
import com.zalritia.app.R
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductsResponse

/**
 * The shop's products in pages of 24 under a search field; sort and next page are in the
 * section's buttons. page is the offset of the latest page.
 */
class ProductsFragment : BaseBindingFragment<FragmentListBinding>() {

    /** The "category" argument. */
    val headerItem = lazy(ProductsFragmentAction(this, 0))
    /**
     * The factory comes from ProductsFragmentAction kind 5 and is cast when the view model is
     * first used.
     */
    val viewModel: ProductListViewModel by viewModels { ProductsFragmentAction(this, 5)() as ViewModelProvider.Factory }
    /** The section of products, with the filter and next-page actions. */
    val productsItem by lazy { ProductsFragmentAction(this, 4)() as PagedSectionItem }
    /**
     * The adapter outlives the view, so setupRecyclerView clears it before adding the rows again.
     */
    private val adapter = GroupAdapter()

    var sortOrder = SortOrder.DEFAULT
    var page = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container)

    override fun setupRecyclerView() {
        // Clearing first means another call leaves one search field and one section, not two of
        // each.
        adapter.clear()
        lateinit var search: SearchItem
        // lateinit lets the search callback receive its own SearchItem.
        search = SearchItem(true, getString(R.string.home_search), null,
            { ProductsFragmentAction(this, 1)() },
            { query, _, submit -> ProductsSearchSortCallback(this, 0)(search, query, submit) })
        adapter.update(listOf(search, productsItem))
        binding.mainRecyclerView.adapter = adapter
    }

    /** Asks for the page of 24 products that starts at offset. */
    fun loadPage(offset: Int) {
        // page is set before the request, so the rows drawn for this answer are numbered from this
        // offset.
        page = offset
        productsItem.setLoading(true)
        viewModel.loadProducts(offset, sortOrder, ProductsResponseSetter(2, viewModel.products))
    }

    /** Adds the rows of the latest page; a new first page replaces the earlier ones. */
    private fun showProducts(response: ProductsResponse?) {
        // Offset 0 starts a fresh list, so earlier rows go; any other offset appends.
        if (page == 0) productsItem.clearItems()
        // Inactive products are dropped. A null response or product list counts as empty, which
        // only ends the loading state.
        val products = response?.products?.filter { it.active } ?: emptyList()
        if (products.isEmpty()) {
            productsItem.setLoading(false)
            return
        }
        products.forEachIndexed { index, product ->
            val inCart = viewModel.cart.value?.summary?.products?.find { it.id == product.id }?.quantity ?: 0
            // The row position is the offset plus the index among active products. For example,
            // offset 24 and the third active product give 26.
            val item = ProductCartItem(product, page + index, inCart,
                { p -> findNavController().navigate(R.id.product_fragment, bundleOf("product" to p)) },
                { cartItem, p -> viewModel.addToCart((p as Product).id, null, QuantityIncrementer(cartItem as ProductCartItem, 5)) },
                { cartItem, p, delta -> changeQuantity(cartItem as ProductCartItem, p as Product, (delta as Number).toInt()) })
            item.price = product.productPrice
            // A missing available quantity counts as 0.
            item.setStockLevel(product.availableQuantity ?: 0)
            // Only an image flagged as cover is used, through its webp link. Without one, no image
            // URL is set.
            product.images?.find { it.cover }?.let { item.setImageUrl(it.webpLink) }
            // Each add passes the response total, or 0 when it is absent.
            productsItem.addItem(item, response?.total ?: 0)
        }
    }

    private fun changeQuantity(item: ProductCartItem, product: Product, delta: Int) {
        // The sign picks add or remove, and the count sent is its size. For example, delta -2
        // removes 2 and delta 0 sends nothing. QuantityUpdater still gets the signed delta.
        if (delta > 0) {
            viewModel.addToCart(product.id, delta, product.productAttributeId, product.customizationId, QuantityUpdater(item, delta, 4))
        } else if (delta < 0) {
            viewModel.removeFromCart(product.id, -delta, product.productAttributeId, product.customizationId, QuantityUpdater(item, delta, 5))
        }
    }

    override fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner, and unobserveViewModel also removes it
        // explicitly.
        viewModel.productsLive.observe(viewLifecycleOwner) { showProducts(it) }
    }

    override fun unobserveViewModel() {
        viewModel.productsLive.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        trackScreen("/produits")
    }
}

/*
 * Builds the home list as one recycler of groups. In order, it shows the search field, a row per
 * slide, and the star and new category headers, each followed by its products, then the discounts
 * and manufacturers rows. The view model's LiveData are observed through ObserverAdapter, and
 * refreshContent rebuilds the whole list from their current values. Product rows read the cart to
 * show how many of each product it holds. Their buttons either change that quantity through
 * updateQuantity or add the product to the favourites.
 */
package com.zalritia.app.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentListBinding
import app.lifecycle.ObserverAdapter
import app.main.BaseBindingFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Group
import adapter.LinkItem
import adapter.ProductItem
import app.checkout.items.SearchItem
import home.HomeProductActionLambda
import home.HomeSearchLambda
import app.checkout.items.DetailRowItem
import app.checkout.items.TextItem
import com.zalritia.app.R
import com.zalritia.app.model.api.products.AddToFavRequest
import com.zalritia.app.model.api.products.Product
import home.CategoryLoadedLambda
import home.SpecialCategoryLambda
import home.HomeActionLambda
import home.HomeClickLambda
import home.HomeViewModel

/** The shop tab: slider, star and new categories with their products, search, brands. */
class HomeFragment : BaseBindingFragment<FragmentListBinding>() {

    companion object {
        /**
         * Gives static access to the fragment's binding for code outside the class.
         */
        @JvmStatic
        fun bindingOf(fragment: HomeFragment) = fragment.binding

        /** Brings the product's quantity in the cart to `quantity`, then refreshes its row. */
        @JvmStatic
        fun updateQuantity(fragment: HomeFragment, item: ProductItem, product: Product, quantity: Int) {
            val viewModel = fragment.viewModel()
            // The cart count comes from the first cart line with the product's id, whatever its
            // attribute. It is 0 when there is no cart or no such line.
            val inCart = viewModel.cart.value?.summary?.products?.find { it.id == product.id }?.quantity ?: 0
            // Only the difference is sent. For example, with 2 in the cart, a target of 5 adds 3
            // and a target of 1 removes 1. A target of 2 sends nothing and runs
            // HomeProductActionLambda kind 2 at once.
            when {
                quantity > inCart -> viewModel.addToCart(product.id, quantity - inCart, product.productAttributeId, null) { HomeProductActionLambda(fragment, 0)(item, product) }
                quantity < inCart -> viewModel.removeFromCart(product.id, inCart - quantity, product.productAttributeId, null) { HomeProductActionLambda(fragment, 1)(item, product) }
                else -> HomeProductActionLambda(fragment, 2)(item, product)
            }
        }
    }

    /**
     * The factory is whatever HomeActionLambda kind 3 returns, cast to ViewModelProvider.Factory.
     * The cast runs at the first access to viewModel, so a wrong type fails there.
     */
    private val viewModel: HomeViewModel by viewModels { HomeActionLambda(this, 3)() as ViewModelProvider.Factory }
    fun viewModel() = viewModel

    var cartLoaded = false
    /**
     * The adapter lives with the fragment, and setupRecyclerView attaches it to the current
     * recycler view.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container)

    override fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so LiveData stops calling it once the view is
     * destroyed.
     */
    override fun observeViewModel() {
        viewModel.homeSlider.observe(viewLifecycleOwner, ObserverAdapter(14, HomeClickLambda(this, 14)))
        viewModel.starCategory.observe(viewLifecycleOwner, ObserverAdapter(0, CategoryLoadedLambda.starCategory))
        viewModel.newCategory.observe(viewLifecycleOwner, ObserverAdapter(1, CategoryLoadedLambda.newCategory))
        viewModel.starProducts.observe(viewLifecycleOwner, ObserverAdapter(15, HomeClickLambda(this, 15)))
        viewModel.newProducts.observe(viewLifecycleOwner, ObserverAdapter(16, HomeClickLambda(this, 16)))
        viewModel.cart.observe(viewLifecycleOwner, ObserverAdapter(12, HomeClickLambda(this, 12)))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(13, HomeClickLambda(this, 13)))
    }

    override fun onResume() {
        super.onResume()
        trackScreen("/accueil")
        // The progress bar is hidden on every resume, whether or not content has arrived.
        binding.progressBar.visibility = View.GONE
    }

    /** Redraws the page from what the view model holds. */
    fun refreshContent() {
        val binding = getBinding() ?: return
        // Every call builds the full list in display order and hands it to adapter.update in one
        // step. Nothing is kept from the previous list.
        val items = mutableListOf<Group>()
        // lateinit lets the suggestion callback refer to the very SearchItem it is passed to.
        lateinit var search: SearchItem
        search = SearchItem(hint = getString(R.string.home_search), onSuggestionSelected = { query, _, submit -> HomeSearchLambda(this, 1)(search, query, submit) })
        items.add(search)
        // Slides appear only once homeSlider has a value. Each becomes a text row whose click
        // passes a LinkItem built from the slide and its link.
        viewModel.homeSlider.value?.forEach { slide ->
            val link = LinkItem(slide.title, slide.image, slide.url, slide.link?.type, slide.link?.id, "")
            items.add(TextItem(slide.title, slide.description, onClick = { HomeClickLambda(this, 7)(link) }))
        }
        // A category's products appear only under its header. If starCategory has no value,
        // starProducts are left out even when loaded.
        viewModel.starCategory.value?.let { category ->
            items.add(DetailRowItem(getString(R.string.home_star), clickAction = { SpecialCategoryLambda(category, this)() }))
            viewModel.starProducts.value?.forEach { items.add(productRow(it)) }
        }
        viewModel.newCategory.value?.let { category ->
            items.add(DetailRowItem(getString(R.string.home_new), clickAction = { SpecialCategoryLambda(this, category)() }))
            viewModel.newProducts.value?.forEach { items.add(productRow(it)) }
        }
        // These two rows are always added, so even an empty model shows search, discounts and
        // manufacturers.
        items.add(DetailRowItem(getString(R.string.see_all_discounts), clickAction = { HomeActionLambda(this, 2)() }))
        items.add(DetailRowItem(getString(R.string.menu_manufacturers), clickAction = { HomeActionLambda(this, 0)() }))
        adapter.update(items)
        binding.progressBar.visibility = View.GONE
    }

    private fun productRow(product: Product): ProductItem {
        // The row starts with the product's current cart quantity, found the same way as in
        // updateQuantity.
        val inCart = viewModel.cart.value?.summary?.products?.find { it.id == product.id }?.quantity ?: 0
        // lateinit lets the row's callbacks pass the row itself.
        lateinit var item: ProductItem
        item = ProductItem(product, inCart,
            { p, quantity -> HomeSearchLambda(this, 0)(item, p, quantity) },
            { p, _, _ -> HomeClickLambda(this, 3)(p) },
            { p -> updateQuantity(this, item, p, 1) },
            { p -> addToFavorites(item, p) })
        return item
    }

    /** The row's favourite button: adds the product to the favourites, as the product page does. */
    private fun addToFavorites(item: ProductItem, product: Product) {
        // Signed out, nothing is sent; either way the row then shows its buttons again.
        val token = viewModel.currentToken()
        if (token == null) HomeProductActionLambda(this, 2)(item, product)
        else viewModel.api.addToFav(AddToFavRequest(product.id, token)) { error ->
            if (error == null) Toast.makeText(context, R.string.added_to_favorites, Toast.LENGTH_LONG).show()
            else Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
            HomeProductActionLambda(this, 2)(item, product)
        }
    }

    /** The rows shown, for the screen's readers. */
    fun items() = (0 until adapter.itemCount).map { adapter.getItem(it) }
}

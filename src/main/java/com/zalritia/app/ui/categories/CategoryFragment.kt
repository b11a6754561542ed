package com.zalritia.app.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalritia.app.R
import com.zalritia.app.adapter.BrandAdapter
import app.categories.CategoryCallback
import app.categories.CategoryFragmentLambda
import app.categories.CategoryInteractionHandler
import app.categories.CategoryProductsViewModel
import app.categories.LabelSupplier
import app.checkout.items.CategoryHeaderItem
import app.checkout.items.CheckableItem
import app.checkout.items.PagedSectionItem
import app.checkout.items.ProductDetailAdapter
import app.checkout.items.SearchItem
import app.databinding.FragmentListBinding
import com.zalritia.app.groups.AbstractItem
import app.lambda.LambdaDispatcher
import app.lifecycle.ObserverAdapter
import app.main.BaseBindingFragment
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.ui.ResultHandler

/**
 * Shows one category's products below a search row; the whole list is rebuilt by updateItems
 * rather than patched.
 */
class CategoryFragment : BaseBindingFragment<FragmentListBinding>() {

    val viewModel: CategoryProductsViewModel by viewModels(
        factoryProducer = { CategoryFragmentLambda(this, 5)() as ViewModelProvider.Factory }
    )

    val category: Category? by lazy { CategoryFragmentLambda(this, 0)() as Category? }

    val header: PagedSectionItem by lazy { CategoryFragmentLambda(this, 4)() as PagedSectionItem }
    private val adapter = BrandAdapter()
    var sortOrder: SortOrder = SortOrder.DEFAULT
    var filters: Map<String, List<String>>? = null
    companion object {
        private val sortOptions by lazy(LabelSupplier.CATEGORY_TAG)

        /** The log tag. */
        val TAG: String get() = sortOptions as String
    }

    var page = 0
    /** The offset of the latest page, from which the next one is asked. */
    val productOffset get() = page

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container)

    override fun unobserveViewModel() {

        // Must detach the same five LiveData that observeViewModel attaches, so keep both lists in
        // step when adding an observer.
        viewModel.ancestors.removeObservers(viewLifecycleOwner)
        viewModel.products.removeObservers(viewLifecycleOwner)
        viewModel.cart.removeObservers(viewLifecycleOwner)
        viewModel.loginStatus.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun observeViewModel() {

        viewModel.ancestors.observe(viewLifecycleOwner,ObserverAdapter(16,CategoryCallback(this,2)))
        viewModel.products.observe(viewLifecycleOwner, ObserverAdapter(16,CategoryCallback(this,3)))
        viewModel.cart.observe(viewLifecycleOwner, ObserverAdapter(16,CategoryCallback(this,4)))
        viewModel.error.observe(viewLifecycleOwner,ObserverAdapter(16,CategoryCallback(this,5)))
        viewModel.loginStatus.observe(viewLifecycleOwner,ObserverAdapter(16,CategoryCallback(this,6)))
    }

    override fun setupRecyclerView() {

        // Items are built before the adapter is attached, so the first frame already shows the
        // loading row.
        updateItems(true)
        binding.mainRecyclerView.adapter = adapter
    }

    /**
     * Clears and rebuilds the whole list, and the search row always comes first. With showLoading,
     * only a loading row follows it. Otherwise the category header, spacer and paged header appear
     * only when category is non-null, and the trailing CheckableItem is added either way.
     */
    fun updateItems(showLoading: Boolean) {
        adapter.clear()
        val items = mutableListOf<AbstractItem<*>>()
        items.add(SearchItem(manual = true,
            hint = getString(R.string.search_hint,
                getString(R.string.all)),
            onClear = { CategoryFragmentLambda(this,1)() },
            onSuggestionSelected = { query, _, submit -> CategoryInteractionHandler(this,0)(null, query, submit) }))
        val headerItems = if (showLoading) ProductDetailAdapter(1 , 2132083497) else {
            category?.let { category ->
                items.add(
                    CategoryHeaderItem(
                    category,
                    viewModel.subcategories.value ?: emptyList(),
                    CategoryCallback(this,0),
                    CategoryCallback(this,1),
                ))
                items.add(CheckableItem(8))
                // header is lazy, so every rebuild reuses the one instance whose loading state
                // loadProducts sets.
                items.add(header)
            }
            CheckableItem(160,true)
        }
        items.add(headerItems)
        adapter.update(items, null)
    }

    fun loadProducts(page: Int) {
        header.setLoading(true)
        // Stored before the request is issued, so it already holds the new page while the call is
        // in flight.
        this.page = page
        // With active filters the search endpoint is used, otherwise the plain listing
        if (filters != null) {
            // filters is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // hence the !!.
            // The search asks for pages of 24 by their number; page is the offset of the first item.
            viewModel.searchProducts(page / 24, sortOrder, filters!!, true, LambdaDispatcher(23,viewModel))
        }
        else viewModel.loadProducts(page, sortOrder, ResultHandler(7,viewModel))
    }

    /** Shows the loading row, or the category (header, breadcrumb and products) once its ancestors are known. */
    fun setLoading(loading: Boolean) = updateItems(loading)

    /** Reloads from the given offset (0: from the first item, with the current sort and filters). */
    fun updateItems(page: Int) = loadProducts(page)

    /** The view model that adds to the cart from the list (app.lambda.LambdaDispatcher 22). */
    fun mainViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The base result is discarded and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val root = binding.root

        return root
    }

}

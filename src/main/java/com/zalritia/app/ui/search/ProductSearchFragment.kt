package com.zalritia.app.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter.GroupAdapter
import app.checkout.items.PagedSectionItem
import app.checkout.items.SearchItem
import app.databinding.FragmentListBinding
import app.main.BaseBindingFragment
import app.query.QueryViewModel
import com.bumptech.glide.c_2
import com.zalritia.app.R
import com.zalritia.app.model.SortOrder
import search.ProductSearchActions
import search.ProductSearchCallbacks
import search.ProductSearchResultHandler
import search.SearchResponseSetter

/**
 * Search results: the search field, then the found products in pages of 24, with sort and next
 * page in the section's buttons. The query comes as the "search" argument.
 */
class ProductSearchFragment : BaseBindingFragment<FragmentListBinding>() {

    /** The "search" argument. */
    val headerItem = lazy(ProductSearchActions(this, 1))
    val viewModel: QueryViewModel by viewModels { ProductSearchActions(this, 5)() as ViewModelProvider.Factory }
    /** The section of found products, with the filter and next-page actions. */
    val loadingItem = lazy { ProductSearchActions(this, 4)() as PagedSectionItem }
    private val adapter = GroupAdapter()

    var sortOrder = SortOrder.DEFAULT
    /** The page shown last, from 1. */
    var page = 1
    /** The number of result pages. */
    var resultCount = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container)

    override fun setupRecyclerView() {
        updateItems()
        binding.mainRecyclerView.adapter = adapter
    }

    override fun loadData() {
        loadSearchPage(1, headerItem.value as String?)
    }

    fun updateItems() {
        adapter.clear()
        lateinit var search: SearchItem
        search = SearchItem(true, getString(R.string.home_search), viewModel.query.value,
            { activity?.onBackPressed() },
            { query, _, submit -> ProductSearchCallbacks(this, 0)(search, query, submit) })
        adapter.update(listOf(search, loadingItem.value))
    }

    /** Asks for one page of results; without a query nothing is asked. */
    fun loadSearchPage(page: Int, query: String?) {
        if (!c_2.t(query)) return
        this.page = page
        loadingItem.value.setLoading(true)
        viewModel.loadPage(query!!, sortOrder, page, SearchResponseSetter(0, viewModel.searchResponse))
    }

    override fun observeViewModel() {
        viewModel.searchResponse.observe(viewLifecycleOwner) { it?.let { ProductSearchResultHandler(this, 1)(it) } }
        viewModel.cart.observe(viewLifecycleOwner) { ProductSearchResultHandler(this, 2)(it) }
        viewModel.error.observe(viewLifecycleOwner) { ProductSearchResultHandler(this, 0)(it) }
    }

    override fun unobserveViewModel() {
        viewModel.searchResponse.removeObservers(viewLifecycleOwner)
        viewModel.cart.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        trackScreen("/recherche")
    }
}

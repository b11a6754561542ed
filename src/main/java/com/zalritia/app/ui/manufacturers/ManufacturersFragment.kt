/*
 * Lists all manufacturers in a three-column grid under a search row, and lets the search text
 * narrow the list. updateItems rebuilds every row from the view model's manufacturers and the
 * current query, and runs again whenever either live data changes. Tapping a manufacturer hands
 * its id to ManufacturersFragmentConsumer.
 */
package com.zalritia.app.ui.manufacturers

import adapters.GroupAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.main.BaseBindingFragment
import com.bumptech.glide.c_2
import com.jay.widget.StickyHeadersGridLayoutManager
import com.zalritia.app.R
import app.databinding.FragmentListBinding
import items.ManufacturerItem
import app.checkout.items.SearchItem
import app.manufacturers.ManufacturersViewModel
import app.manufacturers.ManufacturersFragmentAction
import app.manufacturers.ManufacturersFragmentConsumer
import androidx.lifecycle.ViewModelProvider
import com.zalritia.app.groups.AbstractItem as RecyclerItem

class ManufacturersFragment : BaseBindingFragment<FragmentListBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container, false)

    private val viewModel: ManufacturersViewModel by viewModels { ManufacturersFragmentAction(this, 1)() as ViewModelProvider.Factory }
    /**
     * Span count 3 is read again in setupRecyclerView to size the grid, so the layout manager and
     * adapter agree on columns.
     */
    private val adapter = GroupAdapter().apply {
        this.spanCount = 3
    }
    private val searchQuery = MutableLiveData<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun setupRecyclerView() {
        updateItems()
        val recyclerView = binding.mainRecyclerView
        // The adapter's spanSizeLookup decides how many of the 3 columns each row takes.
        recyclerView.layoutManager = StickyHeadersGridLayoutManager<GroupAdapter>(context, adapter.spanCount).also {
            it.spanSizeLookup = adapter.spanSizeLookup
        }
        recyclerView.adapter = adapter
    }

    fun updateItems() {
        adapter.clear()

        val section = mutableListOf<RecyclerItem<*>>()

        val headerTitle = getString(R.string.manufacturers_fragment_message, getString(R.string.menu_manufacturers))
        // The current query is passed back in because each rebuild creates a new search row; a
        // picked suggestion sets searchQuery, which reruns updateItems.
        val searchItem = SearchItem(
            true, headerTitle, searchQuery.value,
            { activity?.onBackPressed() },
            { query, _, _ -> searchQuery.value = query }
        )
        section.add(searchItem)

        val query = searchQuery.value

        // When c_2.t accepts the query, only manufacturers whose name, passed through c_2.l,
        // contains it are kept; otherwise the full list is used, and no manufacturer rows are
        // added while that list is still null.
        val searchResults = if (c_2.t(query)) {
            viewModel.manufacturers.value?.filter { manufacturer ->
                c_2.l(manufacturer.name)?.contains(query.orEmpty()) == true
            }
        } else {
            null
        }
        val filteredManufacturers = searchResults ?: viewModel.manufacturers.value

        filteredManufacturers?.let { manufacturers ->
            manufacturers.mapNotNull {
                ManufacturerItem(it) { manufacturer -> ManufacturersFragmentConsumer(this, 0)(manufacturer.id) }
            }.let {
                section.addAll(it)
            }
        }

        adapter.update(section, null)
    }

    override fun observeViewModel() {
        viewModel.manufacturers.observe(viewLifecycleOwner) { updateItems() }
        searchQuery.observe(viewLifecycleOwner) { updateItems() }
    }

    /**
     * Must remove the same two observers that observeViewModel adds.
     */
    override fun unobserveViewModel() {
        viewModel.manufacturers.removeObservers(viewLifecycleOwner)
        searchQuery.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first display.
        trackScreen("/marques")
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        private val TAG by lazy { ManufacturersFragment::class.java.simpleName }
    }
}

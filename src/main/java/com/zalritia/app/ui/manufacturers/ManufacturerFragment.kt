/*
 * Shows one manufacturer's page as a single recycler list: a search row, then either a skeleton
 * placeholder or the manufacturer's details, a spacer and a paged product section. When the view
 * model's manufacturer changes, the list is rebuilt and paging restarts at page 1 through setPage,
 * which asks the view model for products. Products, search and cart updates are passed to
 * ManufacturerFragmentConsumer instances. The product section is one lazily created object kept
 * across rebuilds, so its items and loading flag survive when updateItems replaces the other rows.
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
import com.zalritia.app.R
import com.zalritia.app.model.SortOrder
import app.databinding.FragmentListBinding
import app.checkout.items.CheckableItem
import app.checkout.items.MixedItemAdapter
import app.checkout.items.ProductCartItem
import app.checkout.items.ProductDetailAdapter
import app.checkout.items.PagedSectionItem
import app.checkout.items.SearchItem
import app.manufacturers.ManufacturerProductsViewModel
import com.zalritia.app.groups.AbstractItem as RecyclerItem
import androidx.lifecycle.ViewModelProvider
import app.manufacturers.FragmentNameSupplier
import app.manufacturers.ManufacturerFragmentAction
import app.manufacturers.ManufacturerFragmentCallback
import app.manufacturers.ManufacturerFragmentConsumer

class ManufacturerFragment : BaseBindingFragment<FragmentListBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container, false)

    var position = 0
    /**
     * Sent with every product request made by setPage; a change only takes effect on the next
     * setPage call.
     */
    var sortOrder = SortOrder.DEFAULT

    private val viewModel: ManufacturerProductsViewModel by viewModels { ManufacturerFragmentAction(this, 5)() as ViewModelProvider.Factory }
    /**
     * Created on first use and reused by every updateItems call, so each rebuilt list gets back
     * the same section with its loaded items and loading state.
     */
    private val loadStateAdapter by lazy { ManufacturerFragmentAction(this, 4)() as PagedSectionItem }
    /**
     * Starts at 1; setPage writes it before requesting, and loadProducts reads it to compute item
     * positions, so it must match the page whose results are being added.
     */
    @JvmField var page = 1
    /** The manufacturer_id argument. */
    val adapterLazy = lazy(ManufacturerFragmentAction(this, 1))
    @JvmName("manufacturerViewModel") fun getViewModel() = viewModel
    fun mainViewModel() = viewModel
    val searchQuery = MutableLiveData<String>()
    private val adapter by lazy { GroupAdapter() }
    private val groupAdapter = GroupAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    /**
     * The skeleton is shown first because the manufacturer has usually not arrived yet.
     */
    override fun setupRecyclerView() {
        updateItems(true)
        binding.mainRecyclerView.adapter = groupAdapter
    }

    /**
     * Clears first so no row from an earlier build remains. When showSkeleton is false but the
     * manufacturer is still null, only the search row is shown.
     */
    fun updateItems(showSkeleton: Boolean) {
        groupAdapter.clear()
        val sectionItems = mutableListOf<RecyclerItem<*>>()

        // Search
        val headerTitle = getString(R.string.manufacturers_fragment_message, viewModel.manufacturer.value?.name)
        // Clearing the search leaves the screen through the activity's back handling; a picked
        // suggestion is stored in searchQuery, which fires its observer.
        val searchItem = SearchItem(
            true, headerTitle,
            onClear = { activity?.onBackPressed() },
            onSuggestionSelected = { query, _, _ -> searchQuery.value = query }
        )
        sectionItems.add(searchItem)

        if (showSkeleton) {
            val skeletonItem = ProductDetailAdapter()
            sectionItems.add(skeletonItem)
        } else {
            // Manufacturer
            viewModel.manufacturer.value?.let {
                val manufacturerDetailItem = MixedItemAdapter(
                    it,
                    ManufacturerFragmentConsumer(this, 0),
                    ManufacturerFragmentConsumer(this, 1)
                )
                sectionItems.add(manufacturerDetailItem)

                val spacerItem = CheckableItem(8)
                sectionItems.add(spacerItem)

                // Products
                val section = loadStateAdapter
                sectionItems.add(section)
            }
        }

        groupAdapter.update(sectionItems, null)
    }

    override fun observeViewModel() {
        // A new manufacturer replaces the skeleton with real rows and restarts paging from page 1.
        viewModel.manufacturer.observe(viewLifecycleOwner) {
            updateItems(false)
            setPage(1)
        }
        viewModel.productsLiveData.observe(viewLifecycleOwner) { ManufacturerFragmentConsumer(this, 3)(it) }
        searchQuery.observe(viewLifecycleOwner) { ManufacturerFragmentConsumer(this, 4)(it) }
        viewModel.cart.observe(viewLifecycleOwner) { ManufacturerFragmentConsumer(this, 4)(it); ManufacturerFragmentConsumer(this, 5)(it) }
        // Signed in: the cart is loaded, so the rows show what it holds.
        viewModel.loginStatus.observe(viewLifecycleOwner) { ManufacturerFragmentConsumer(this, 7)(it) }
        // Loading and error states only drive the product section's loading flag; an error just
        // turns it off.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loadStateAdapter.setLoading(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { loadStateAdapter.setLoading(false) }
    }

    /**
     * Removes the same seven observers that observeViewModel adds; each new observer there needs a
     * matching removal here.
     */
    override fun unobserveViewModel() {
        viewModel.manufacturer.removeObservers(viewLifecycleOwner)
        viewModel.productsLiveData.removeObservers(viewLifecycleOwner)
        searchQuery.removeObservers(viewLifecycleOwner)
        viewModel.cart.removeObservers(viewLifecycleOwner)
        viewModel.loginStatus.removeObservers(viewLifecycleOwner)
        viewModel.errorLiveData.removeObservers(viewLifecycleOwner)
        viewModel.loadingLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Appends the current page's products to the product section at the given index, clearing the
     * section first on page 1 so a fresh load does not stack on old rows. When c_2.t accepts the
     * query, only products whose name, passed through c_2.l, contains it are kept. Example: on
     * page 2 the first active product gets position 24, the next 25.
     */
    private fun loadProducts(index: Int) {
        loadStateAdapter.setLoading(true)

        // Index of the first item of the current page (24 products per page, as requested)
        val itemsIndex = (page - 1) * 24

        // Each item gets its absolute position across pages, e.g. page 3 starts at (3 - 1) * 24 =
        // 48.
        var itemPosition = itemsIndex

        if (itemsIndex == 0) loadStateAdapter.clearItems()

        val productsSection = viewModel.productsLiveData.value
        val query = searchQuery.value
        val searchResults = if (c_2.t(query)) {
            productsSection?.products?.filter { c_2.l(it.name)?.contains(query.orEmpty()) == true }
        } else {
            null
        }
        val productList = searchResults ?: productsSection?.products
        // Inactive products are dropped after search filtering, so positions count only shown
        // products.
        val activeProducts = productList?.filter { it.active }

        if (!activeProducts.isNullOrEmpty()) {
            activeProducts.forEach { product ->
                // Skip products that belong to an outdated request
                if (productsSection?.hash == viewModel.requestKey) {
                    // Matched by product id; 0 when the cart, its summary or the entry is missing.
                    val cartQuantity = viewModel.cart.value?.summary?.products?.find { it.id == product.id }?.quantity ?: 0
                    val item = ProductCartItem(
                        product, itemPosition++, cartQuantity,
                        ManufacturerFragmentConsumer(this, 8),
                        { cartItem, p -> ManufacturerFragmentCallback(this, 2)(cartItem, p, 1) },
                        ManufacturerFragmentCallback(this, 2)
                    )

                    if (productsSection?.hash == viewModel.requestKey) {
                        item.price = product.productPrice
                        item.setStockLevel(product.availableQuantity ?: 0)
                        product.images?.find { it.cover }?.let { item.setImageUrl(it.webpLink) }
                        // A failing add is only logged under TAG; the remaining products are still
                        // processed.
                        try {
                            loadStateAdapter.addItem(item, index)
                        } catch (e: Exception) {
                            c_2.D("Error: ${e.message}", TAG)
                        }
                    }
                }
            }
        } else {
            // With nothing to show, loading is switched off here; otherwise the flag is left to
            // the loadingLiveData and errorLiveData observers.
            loadStateAdapter.setLoading(false)
        }
    }

    /**
     * Requests the page with the current sortOrder and hands results to onProductsLoaded. Without
     * a manufacturerId no request is made and the loading flag stays on.
     */
    fun setPage(value: Int) {
        loadStateAdapter.setLoading(true)
        page = value
        viewModel.manufacturerId?.let { id ->
            viewModel.loadProducts(id.toInt(), sortOrder, value) { viewModel.onProductsLoaded(it) }
        }
    }

    companion object {
        private val TAG by lazy { ManufacturerFragment::class.java.simpleName }
        val errorTitle = lazy(FragmentNameSupplier.MANUFACTURER_TAG)

        /**
         * Reaches the private loadProducts from outside; total is passed on as the insertion
         * index.
         */
        @JvmStatic
        fun loadProducts(fragment: ManufacturerFragment, total: Int) = fragment.loadProducts(total)
    }
}

/*
 * Shows one product's detail page as a single recycler list and lets the user choose options and
 * change cart quantities from it. The product comes from the fragment arguments. Every emission of
 * the view model's LiveData calls setLoading(false), which rebuilds the whole list from the
 * current LiveData values and hands it to brandAdapter. Option choices are kept in favoritesMap; a
 * new choice runs updateSelectedCombination, which picks the combination id shared by all chosen
 * options and reloads price and stock for it. Cart changes go through adjustQuantity for this
 * product and updateCartQuantity for related product rows, and both check stock first.
 */
package com.zalritia.app.ui.products

import com.zalritia.app.adapter.BrandAdapter
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.main.BaseBindingFragment
import com.zalritia.app.R
import com.zalritia.app.model.api.products.Product
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import app.databinding.HomeBinding
import app.checkout.items.CheckableItem
import app.checkout.items.ContentItem
import app.checkout.items.DetailRowItem
import app.checkout.items.ExpandableCategoryItem
import items.ExpandableItem
import app.checkout.items.ProductCartItem
import app.checkout.items.ProductDetailAdapter
import items.ProductHeaderItem
import app.checkout.items.ProductPriceItem
import app.checkout.items.SearchItem
import app.checkout.items.SelectableItem
import app.checkout.items.TagItem
import app.products.internal.ProductActionListener
import app.products.internal.ProductDetailViewModel
import app.products.internal.ProductFragmentAction
import app.products.internal.ProductResultCallback
import app.lifecycle.ObserverAdapter
import app.groups.ExpandableGroup
import utils.list2Notempty
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class ProductFragment : BaseBindingFragment<HomeBinding>() {

    /**
     * Read lazily from the "product" argument; null when the argument is missing or not a Product,
     * and every action that needs it then does nothing.
     */
    val product: Product? by lazy { arguments?.getSerializable("product") as? Product }
    val viewModel: ProductDetailViewModel by viewModels {
        ProductFragmentAction(this, 4).invoke() as ViewModelProvider.Factory
    }
    val brandAdapter = BrandAdapter()

    // Option chosen for each combination group, keyed by group name
    val favoritesMap = LinkedHashMap<String, String?>()
    var isLoaded = false
    var reviewsGroup: Section? = null
    var reviewsItem: Section? = null
    var isFavorite = false
    var expandedGroup: ExpandableGroup? = null
    var pendingGroup: Group? = null
    val currentProduct get() = product
    /**
     * selectedOptions and selections return the same map instance as favoritesMap, so a write
     * through any of them changes the selection used by updateSelectedCombination.
     */
    val selectedOptions get() = favoritesMap
    val adapter get() = brandAdapter
    val selections get() = favoritesMap

    /**
     * Static entry points let other classes reach this fragment's binding and its private
     * combination and cart logic.
     */
    companion object {
        @JvmStatic
        fun requireBinding(fragment: ProductFragment) = fragment.binding
        @JvmStatic
        fun updateCombinations(fragment: ProductFragment) = fragment.updateSelectedCombination()
        /** A quantity change on a product row of this page. */
        @JvmStatic
        fun onItemClick(fragment: ProductFragment, cartItem: ProductCartItem, product: Product, delta: Int) =
            fragment.updateCartQuantity(cartItem, product, delta)
    }

    /**
     * Public wrappers: refreshData rebuilds the list in its loaded state, and changeQuantity
     * behaves like the quantity buttons.
     */
    fun refreshData() = setLoading(false)
    fun changeQuantity(value: Int) = adjustQuantity(value)


    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): HomeBinding {
        // Inflates R.layout.home without attaching it to the parent, then binds HomeBinding to
        // that view.
        return HomeBinding.bind(inflater.inflate(R.layout.home, group, false))
    }

    //region override methods
    override fun onRemoveObservers() {
        // Drops every observer owned by viewLifecycleOwner on these LiveData, including the
        // ObserverAdapter observers that onObserve adds to combinationsLive, cartLive and
        // errorLive.
        viewModel().productLiveData.removeObservers(viewLifecycleOwner)
        viewModel().selectedIdLive.removeObservers(viewLifecycleOwner)
        viewModel().priceLive.removeObservers(viewLifecycleOwner)
        viewModel().imagesLive.removeObservers(viewLifecycleOwner)
        viewModel().reviewsLive.removeObservers(viewLifecycleOwner)
        viewModel().manufacturerLive.removeObservers(viewLifecycleOwner)
        viewModel().manufacturerProductsLive.removeObservers(viewLifecycleOwner)
        viewModel().nutriscoreLive.removeObservers(viewLifecycleOwner)
        viewModel().tagsLive.removeObservers(viewLifecycleOwner)
        viewModel().featuresLive.removeObservers(viewLifecycleOwner)
        viewModel().combinationsLive.removeObservers(viewLifecycleOwner)
        viewModel().accessoriesLive.removeObservers(viewLifecycleOwner)
        viewModel().quantityLive.removeObservers(viewLifecycleOwner)
        viewModel().cartLive.removeObservers(viewLifecycleOwner)
        viewModel().cartEventLive.removeObservers(viewLifecycleOwner)
        viewModel().errorLive.removeObservers(viewLifecycleOwner)
        viewModel().loadingLive.removeObservers(viewLifecycleOwner)
    }

    override fun onObserve() {
        // Any change to any listed LiveData rebuilds the full list; no observer reads the emitted
        // value, because setLoading reads each LiveData's current value itself.
        viewModel().productLiveData.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().selectedIdLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().priceLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().imagesLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().reviewsLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().manufacturerLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().manufacturerProductsLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().nutriscoreLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().tagsLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().featuresLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().combinationsLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().accessoriesLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().quantityLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().cartLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().cartEventLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().loadingLive.observe(viewLifecycleOwner) { setLoading(false) }
        viewModel().errorLive.observe(viewLifecycleOwner) { setLoading(false) }

        // The plus and add buttons both add one unit and the remove button takes one away, all
        // through adjustQuantity.
        binding!!.plusButton.setOnClickListener { adjustQuantity(1) }
        binding!!.removeButton.setOnClickListener { adjustQuantity(-1) }
        binding!!.addButton.setOnClickListener { adjustQuantity(1) }
        binding!!.shareButton.setOnClickListener {
            // Shares only the product name as plain text through the system chooser; nothing
            // happens when there is no product.
            product()?.let {
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, it.name)
                startActivity(Intent.createChooser(intent, null))
            }
        }
        binding!!.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.buttonAddToFavorites.setOnClickListener(ProductActionListener(this, 3))
        // These LiveData also get a second observer, so one emission both rebuilds the list and
        // reaches ProductResultCallback under the matching code.
        viewModel.combinationsLive.observe(viewLifecycleOwner, ObserverAdapter(3, ProductResultCallback(this, 3)))
        viewModel.cartLive.observe(viewLifecycleOwner, ObserverAdapter(6, ProductResultCallback(this, 6)))
        viewModel.favorites.observe(viewLifecycleOwner, ObserverAdapter(7, ProductResultCallback(this, 7)))
        viewModel.errorLive.observe(viewLifecycleOwner, ObserverAdapter(8, ProductResultCallback(this, 8)))
        viewModel.loginStatus.observe(viewLifecycleOwner, ObserverAdapter(9, ProductResultCallback(this, 9)))
    }

    override fun onSetupRecycler() {
        // Fills brandAdapter with the loading layout before attaching it, so the list's first
        // state is the search bar plus ProductDetailAdapter(1, null).
        setLoading(true)
        binding!!.mainRecyclerView!!.setAdapter(brandAdapter)
    }
    //endregion override methods

    fun product() = product
    fun viewModel() = viewModel

    /**
     * Handles quantity changes from related product rows. A positive delta adds only if
     * availableQuantity (null counts as 0) is above the count already in the cart: with 3
     * available and 3 in the cart the dialog shows instead. A negative delta removes abs(delta)
     * units, and a zero delta or null product does nothing.
     */
    private fun updateCartQuantity(cartItem: ProductCartItem, product: Product?, delta: Int) {
        if (product != null) {
            if (delta > 0) {
                val quantity = cartQuantityOf(product)
                if ((product.availableQuantity ?: 0) > quantity) {
                    viewModel().addToCart(product.id, delta, product.productAttributeId, product.customizationId) {
                        // The new row quantity is the cart count read when the callback runs, plus
                        // delta.
                        cartItem.setQuantity(cartQuantityOf(product) + delta)
                    }
                } else {
                    context?.let {
                        AlertDialog.Builder(it)
                            .setMessage(R.string.quantity_no_longer_available)
                            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .create()
                            .show()
                    }
                }
            } else if (delta < 0) {
                viewModel().removeFromCart(product.id, abs(delta), product.productAttributeId, product.customizationId) {
                    cartItem.setQuantity(cartQuantityOf(product) + delta)
                }
            }
        }
    }

    /**
     * Turns the chosen option per group into one combination id. Example: favoritesMap {Size: M,
     * Color: Red}, with Size M in ids [10, 11] and Color Red in [11, 12]; ids is [10, 11, 11, 12],
     * 10 is missing from Color's list, so 11 is chosen.
     */
    private fun updateSelectedCombination() {
        val idsByGroup = LinkedHashMap<String, List<Int>>()
        // A group whose chosen option matches no combination, or combinationsLive being null,
        // gives an empty list; then no id passes the check below and the selection stays as it
        // was.
        for ((key, value) in favoritesMap) {
            idsByGroup[key] = viewModel().combinationsLive.value
                ?.filter { it.groupName == key && it.name == value }
                ?.map { it.id }
                ?: emptyList()
        }
        // Ids are tried in group order and then combination order, so the first id shared by all
        // groups wins; an empty favoritesMap gives no ids and changes nothing.
        val ids = ArrayList<Int>()
        for (entry in idsByGroup) {
            ids.addAll(entry.value)
        }
        // The combination to use is the first one shared by every selected option
        for (id in ids) {
            if (idsByGroup.values.all { it.contains(id) }) {
                com.bumptech.glide.c_2.r("The product attribute ID is $id", "ProductFragment")
                val viewModel = viewModel()
                viewModel.selectedCombinationId.value = id
                viewModel.productId?.let { productId ->
                    viewModel.loadProductPrice(productId, viewModel.selectedIdLive.value) { viewModel.priceLive.value = it }
                    viewModel.loadProductQuantity(productId, viewModel.selectedIdLive.value) { viewModel.quantityLive.value = it }
                }
                // Stops after the first matching id so only one price and one stock request go
                // out.
                break
            }
        }
    }

    /**
     * Rebuilds the whole page list. When removeAdd is true the list is only the search bar and
     * ProductDetailAdapter(1, null); otherwise it holds product sections in the order added below,
     * and each section appears only when its LiveData has a value. updateAsync then moves the
     * adapter from its cleared state to the new list.
     */
    fun setLoading(removeAdd: Boolean) {
        val quantity = viewModel().quantityLive.value ?: 0
        // The add button is enabled only when the selected combination has stock, and is drawn at
        // 0.25 alpha otherwise.
        binding!!.addButton.isEnabled = quantity > 0
        binding!!.addButton.alpha = if (quantity > 0) 1f else 0.25f

        val items = brandAdapter
        items.clear()
        val list = ArrayList<Group>()
        // Submitting a search opens the search screen with the query; the first callback acts as a
        // back press.
        list.add(SearchItem(true, getString(R.string.home_search), null,
                { requireActivity().onBackPressedDispatcher.onBackPressed() },
                { query: String?, _: Int?, submit: Boolean -> if (submit) findNavController().navigate(R.id.searchFragment, bundleOf("search" to query)) }))

        if (removeAdd) {
            list.add(ProductDetailAdapter(1, null))
        } else {
            val product = viewModel().productLiveData.value
            if (product != null) {
                val images = viewModel().imagesLive.value
                if (images != null) {
                    val selectedId = viewModel().selectedIdLive.value
                    // The image ids of the combination matching selectedIdLive, or null when
                    // nothing is selected or no combination has that id.
                    val imagesId = if (selectedId != null) {
                        viewModel().combinationsLive.value
                            ?.firstOrNull { it.id == selectedId }
                            ?.images
                    } else {
                        null
                    }

                    // Keeps only the images of the selected combination, falling back to all
                    // images when none match. Example: images [4, 5] with combination images [5]
                    // give [5]; combination images [9] give [4, 5].
                    val filtered = imagesId?.let { selectedIds ->
                        images.filter { it.id in selectedIds }.ifEmpty { images }
                    } ?: images

                    if (filtered.isNotEmpty()) {
                        list.add(ContentItem(quantity, filtered.map { it.webpLink }))
                    }
                }

                viewModel().reviewsLive.value?.reviewsRate?.let {
                    // Tapping the rating header scrolls to the reviews section; reviewsGroup is
                    // assigned further down this build, and the position check skips scrolling
                    // when that group isn't found in the adapter.
                    list.add(ProductHeaderItem(product, it) {
                        reviewsGroup?.let { group ->
                            val position = brandAdapter.getAdapterPosition(group)
                            if (position >= 0) {
                                binding!!.mainRecyclerView.smoothScrollToPosition(position)
                            }
                        }
                    })
                }

                list.add(ProductHeaderItem(product, viewModel().manufacturerLive.value))

                if (viewModel().tagsLive.value?.visible == true) {
                    list.add(CheckableItem(1))
                    list.add(ProductDetailAdapter(3, viewModel().tagsLive.value))
                }

                product.productShelfLife?.let {
                    val text = it.shelfLife?.let { date ->
                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
                    }
                    list.add(ContentItem(getString(R.string.shelf_life_text, text), 2))
                }

                // Only the letters A to E produce a score tag; any other value leaves out both the
                // divider and the tag.
                viewModel().nutriscoreLive.value
                    ?.takeIf { setOf("A", "B", "C", "D", "E").contains(it) }
                    ?.let {
                        list.add(CheckableItem(1))
                        list.add(TagItem(it, 1))
                    }

                viewModel().featuresLive.value?.let {
                    list.add(CheckableItem(1))
                    list.add(ProductDetailAdapter(2, it))
                }

                viewModel().combinationsLive.value?.takeIf { it.isNotEmpty() }?.let { combinations ->
                    val groupedMap = linkedMapOf<String, ArrayList<Pair<String?, Int>>>()

                    // Groups options by group name in first-seen order and keeps only the first
                    // entry for a repeated option name, with its quantity.
                    combinations.forEach { combination ->
                        val groupName = combination.groupName
                        if (groupedMap[groupName]?.any { it.first == combination.name } != true) {
                            groupedMap.getOrPut(groupName) { ArrayList() }
                                .add(combination.name to combination.quantity)
                        }
                    }

                    groupedMap.forEach { (groupName, combinationsInGroup) ->
                        val key = groupName
                        // The default option is the stored choice, else the first option with
                        // stock, else null. Example: [(S, 0), (M, 2), (L, 5)] with nothing stored
                        // gives M, which is then saved so later rebuilds keep it.
                        val currentDefault = favoritesMap[key]
                            ?: combinationsInGroup
                                .firstOrNull { it.second > 0 }
                                ?.first
                        if (favoritesMap[key] == null) {
                            favoritesMap[key] = currentDefault
                        }

                        // Option positions are numbered from -1
                        val selectableItems = combinationsInGroup.mapIndexed { index, pair ->
                            val (name, qty) = pair
                            SelectableItem(
                                index - 1,
                                (if (qty == 0) {
                                    getString(R.string.out_of_stock, name)
                                } else {
                                    name
                                })!!,
                                pair,
                                name == currentDefault)
                        }

                        // The group name is shown as a title only when the product has more than
                        // one group.
                        val title = if (groupedMap.size > 1) key else ""

                        list.add(ExpandableCategoryItem(
                            title,
                            selectableItems
                        ) { position: Int ->
                            val selected = combinationsInGroup.getOrNull(position)?.first
                            if (selected != null && selected != currentDefault) {
                                favoritesMap[key] = selected
                                updateSelectedCombination()
                            }
                        })
                    }
                }

                viewModel().priceLive.value?.let {
                    list.add(CheckableItem(1))
                    list.add(ProductPriceItem(it, quantity))
                }

                // Everything from here on is added whenever the product is loaded, even if price,
                // reviews or related products are missing.
                list.add(CheckableItem(1))

                // Description and details are collected into one Section, each under its own
                // ExpandableItem header.
                val expandableGroup = Section()
                val description = product.description
                description?.let {
                    val group = Section(ExpandableItem(getString(R.string.description)))
                    group.add(ContentItem(it, 2))
                    expandableGroup.add(group)
                }
                product.details?.let {
                    val group = Section(ExpandableItem(getString(R.string.product_details)))

                    val details = Section()
                    details.setHeader(DetailRowItem(it.firstSectionTitle, level = 2))
                    details.add(ContentItem(it.firstSectionContent, 2))
                    group.add(details)

                    val details2 = Section()
                    details2.setHeader(DetailRowItem(it.secondSectionTitle, level = 2))
                    details2.add(ContentItem(it.secondSectionContent, 2))

                    // Puts a space before each unit span and a line break after each closing
                    // double div before the energy HTML is shown.
                    it.energyValues?.html?.let { htmlContent ->
                        val modifiedHtml = htmlContent
                            .replace("<span class=\"unite\">", " <span class=\"unite\">")
                            .replace("</div></div>", "</div></div><br/>")
                        details2.add(ContentItem(modifiedHtml, 2))
                    }


                    group.add(details2)
                    expandableGroup.add(group)
                }

                list.add(expandableGroup)

                // A fresh reviewsGroup Section is created on each rebuild that has reviews;
                // reviewsItem keeps its inner rating section.
                viewModel().reviewsLive.value?.let { reviews ->
                    if (list2Notempty(reviews.reviews)) {

                        reviewsGroup = Section()

                        // The header shows the review count; the rating summary, when present,
                        // comes before one ProductDetailAdapter per review.
                        val rat = Section(ExpandableItem(getString(R.string.reviews_rating, reviews.reviews.size)))
                        reviews.reviewsRate?.let { rat.add(ProductDetailAdapter(5, it)) }
                        reviews.reviews.forEach { rat.add(ProductDetailAdapter(it)) }

                        reviewsGroup?.add(rat)
                        reviewsItem = rat

                        reviewsGroup?.let { list.add(it) }
                    }
                }

                // Products from the same manufacturer: a header row showing their count that opens
                // the manufacturer screen with manufacturerLive's id, followed by one cart row per
                // product.
                if (list2Notempty(viewModel().manufacturerProductsLive.value)) {
                    list.add(CheckableItem(1))

                    val all = Section(DetailRowItem(
                        getString(R.string.products_from_the_store),
                        viewModel().manufacturerProductsLive.value?.size ?: 0) {
                        findNavController().navigate(
                            R.id.manufacturerFragment,
                            bundleOf("manufacturer_id" to viewModel().manufacturerLive.value?.id))
                    })

                    if (viewModel().manufacturerProductsLive.value != null) {

                        val subgroup = ProductDetailAdapter()
                        subgroup.data.clear()

                        // Each row starts from the cart count for that product, shows its price,
                        // stock level and cover image, opens the product page when tapped, and
                        // sends quantity changes to updateCartQuantity; the single-argument
                        // callback always adds one unit.
                        viewModel().manufacturerProductsLive.value?.forEachIndexed { index, it ->
                            val cartItem = ProductCartItem(
                                it,
                                index,
                                cartQuantityOf(it),
                                { clicked -> findNavController().navigate(R.id.productFragment, bundleOf("product" to clicked)) },
                                { item, itemProduct -> updateCartQuantity(item as ProductCartItem, itemProduct as Product?, 1) },
                                { item, itemProduct, delta -> updateCartQuantity(item as ProductCartItem, itemProduct as Product?, delta as Int) })
                            cartItem.price = it.productPrice
                            cartItem.setStockLevel(it.availableQuantity ?: 0)
                            it.images?.firstOrNull { i -> i.cover }?.let { image -> cartItem.setImageUrl(image.webpLink) }
                            // An exception while adding a row is logged, and the loop continues
                            // with the next product.
                            try {
                                subgroup.data.add(cartItem)
                                val storeProducts = viewModel().manufacturerProductsLive.value
                                if (storeProducts != null) {
                                    subgroup.data.groupCount
                                    storeProducts.size
                                }
                            } catch (ex: Exception) {
                                Log.e("ProductFragment", "Error: " + ex.message)
                            }
                        }


                        all.add(subgroup)

                    } else {
                        all.add(ProductDetailAdapter(1, null))
                    }
                    list.add(all)
                }


                if (list2Notempty(viewModel().accessoriesLive.value)) {
                    list.add(CheckableItem(1))

                    // Accessories use a header with level 0 and an empty click action, so tapping
                    // it does nothing.
                    val all = Section(DetailRowItem(getString(R.string.accessories), viewModel().accessoriesLive.value?.size ?: 0, level = 0) { })
                    if (viewModel().accessoriesLive.value != null) {

                        val subgroup = ProductDetailAdapter()
                        subgroup.data.clear()
                        viewModel().accessoriesLive.value?.forEachIndexed { index, it ->
                            val cartItem = ProductCartItem(
                                it,
                                index,
                                cartQuantityOf(it),
                                { clicked -> findNavController().navigate(R.id.productFragment, bundleOf("product" to clicked)) },
                                { item, itemProduct -> updateCartQuantity(item as ProductCartItem, itemProduct as Product?, 1) },
                                { item, itemProduct, delta -> updateCartQuantity(item as ProductCartItem, itemProduct as Product?, delta as Int) })
                            // Each accessory row is added inside its price callback, so it is not
                            // in subgroup until that accessory's price has been loaded.
                            viewModel().loadProductPrice(it.id, null) { price ->
                                cartItem.price = price
                                subgroup.data.add(cartItem)
                            }
                        }

                        all.add(subgroup)

                    } else {
                        all.add(ProductDetailAdapter(1, null))
                    }
                    list.add(all)
                }
            }

            // Closing item, added after the loaded content whenever removeAdd is false, even when
            // the product is still null.
            list.add(CheckableItem(160, true))
        }

        items.updateAsync(list, null)
    }

    /**
     * Cart count for a product, matched on product id alone; returns 0 when there is no cart, no
     * summary or no matching line.
     */
    private fun cartQuantityOf(product: Product): Int {
        return viewModel().cartLive.value
            ?.summary?.products
            ?.firstOrNull { it.id == product.id }
            ?.quantity ?: 0
    }

    /**
     * Changes this page's product in the cart using the selected combination id. Adding is allowed
     * only when the selected combination's stock in quantityLive is above the cart count: with
     * stock 2 and 2 in the cart the dialog appears, showing one of two messages. A zero value does
     * nothing.
     */
    fun adjustQuantity(value: Int) {
        product()?.let {
            if (value > 0) {
                val quantity = cartQuantityOf(it)
                if ((viewModel().quantityLive.value ?: 0) > quantity) {
                    // The completion callbacks are empty, so the screen changes only when cartLive
                    // emits and the observers rebuild the list.
                    viewModel().addToCart(it.id, value, viewModel().selectedIdLive.value, it.customizationId, { })
                } else {
                    context?.let {
                        AlertDialog.Builder(it)
                            .setMessage(if (com.bumptech.glide.d_2.s(viewModel().selectedIdLive.value, 0)) R.string.out_of_stock_added else R.string.quantity_no_longer_available)
                            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .create()
                            .show()
                    }
                }
            } else if (value < 0) {
                viewModel().removeFromCart(it.id, abs(value), viewModel().selectedIdLive.value, it.customizationId, {  })
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Records a screen view on every resume, with a path built from the product name and id;
        // nothing is recorded without a product.
        product()?.let { trackScreen("/produit/" + it.name + "/" + it.id) }
    }
}

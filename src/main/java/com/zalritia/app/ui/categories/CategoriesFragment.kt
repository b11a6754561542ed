/*
 * Shows the shop's menus as nested expandable groups in a sticky-header grid. render rebuilds the
 * whole item list from the view model's menus and subcategories each time an observed source
 * emits. The list has a toolbar and then either a loading placeholder or two menu groups, followed
 * by a see-all row and a final item. Within each menu, blocks that share a path are merged, image
 * blocks are dropped, and each remaining block lists its active subcategories. Category rows open
 * showCategory. The first group's menu headers are recorded in menuGroups, so onMenuClick can
 * expand them or hand them to MenuCategoryHandler.
 */
package com.zalritia.app.ui.categories

import adapter.ExpandableGroup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import catalog.BrandAdapter
import app.categories.CategoryMenuViewModel
import com.jay.widget.StickyHeadersGridLayoutManager
import com.zalritia.app.R
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.parameters.BlockType
import com.zalritia.app.model.api.parameters.MenuBlock
import app.databinding.FragmentListBinding
import groups.Group
import items.BrandItem
import app.checkout.items.CategoryItem
import app.checkout.items.CheckableItem
import app.checkout.items.ExpandableCategoryItem
import app.checkout.items.MenuGroupItem
import app.checkout.items.ProductDetailAdapter
import app.checkout.items.ProductRowItem
import app.checkout.items.SearchItem
import items.ToolbarItem
import logging.Logging
import app.main.BaseBindingFragment
import app.categories.MenuCategoryHandler
import navigation.NavigationHelper
import java.util.Locale

/**
 * Root fragment for the "Categories" tab.
 * It displays the shop's menus with their blocks and categories.
 */
class CategoriesFragment :
    BaseBindingFragment<FragmentListBinding>() {

    companion object {
        val tag by lazy { CategoriesFragment::class.java.simpleName }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentListBinding {
        return FragmentListBinding.inflate(inflater, container)
    }

    override fun onResume() {
        super.onResume()
        trackScreen("/categorie")
    }

    /**
     * Re-renders the list whenever the [viewModel] data changes.
     */
    override fun attachObservers() {
        // Every source triggers a full re-render. Only the loading signal shows the placeholder,
        // and only while it carries true.
        viewModel.subcategoriesLoadedLive.observe(viewLifecycleOwner) {
            render(false)
        }
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            render(false)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // it == true turns a null emission into false, so only an explicit true shows the
            // placeholder.
            render(it == true)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            render(false)
        }
    }

    override fun detachObservers() {
        viewModel.subcategoriesLoadedLive.removeObservers(viewLifecycleOwner)
        viewModel.categoriesLiveData.removeObservers(viewLifecycleOwner)
        viewModel.errorLiveData.removeObservers(viewLifecycleOwner)
        viewModel.loadingLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Sets up [adapter] with a sticky headers grid layout manager and renders the loading state.
     */
    override fun setTitle() {
        val recyclerView = binding!!.mainRecyclerView
        // The grid manager takes the adapter's spanCount and span size lookup, so the layout
        // follows the adapter's own span rules.
        val manager = StickyHeadersGridLayoutManager<BrandAdapter>(context, adapter.spanCount)
        manager.spanSizeLookup = adapter.spanSizeLookup
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // Rendering with true right after the adapter is attached shows the placeholder until the
        // first observer emission replaces it.
        render(true)
    }

    val viewModel: CategoryMenuViewModel by viewModels { app.categories.SnackbarOrAdapterLambda(this, 1)() as androidx.lifecycle.ViewModelProvider.Factory }
    private val adapter = BrandAdapter().apply {
        // This span count is read in setTitle when the grid manager is built.
        spanCount = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call has to come first, because binding is read with !! right after it.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding!!.root
    }

    /**
     * Tells [adapter] to update its content given [isLoading] and the [viewModel]'s menus
     * and categories.
     *
     * @param isLoading Whether data is being loaded or not.
     */
    fun render(isLoading: Boolean) {
        // Each call builds a new item list from scratch; nothing from the previous render is
        // reused.
        val items = mutableListOf<Group>()
        val title = getString(R.string.categories_fragment_title, getString(R.string.home_tab_name))
        items.add(ToolbarItem(title = title)
            { _, _ -> requireActivity().onBackPressed() })
        when {
            // Show a loading placeholder
            isLoading -> items.add(ProductDetailAdapter(1, 2132083497))
            else -> {
                val group = ExpandableGroup()
                // The first group holds the menus whose imageLink c_2.t accepts. Their headers are
                // MenuGroupItem rows that tap through onMenuClick.
                viewModel.menuLiveData.value?.filter { com.bumptech.glide.c_2.t(it.imageLink) }?.forEach { menu ->
                    val blocksMap = mutableListOf<MenuBlock>()
                    val mergedIds = HashMap<MenuBlock, String>()
                    // Blocks are deduplicated by path. The first block with a given path is kept,
                    // and later blocks with that path only contribute their category ids. For
                    // example, A(path "/x", ids "1,2") and then B(path "/x", ids "3") leave
                    // blocksMap = [A] and mergedIds[A] = "1,2,3".
                    menu.columns.forEach { column ->
                        column.blocks.forEach { block ->
                            val b = blocksMap.find { it.path == block.path }
                            if (b != null) {
                                com.bumptech.glide.c_2.D("There is a block with the same path: ${b.path}", Logging.getDefault())
                                if (block.categoriesIds.isNotBlank()) {
                                    com.bumptech.glide.c_2.D("Adding ${block.categoriesIds} to ${b.categoriesIds}", Logging.getDefault())
                                    // A third duplicate extends the already merged string, so
                                    // "1,2,3" plus "4" gives "1,2,3,4". A duplicate with blank ids
                                    // changes nothing.
                                    mergedIds[b] = (mergedIds[b] ?: b.categoriesIds) + "," + block.categoriesIds
                                }
                            } else {
                                blocksMap.add(block)
                            }
                        }
                    }
                    val menuItem = MenuGroupItem(menu) { item -> onMenuClick(item) }
                    val menuGroup = ExpandableGroup(menuItem)
                    // onMenuClick finds the header's group through this map.
                    menuGroups[menuItem] = menuGroup
                    // Image blocks are skipped. Every other block becomes an expandable subgroup
                    // of its menu.
                    blocksMap.filter { it.type != BlockType.IMAGE }.forEach { block ->
                        val blockItem = ExpandableCategoryItem(block.title, 2, clickAction = {})
                        // Merged ids win over the block's own string. Blank pieces are dropped, so
                        // "1,,3" gives [1, 3]. A piece that is not a number makes toLong throw.
                        val blockLabels = (mergedIds[block] ?: block.categoriesIds).split(',').filter { it.isNotBlank() }.map { it.toLong() }
                        val blockGroup = ExpandableGroup(blockItem)
                        val targetId = block.targetId
                        // When the block has a target id, its first row opens the subcategory with
                        // that id, provided the subcategory is present in subcategories.
                        if (targetId != null) {
                            blockGroup.add(BrandItem(title = getString(R.string.items_product), imageRes = 2131100445, clickDispatcher =
                            { _, _, _ ->
                                viewModel.subcategories.value?.find { it.id == targetId }?.let { showCategory(it) }
                            }))
                        }
                        // Only subcategories that are found by id and are active become rows, in
                        // the order of the id string. Unknown or inactive ids are skipped.
                        blockLabels.forEach { id ->
                            viewModel.subcategories.value?.find { it.id == id && it.active }?.let { category ->
                                val item = CategoryItem(
                                    category = category,
                                    count = category.productsCount
                                ) { showCategory(it as Category) }
                                blockGroup.add(item)
                            }
                        }
                        menuGroup.add(blockGroup)
                    }
                    group.add(menuGroup)
                }
                items.add(group)
                // The second group holds the menus with a blank imageLink. Their headers are
                // ExpandableCategoryItem rows, so they are not recorded in menuGroups.
                val custom = ExpandableGroup()
                viewModel.menuLiveData.value?.filter { it.imageLink.isBlank() }?.forEach { menu ->
                    val menuItem = ExpandableCategoryItem(menu.title)
                    val blocksMap = mutableListOf<MenuBlock>()
                    val mergedIds = HashMap<MenuBlock, String>()
                    menu.columns.forEach { column ->
                        column.blocks.forEach { block ->
                            val b = blocksMap.find { it.path == block.path }
                            if (b != null) {
                                com.bumptech.glide.c_2.D("There is a block with the same path: ${b.path}", Logging.getDefault())
                                if (block.categoriesIds.isNotBlank()) {
                                    com.bumptech.glide.c_2.D("Adding ${block.categoriesIds} to ${b.categoriesIds}", Logging.getDefault())
                                    mergedIds[b] = (mergedIds[b] ?: b.categoriesIds) + "," + block.categoriesIds
                                }
                            } else {
                                blocksMap.add(block)
                            }
                        }
                    }
                    val menuGroup = ExpandableGroup(menuItem)
                    // The first row of each such menu opens the products list with the menu
                    // serialized under "menu".
                    menuGroup.add(BrandItem(title = getString(R.string.items_product), imageRes = 2131100445) { _, _, _ ->
                        val bundle = Bundle()
                        bundle.putSerializable("menu", menu)
                        NavigationHelper.findNavController(this).navigate(
                            R.id.action_page_categories_to_products_list_view,
                            bundle,
                            null
                        )
                    })
                    // Blocks here are handled the same way as in the first group: image blocks are
                    // skipped, ids are parsed, an optional target row is added, and active
                    // subcategories are listed.
                    blocksMap.filter { it.type != BlockType.IMAGE }.forEach { block ->
                        val blockItem = ExpandableCategoryItem(block.title, 2)
                        val blockLabels = (mergedIds[block] ?: block.categoriesIds).split(',').filter { it.isNotBlank() }.map { it.toLong() }
                        val blockGroup = ExpandableGroup(blockItem)
                        val targetId = block.targetId
                        if (targetId != null) {
                            blockGroup.add(BrandItem(title = getString(R.string.items_product), imageRes = 2131100445) { _, _, _ ->
                                viewModel.subcategories.value?.find { it.id == targetId }?.let { showCategory(it) }
                            })
                        }
                        blockLabels.forEach { id ->
                            viewModel.subcategories.value?.find { it.id == id && it.active }?.let { category ->
                                val item = CategoryItem(
                                    category = category,
                                    count = category.productsCount
                                ) { showCategory(it as Category) }
                                blockGroup.add(item)
                            }
                        }
                        menuGroup.add(blockGroup)
                    }
                    custom.add(menuGroup)
                }

                // The title is uppercased with the device's default locale.
                val seeAllTitle = getString(R.string.see_all_discounts)?.uppercase(Locale.getDefault())
                // The see-all row navigates to the products list without arguments.
                custom.add(ProductRowItem(seeAllTitle, null, listener = View.OnClickListener {
                    NavigationHelper.findNavController(this).navigate(
                        R.id.action_page_categories_to_products_list_view,
                        null,
                        null
                    )
                }))
                items.add(custom)
                items.add(CheckableItem(160, true))
            }
        }
        // Clearing before update leaves the adapter holding only the rebuilt list.
        adapter.clear()
        adapter.update(items, null)
    }

    /**
     * Navigates to the products list of [category].
     *
     * @param category The category to show.
     */
    fun showCategory(category: Category) {
        // An exception thrown while building the bundle or navigating is caught, and its message
        // is passed to c_2.D instead of propagating out of the click.
        try {
            val bundle = Bundle()
            bundle.putSerializable("category", category)
            // The category screen reads "category"; the all-products list the menu rows open ignores it.
            NavigationHelper.findNavController(this).navigate(
                R.id.category_products_fragment,
                bundle,
                null
            )
        } catch (e: Exception) {
            com.bumptech.glide.c_2.D("Error: ${e.message}", Logging.getDefault())
        }
    }

    /** The menu headers' groups, for their taps. */
    private val menuGroups = HashMap<MenuGroupItem, ExpandableGroup>()

    /** A menu header's tap opens or closes its blocks; a menu without blocks opens its category. */
    private fun onMenuClick(item: MenuGroupItem) {
        // A header that is missing from the map is treated like a menu without blocks.
        val menuGroup = menuGroups[item]
        if (menuGroup != null && menuGroup.childCount > 0) {
            // Toggling changes the group's expanded state, but the header row itself is not
            // redrawn by the toggle.
            menuGroup.onToggleExpanded()
            // The header's arrow shows the state it was bound with.
            val position = adapter.getAdapterPosition(item)
            // A negative position means the header is not in the adapter, so no change is
            // notified.
            if (position >= 0) adapter.notifyItemChanged(position)
        } else {
            // A menu with no block children goes to MenuCategoryHandler, which is called with this
            // fragment and receives the header's menu.
            MenuCategoryHandler(this, 2)(item.menu)
        }
    }

    /** The category the handlers chose: its products. */
    fun selectCategory(category: Category) = showCategory(category)

    /** Cleared once the categories are loaded. */
    var isLoading = true

    /** The shop did not answer (503): the service-unavailable screen. */
    fun reloadCategories() = showServiceUnavailable()
}

/*
 * Shows the signed-in user's favorites as a list: a search row, then a placeholder while loading,
 * one expandable group per category of favorites, an empty-list message, or a sign-in prompt with
 * a connect button for users who are not authenticated. observeViewModel attaches handlers to the
 * view model's favorites, products, loading and login LiveData, and unobserveViewModel detaches
 * the same four. updateItems rebuilds the whole list from its arguments and the current login
 * status. For each category group it sends its own product request, whose response is handed to a
 * callback holding that group.
 */
package com.zalritia.app.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalritia.app.R
import app.account.callbacks.ApiResponseCallback
import com.zalritia.app.adapter.BrandAdapter
import app.checkout.items.ButtonItem
import app.checkout.items.ContentItem
import app.checkout.items.DetailRowItem
import app.checkout.items.ProductDetailAdapter
import app.checkout.items.SearchItem
import app.databinding.FragmentListBinding
import app.favorites.FavoritesActionLambda
import app.favorites.FavoritesEventLambda
import app.favorites.FavoritesItemLambda
import app.favorites.FavoritesTagLambda
import com.zalritia.app.favorites.FavoritesViewModel
import com.zalritia.app.groups.AbstractItem
import app.lambdas.DispatchLambda
import app.lifecycle.ObserverAdapter
import app.main.BaseBindingFragment
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.products.Favorite
import com.zalritia.app.model.api.products.ProductsByIdsRequest
import com.zalritia.app.recycler.ExpandableGroup
import app.ui.clicks.ClickDispatcher

class FavoritesFragment : BaseBindingFragment<FragmentListBinding>() {

    /**
     * Created on first access and scoped to this fragment; the factory comes from
     * FavoritesActionLambda.
     */
    val viewModel: FavoritesViewModel by viewModels(
        factoryProducer = { FavoritesActionLambda(this,1)() as ViewModelProvider.Factory }
    )

    private val adapter = BrandAdapter()

    companion object {
        // A Lazy object rather than a delegated property, so callers read favoritesSource.value,
        // which is computed once on first read.
        val favoritesSource = lazy(FavoritesTagLambda)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container)

    override fun unobserveViewModel() {
        viewModel.favorites.removeObservers(viewLifecycleOwner)
        viewModel.products.removeObservers(viewLifecycleOwner)
        viewModel.loginStatus.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)

    }

    /**
     * If a LiveData already holds a value, it is delivered to its handler as soon as the view
     * lifecycle is at least started.
     */
    override fun observeViewModel() {

        viewModel.favorites.observe(viewLifecycleOwner,ObserverAdapter(17, FavoritesEventLambda(this,3)))
        viewModel.products.observe(viewLifecycleOwner,ObserverAdapter(17, FavoritesEventLambda(this,4)))
        viewModel.isLoading.observe(viewLifecycleOwner,ObserverAdapter(17, FavoritesEventLambda(this,5)))
        viewModel.loginStatus.observe(viewLifecycleOwner,ObserverAdapter(17, FavoritesEventLambda(this,6)))
    }

    override fun setupRecyclerView() {
        // Draws the loading state before the adapter is attached, so the first layout already
        // shows the search row and the placeholder.
        updateItems(emptyMap(), emptyList(), isLoading = true)
        binding.mainRecyclerView.adapter = adapter

    }

    fun updateItems(
        favorites:  Map<Long, List<Favorite>>,
        brands: List<Category>,
        isLoading: Boolean
    ) {
        val sections = mutableListOf<AbstractItem<*>>()
        sections.add(SearchItem(manual = true,
            hint = getString(R.string.search_hint_favorite),
            onClear = { FavoritesActionLambda(this,0)() },
            onSuggestionSelected = { query, _, submit -> FavoritesItemLambda(this,0)(null, query, submit) }))
        // A login status that is still null counts as not authenticated and shows the sign-in
        // prompt.
        if (viewModel.loginStatus.value == LoginStatus.AUTHENTICATED) {
            if (isLoading) {
                sections.add(ProductDetailAdapter(1 , 2132083497))
            }
            else if (favorites.isNotEmpty()) {
                // One expandable section per category, filled once its products are fetched
                for ((categoryId, categoryFavorites) in favorites) {
                    // If no category in brands has this id, brand is null and the group title is
                    // an empty string.
                    val brand = brands.firstOrNull { category -> category.id == categoryId }
                    val subtitle = brand?.name ?: ""
                    val group = ExpandableGroup(DetailRowItem(subtitle, seeMore = false))
                    val ids = categoryFavorites.map { favorite -> favorite.sourceId }
                    // Each group starts with the same placeholder item used for the whole-list
                    // loading state.
                    group.add(ProductDetailAdapter(1 , 2132083497))
                    val onProducts = DispatchLambda(group, 24, this)
                    val request = ProductsByIdsRequest(ids)
                    // One request per category on every call, so each rebuild with a non-empty map
                    // fetches every group again; for example, three categories send three
                    // requests.
                    viewModel.apiService.getProductsByIds(request, ApiResponseCallback(4, onProducts))
                    sections.add(group)
                }
            }
            else {
                sections.add(ContentItem(getString(R.string.favorite_empty), 0, null, 6))
            }
        }
        else {
            sections.add(ContentItem(getString(R.string.please_sign_in), 0, null, 6))
            sections.add(
                ButtonItem(
                    getString(R.string.connect_label),
                    null, null, null, null, null, false,
                    ClickDispatcher(10,this),
                    254
                )
            )
        }
        // The old rows are dropped before the new list is set, so every call replaces the entire
        // content.
        adapter.clear()
        adapter.update(sections, null)
    }

override fun onResume() {
    super.onResume()
    // Logs the screen path on every resume, including returns from other screens.
    logScreen("/compte/favori")
}

override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    super.onCreateView(inflater, container, savedInstanceState)

    val root = binding.root

    return root
}
}

package com.zalritia.app.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.checkout.items.DetailRowItem
import app.checkout.items.TextItem
import com.zalritia.app.R
import com.zalritia.app.model.api.products.Product
import home.CategoryLoadedLambda
import home.SpecialCategoryLambda
import home.HomeActionLambda
import home.HomeClickLambda
import home.HomeViewModel

/** The shop tab: slider, star and new categories with their products, search, brands. */
class HomeFragment : BaseBindingFragment<FragmentListBinding>() {

    companion object {
        @JvmStatic
        fun bindingOf(fragment: HomeFragment) = fragment.binding
    }

    private val viewModel: HomeViewModel by viewModels { HomeActionLambda(this, 3)() as ViewModelProvider.Factory }
    fun viewModel() = viewModel

    var cartLoaded = false
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentListBinding.inflate(inflater, container)

    override fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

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
        binding.progressBar.visibility = View.GONE
    }

    /** Redraws the page from what the view model holds. */
    fun refreshContent() {
        val binding = getBinding() ?: return
        val items = mutableListOf<Group>()
        viewModel.homeSlider.value?.forEach { slide ->
            val link = LinkItem(slide.title, slide.image, slide.url, slide.link?.type, slide.link?.id, "")
            items.add(TextItem(slide.title, slide.description, onClick = { HomeClickLambda(this, 7)(link) }))
        }
        viewModel.starCategory.value?.let { category ->
            items.add(DetailRowItem(getString(R.string.home_star), clickAction = { SpecialCategoryLambda(category, this)() }))
            viewModel.starProducts.value?.forEach { items.add(productRow(it)) }
        }
        viewModel.newCategory.value?.let { category ->
            items.add(DetailRowItem(getString(R.string.home_new), clickAction = { SpecialCategoryLambda(this, category)() }))
            viewModel.newProducts.value?.forEach { items.add(productRow(it)) }
        }
        items.add(DetailRowItem(getString(R.string.see_all_discounts), clickAction = { HomeActionLambda(this, 2)() }))
        items.add(DetailRowItem(getString(R.string.menu_manufacturers), clickAction = { HomeActionLambda(this, 0)() }))
        adapter.update(items)
        binding.progressBar.visibility = View.GONE
    }

    private fun productRow(product: Product) =
        TextItem(product.name, product.manufacturerName, onClick = { HomeClickLambda(this, 3)(product) })

    /** The rows shown, for the screen's readers. */
    fun items() = (0 until adapter.itemCount).map { adapter.getItem(it) }
}

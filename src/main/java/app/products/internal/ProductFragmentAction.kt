/*
 * Runs one of several no-argument ProductFragment actions chosen by kind: opening the manufacturer
 * screen, refreshing data, expanding and scrolling to a group, reading the product argument, or
 * building the view model factory. Kinds 0 to 2 return Unit; only kind 3 and the default return a
 * value.
 */
package app.products.internal

import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.HomeBinding
import app.navigation.NavHelper
import com.zalritia.app.R
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.products.ProductFragment

class ProductFragmentAction(
    private val fragment: ProductFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val m = fragment.viewModel.manufacturer.value
            val f = fragment
            // Shows the loader before navigating; nothing happens while the manufacturer LiveData
            // has no value.
            m?.let { mf ->
                val id = mf.id
                (f.binding as HomeBinding).loader.visibility = View.VISIBLE
                val bundle = Bundle().apply { putSerializable("manufacturer_id", id) }
                NavHelper.controllerOf(f).navigate(R.id.action_ProductFragment_to_ManufacturerFragment, bundle, null)
            }
            Unit
        }
        1 -> {
            fragment.refreshData()
            Unit
        }
        2 -> {
            val f = fragment
            // Expand the collapsed group before scrolling to the pending one
            val eg = f.expandedGroup
            if (eg == null || !eg.isExpanded) eg?.toggle()
            val pg = f.pendingGroup
            // Scrolls the item list to the adapter index of the pending group, if one is set.
            pg?.let { f.adapter.indexOf(it).also { idx -> (f.binding as HomeBinding).itemList.scrollToPosition(idx) } }
            Unit
        }
        // From API 33 the typed getSerializable overload is used, older versions cast the untyped
        // result; null is returned when the fragment has no arguments.
        3 -> fragment.arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) args.getSerializable("product", Product::class.java)
            else args.getSerializable("product") as Product
        }
        else -> ProductViewModelFactory(
            fragment.currentProduct?.id,
            fragment.currentProduct?.manufacturerId,
            fragment.context
        )
    }

    fun onClick(item: Any?) = invoke()
}

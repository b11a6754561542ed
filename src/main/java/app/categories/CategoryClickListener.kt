/*
 * Handles a click by finding the category whose id equals categoryId in the view model's current
 * category list and passing it to selectCategory; both kind branches take the same path.
 */
package app.categories

import android.view.View

import com.zalritia.app.ui.categories.CategoriesFragment

class
CategoryClickListener(val fragment: CategoriesFragment, val categoryId: Long, val kind: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                // A null list or no matching id makes the click do nothing.
                val category = fragment.viewModel.categories.value?.find { it.id == categoryId }
                if (category != null) fragment.selectCategory(category)
            }
            else -> {
                val category = fragment.viewModel.categories.value?.find { it.id == categoryId }
                if (category != null) fragment.selectCategory(category)
            }
        }
    }
}

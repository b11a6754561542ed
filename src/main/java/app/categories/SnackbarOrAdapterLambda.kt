/*
 * Kind 0 navigates from the fragment to a fixed destination id with no arguments or options and
 * returns Unit. Any other kind returns an AppViewModelFactory built from the fragment's context
 * and kind 13.
 */
package app.categories

import app.categories.CategoryProductsViewModel

import com.zalritia.app.ui.categories.CategoriesFragment

import kotlin.jvm.internal.Lambda

import navigation.ItemMatcher

class SnackbarOrAdapterLambda(val fragment: CategoriesFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    
    override fun invoke(): Any = when(kind) {
        0 -> {
            ItemMatcher.from(fragment).navigate(2131361898, null, null)
            Unit
        }
        else -> {
            app.main.AppViewModelFactory(fragment.context, 13)
        }
    }
}

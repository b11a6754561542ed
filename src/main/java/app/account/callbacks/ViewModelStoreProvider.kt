/*
 * Returns either the view model store or the default creation extras of an owner held in a lazy,
 * with the kind fixed at construction choosing which one.
 */
package app.account.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(
    val viewModelLazy: Lazy<*>,
    val kind: Int
) : () -> Any {

    // Even kinds supply the owner's store, the others its default creation extras
    override fun invoke(): Any {
        // Only the listed even kinds 0 to 28 return the store; 30 or a negative even kind takes
        // the other branch. Reading value resolves the lazy on first use.
        when (kind) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }

            else -> {
                // An owner that lacks a default factory yields CreationExtras.Empty.
                var owner: HasDefaultViewModelProviderFactory? = null
                val value = viewModelLazy.value as ViewModelStoreOwner
                if (value is HasDefaultViewModelProviderFactory) {
                    owner = value
                }
                return if (owner != null) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }
}

/*
 * Supplies either the activity's view model store (type 0) or, for any other type, its default
 * view model creation extras, returned as Any.
 */
package app.main

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(private val activity: ComponentActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

/*
 * Builds view models from constructor arguments, and action picks the class: 0 gives
 * AddressViewModel with an optional Address, 1 gives ManufacturerProductsViewModel with an
 * optional Int, and any other value gives QueryViewModel with a String.
 */
package app.account.callbacks

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.manufacturers.ManufacturerProductsViewModel
import app.query.QueryViewModel
import com.zalritia.app.model.api.customer.Address

class AddressViewModelFactory: ViewModelProvider.Factory {
    private var context: Context? = null
    private var argument: Any? = null
    private var action = 0

    /**
     * This constructor leaves action at 0, so it always yields an AddressViewModel.
     */
    constructor(context: Context?, address: Address?) {
        this.context = context
        this.argument = address
    }

    constructor(id: Any?, context: Context?, action: Int) {
        this.argument = id
        this.context = context
        this.action = action
    }

    /**
     * A null context throws in every branch. In the last branch, a null or non-String argument
     * also throws.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T = when (action) {
        0 -> AddressViewModel(context!!, argument as Address?) as T
        1 -> ManufacturerProductsViewModel(argument as Int?, context!!) as T
        else -> QueryViewModel(context!!, argument as String) as T
    }
}

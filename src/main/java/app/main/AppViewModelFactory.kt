/*
 * Builds view models for a ViewModel provider by picking the class from the integer _type fixed at
 * construction, not from the requested modelClass. Every branch passes the same non-null context
 * to the new view model. The result is cast unchecked to T, so a caller that asks for a class not
 * matching its type number gets a ClassCastException where it uses the result, not here.
 */
package app.main

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalritia.app.model.api.categories.Category

class AppViewModelFactory(context: Context?, private val _type: Int) : H1.d_2(4) {
    /**
     * Asserting non-null here makes a null context fail with a NullPointerException when the
     * factory is built, not later in create.
     */
    private val context: Context = context!!

    constructor(category: Category, context: Context) : this(context, 18)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Numbers with no branch, such as 15 or any negative value, throw
        // IllegalArgumentException. 19 and 22 both build a CartAddressViewModel.
        return when (_type) {
            0 -> OfflineViewModel(context) as T
            1 -> app.account.callbacks.ProfileViewModel(context) as T
            2 -> app.account.callbacks.AccountViewModel(context) as T
            3 -> app.account.callbacks.AddressListViewModel(context) as T
            4 -> app.account.callbacks.ItemsViewModel(context) as T
            5 -> app.account.callbacks.InitialViewModel(context) as T
            6 -> app.account.callbacks.OrdersViewModel(context) as T
            7 -> app.account.callbacks.AddressesViewModel(context) as T
            8 -> app.account.callbacks.ContentViewModel(context) as T
            9 -> app.account.callbacks.ContentListViewModel(context) as T
            10 -> app.account.callbacks.OrdersSlipViewModel(context) as T
            11 -> app.account.callbacks.CmsViewModel(context) as T
            12 -> app.account.callbacks.VouchersViewModel(context) as T
            13 -> app.categories.CategoryMenuViewModel(context) as T
            14 -> com.zalritia.app.favorites.FavoritesViewModel(context) as T
            16 -> home.HomeViewModel(context) as T
            17 -> app.manufacturers.ManufacturersViewModel(context) as T
            19, 22 -> app.shoppingbasket.CartAddressViewModel(context) as T
            20 -> app.shoppingbasket.CarrierViewModel(context) as T
            21 -> app.shoppingbasket.CartPaymentViewModel(context) as T
            23 -> app.shoppingbasket.VoucherViewModel(context) as T
            else -> throw IllegalArgumentException("AppViewModelFactory type $_type")
        }
    }
}

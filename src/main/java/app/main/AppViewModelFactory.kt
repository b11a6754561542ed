package app.main

import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.callbacks.AccountViewModel
import app.account.callbacks.AddressListViewModel
import app.account.AddressViewModel
import app.account.ChangePasswordViewModel
import app.account.EditProfileViewModel
import app.account.ForgotPasswordViewModel
import app.account.LoginViewModel
import app.account.OrderListViewModel
import app.account.OrderViewModel
import app.account.callbacks.ProfileViewModel
import app.account.RegisterViewModel
import app.account.SettingsViewModel
import app.cart.CartViewModel
import app.category.CategoryViewModel
import app.checkout.CheckoutViewModel
import app.favorites.FavoritesViewModel
import app.home.HomeViewModel
import app.loading.LoadingViewModel
import app.products.BrandViewModel
import app.products.internal.ProductListViewModel
import app.products.ProductViewModel
import app.products.ReviewsViewModel
import app.products.SearchViewModel
import com.zalritia.app.model.api.categories.Category

/**
 * _type alone picks the class, and modelClass is ignored. The caller must pass the type that
 * matches the requested class. Otherwise the unchecked cast fails later, where the result is used.
 */
class AppViewModelFactory(private val context: Context, private val _type: Int) : H1.d_2(4) {

    /**
     * The category is not kept. This constructor always builds type 18, which is
     * CategoryViewModel.
     */
    constructor(category: Category, context: Context) : this(context, 18)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (_type) {
            // Type 0 is the factory that RefreshSessionAction builds for the activity.
            0 -> OfflineViewModel(context) as T
            13 -> CartViewModel(context) as T
            1 -> AccountViewModel(context) as T
            3 -> AddressListViewModel(context) as T
            4 -> ChangePasswordViewModel(context) as T
            5 -> EditProfileViewModel(context) as T
            6 -> ForgotPasswordViewModel(context) as T
            2 -> AddressViewModel(context) as T
            7 -> LoginViewModel(context) as T
            8 -> OrderViewModel(context) as T
            9 -> OrderListViewModel(context) as T
            10 -> ProfileViewModel(context) as T
            11 -> RegisterViewModel(context) as T
            12 -> SettingsViewModel(context) as T
            14 -> CheckoutViewModel(context) as T
            17 -> LoadingViewModel(context) as T
            15 -> FavoritesViewModel(context) as T
            16 -> HomeViewModel(context) as T
            18 -> CategoryViewModel(context) as T
            19 -> ProductViewModel(context) as T
            21 -> SearchViewModel(context) as T
            22 -> ReviewsViewModel(context) as T
            20 -> ProductListViewModel(context) as T
            else -> BrandViewModel(context) as T
        }
    }
}

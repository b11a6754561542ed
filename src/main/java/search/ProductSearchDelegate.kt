/*
 * Two-argument callback whose target type and argument meaning depend on kind. Kind 0 adds a
 * tapped product from the search list with default options. Kinds 1 and the default publish a
 * fetched address list, each into a different view model. Kind 2 requests delivery carriers after
 * a cart call. Kind 3 finishes the payment screen's loading state or reports an error.
 */
package search

import alert.DialogParams
import app.account.callbacks.DialogClickListener
import app.categories.QuantityIncrementer
import app.checkout.items.ProductCartItem
import app.databinding.CardFormBinding
import app.main.SessionViewModel
import app.shoppingbasket.CartAddressViewModel
import app.shoppingbasket.CartAddressViewModel2
import callbacks.CarrierListener
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.CarriersRequest
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.search.ProductSearchFragment
import com.zalritia.app.ui.shopping_basket.CarrierSelectorFragment
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment
import dialogs.MessageDialogBuilder
import handlers.SessionCallbacks
import kotlin.jvm.internal.Lambda

class ProductSearchDelegate(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(response: Any?, error: Any?): Any? {
        return when (kind) {
            0 -> {
                val cartItem = response as ProductCartItem
                val product = error as Product
                val fragment = target as ProductSearchFragment
                // The row's QuantityIncrementer is passed on so the row can reflect the addition.
                SessionViewModel.addToCartWithDefaults(fragment.viewModel, product.id, null,
                    QuantityIncrementer(cartItem, 7), 12)
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val addresses = response as List<Nothing>?
                val apiError = error as ApiError?
                val viewModel = target as CartAddressViewModel2

                // The error is handled first, then the list is published. A null list becomes
                // empty, so observers never see null.
                viewModel.handleApiError(apiError, "fetchAddresses")

                viewModel.addressesData.value = addresses ?: emptyList()
                Unit
            }

            2 -> {
                val cart = response as Cart?
                val apiError = error as ApiError?
                val viewModel = (target as CarrierSelectorFragment).viewModel

                val onFailure = SessionCallbacks(7, viewModel)

                // Carriers are requested only when the view model has a delivery id.
                // SessionCallbacks kind 7 is handed to the listener as its failure handler.
                viewModel.deliveryId()?.let { deliveryId ->
                    val request = CarriersRequest(deliveryId)
                    viewModel.apiRepository.getCarriers(request,
                        CarrierListener(viewModel, 8, onFailure))
                }
                Unit
            }

            3 -> {
                val session = response as Cart?
                val apiError = error as ApiError?
                val fragment = target as CartPaymentFragment

                // On error, a dialog with only a title is shown, and its button goes to
                // DialogClickListener kind 3. The loader is left as it is. Nothing is shown if the
                // fragment has no context.
                if (apiError != null) {
                    fragment.context?.let { ctx ->
                        val builder = MessageDialogBuilder(ctx)
                        (builder.params as DialogParams).title = fragment.getString(2132017399)
                        builder.setPositiveButton(2132017665, DialogClickListener(3, fragment))
                        builder.create().show()
                    }
                } else {
                    // Hide the loader and show the bottom card
                    val progressBar = CartPaymentFragment.requireBinding(fragment).loader
                    // 8 and 0 are View.GONE and View.VISIBLE. If the fragment has no binding, a
                    // NullPointerException is thrown before the card is shown.
                    progressBar.visibility = 8
                    val binding = fragment.binding ?: throw NullPointerException()
                    (binding as CardFormBinding).bottomCard.visibility = 0
                }
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val addresses = response as List<Nothing>?
                val apiError = error as ApiError?
                val viewModel = target as CartAddressViewModel

                // Same flow as kind 1, but for CartAddressViewModel and its addresses field.
                viewModel.handleApiError(apiError, "fetchAddresses")

                viewModel.addresses.value = addresses ?: emptyList()
                Unit
            }
        }
    }
}

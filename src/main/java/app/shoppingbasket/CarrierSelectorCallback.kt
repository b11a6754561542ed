/*
 * Single-argument observer callback for the carrier selector, with kind deciding how the incoming
 * value is read and which part of the screen it updates. Kinds 0, 1 and 3 refresh the carrier
 * list, after storing a saved carrier id or setting the action button. Kind 2 fills in delivery
 * and total prices from the cart, kind 4 handles an ApiError by its code, and kind 5 reacts to the
 * login status. Any other kind shows a message dialog when no carrier options are selected. Each
 * branch casts its argument to the type it expects, so a mismatched value throws.
 */
package app.shoppingbasket

import android.view.View
import android.widget.Toast
import app.actions.ViewModelAction
import app.alerts.DialogBuilder
import app.databinding.FragmentCarrierSelectorBinding
import app.dialogs.DialogParams
import app.handlers.ResponseHandler
import app.login.LoginTag
import app.main.SessionViewModel
import app.navigation.NavigationHelper
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Carrier
import com.zalritia.app.model.api.cart.CarriersRequest
import com.zalritia.app.ui.shopping_basket.CarrierSelectorFragment

class CarrierSelectorCallback(
    private val fragment: CarrierSelectorFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // The cast is non-null, so a null carrier throws instead of clearing the saved id.
                fragment.savedCarrierId = (o as Carrier).id
                fragment.renderCarriers(false)
            }

            1 -> {
                val count = o as Int?
                val binding = CarrierSelectorFragment.requireBinding(fragment)
                // The button is enabled only for a positive count: 0 disables it and 3 enables it.
                // A null count throws here.
                val isEnabled = count!! > 0
                binding.actionButton.isEnabled = isEnabled
                fragment.renderCarriers(false)
            }

            2 -> {
                // postValue applies later on the main thread, so the check below also reads the
                // cart's own carrierId.
                fragment.viewModel.cart.value?.let { cart ->
                    fragment.viewModel.carrierId.postValue(cart.carrierId)
                }
                // Prices are written only when the cart has a summary. Without one, the previous
                // texts stay while the views below still change visibility.
                val summary =
                    fragment.viewModel.cart.value?.summary

                if (summary != null) {
                    // With free shipping a fixed string replaces the shipping amount. Otherwise
                    // the amount is formatted into the same template used for the total.
                    val string =
                        if (summary.freeShipping) {
                            fragment.getString(2132017495)
                        } else {
                            fragment.getString(
                                2132017770,
                                summary.totalShipping,
                            )
                        }
                    (fragment.binding!! as FragmentCarrierSelectorBinding).cartDeliveryCost.text = string
                    (fragment.binding!! as FragmentCarrierSelectorBinding).cartTotalCost.text =
                        fragment.getString(
                            2132017770,
                            summary.totalPrice,
                        )
                }

                (fragment.binding!! as FragmentCarrierSelectorBinding).cartTotalCost.visibility = View.VISIBLE

                // Delivery cost is shown only once a carrier id is known, either in the live data
                // or on the cart itself.
                if (fragment.viewModel.carrierId.value != null || fragment.viewModel.cart.value?.carrierId != null) {
                    (fragment.binding!! as FragmentCarrierSelectorBinding).cartDeliveryCost.visibility = View.VISIBLE
                }

                (fragment.binding!! as FragmentCarrierSelectorBinding).priceLoader.visibility = View.GONE
            }

            3 -> {
                fragment.renderCarriers(false)
            }

            4 -> {
                val error = o as ApiError?
                CarrierSelectorFragment.requireBinding(fragment).loader.visibility = View.GONE

                // A null error only hides the loader, and nothing is re-rendered.
                if (error != null) {
                    when (error.code) {
                        400 -> {
                            val message = error.message
                            // A 400 without a message re-renders the list and returns at once.
                            if (message == null) {
                                fragment.renderCarriers(false)
                                return
                            }
                            // A 400 wrapping an HTTP 503 is handled like a 503
                            if (message.trim().toString().startsWith("HTTP 503")) {
                                fragment.showServiceUnavailable()
                            } else {
                                fragment.renderCarriers(false)
                            }
                        }

                        453 -> {
                            // A 453 shows a long toast and leaves the list as it is.
                            Toast
                                .makeText(
                                    fragment.context,
                                    2132017851,
                                    1,
                                ).show()
                        }

                        452 -> {
                            // A 452 asks the view model to refresh the session token, with no
                            // follow-up here.
                            fragment.viewModel.refreshToken(null)
                        }

                        503 -> {
                            fragment.showServiceUnavailable()
                        }

                        else -> {
                            // Any other code passes a text such as "API Error: Not found (404)"
                            // and the login tag to c_2.D, then re-renders the list.
                            com.bumptech.glide.c_2.D("API Error: " + error.message + " (" + error.code + ")", LoginTag.value())
                            fragment.renderCarriers(false)
                        }
                    }
                }
            }

            5 -> {
                val loginStatus = o as LoginStatus
                if (loginStatus == LoginStatus.AUTHENTICATED) {
                    // A pending carrier change takes priority: selection handling runs instead of
                    // fetching carriers and the cart.
                    if (fragment.carrierChangePending) {
                        fragment.handleCarrierSelection()
                    } else {
                        val viewModel: SessionViewModel = fragment.viewModel
                        val onCarriers = ViewModelAction(7, viewModel)
                        val authToken = viewModel.getAuthToken()
                        // Without a token the carriers request is skipped, but the cart still
                        // reloads below.
                        if (authToken != null) {
                            val request = CarriersRequest(authToken)
                            viewModel.apiRepository.getCarriers(request, ResponseHandler(viewModel, 8, onCarriers))
                        }
                        SessionViewModel.loadCartWithDefaults(fragment.viewModel, null, 3)
                    }
                } else if (loginStatus == LoginStatus.NOT_AUTHENTICATED) {
                    // An unauthenticated user is sent to a fixed destination. Any status other
                    // than these two leaves the screen unchanged.
                    NavigationHelper.controllerOf(fragment).navigateTo(2131362493, null, null)
                }
            }

            else -> {
                val message = o as String
                // Takes the values of the first entry in the selected-carrier map. The dialog
                // appears only if these are missing or empty, so a selection that has options
                // suppresses the message.
                val options =
                    fragment.viewModel.selectedCarrier.value
                        ?.values
                        ?.firstOrNull()
                        ?.values
                if (options == null || options.isEmpty()) {
                    val context = fragment.context
                    // With no attached context, no dialog is shown.
                    if (context != null) {
                        val builder = DialogBuilder(context)
                        val params = builder.params as DialogParams
                        params.message = message
                        builder.setPositiveButton(
                            2132017665,
                            com.stripe.android.paymentsheet.d_2(13),
                        )
                        // Dismissing the dialog navigates away through CarrierDismissListener.
                        params.onDismissListener = CarrierDismissListener(fragment)
                        builder.create().show()
                    }
                }
            }
        }
    }
}

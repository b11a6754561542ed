/*
 * Receives a cart and an error. Kind 0 reports the error and forwards both to a required callback;
 * other kinds publish the cart to cartLiveData and forward both to an optional callback.
 */
package app.main

import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import kotlin.jvm.internal.Lambda

// Callback for the cart responses
class CartResponseCallback(
    val viewModel: SessionViewModel,
    val callback: ((Cart?, ApiError?) -> Unit)?,
    val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) = Unit.also {
        val cart = p1 as Cart?
        val error = p2 as ApiError?
        when (this.kind) {
            0 -> {
                this.viewModel.reportError(error, "getCart")
                this.callback!!(cart, error)
            }
            else -> {
                // postValue lets this run off the main thread, and a null cart is posted as well.
                this.viewModel.cartLiveData.postValue(cart)
                this.callback?.invoke(cart, error)
            }
        }
    }
}

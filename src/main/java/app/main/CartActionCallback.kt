/*
 * Handles completion of add-to-cart (kind 0) or remove-from-cart (any other kind) requests,
 * receiving only an ApiError or null.
 */
package app.main

import com.zalritia.app.model.api.ApiError
import kotlin.jvm.internal.Lambda

class CartActionCallback(
    val viewModel: SessionViewModel,
    val onSuccess: () -> Unit,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) = Unit.also {
        val p = p1 as ApiError?
        when (this.kind) {
            // A non-null error is reported under the request name and skips both the cart reload
            // and onSuccess; null means success.
            0 -> if (p != null) this.viewModel.reportError(p, "addToCart")
                else {
                    this.viewModel.loadCart()
                    this.onSuccess.invoke()
                }
            else -> if (p != null) this.viewModel.reportError(p, "removeFromCart")
                else {
                    this.viewModel.loadCart()
                    this.onSuccess.invoke()
                }
        }
    }
}

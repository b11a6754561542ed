/*
 * Shared single-argument callback for setting the cart message. A true result goes to c_2.r and
 * false goes to c_2.D, each with the carrier selector's tag.
 */
package app.shoppingbasket

import kotlin.jvm.internal.Lambda

class CartMessageCallback(arity: Int) : Lambda<Unit>(arity), (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // A null or non-Boolean argument makes this cast throw.
        if (o as Boolean) {
            com.bumptech.glide.c_2.r("Cart message set", "CarrierSelectorFragment")
        } else {
            com.bumptech.glide.c_2.D("An error occurred while setting cart message", "CarrierSelectorFragment")
        }
    }

    companion object {
        val instance: CartMessageCallback = CartMessageCallback(1)
    }
}

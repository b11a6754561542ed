/*
 * Two-argument callback for relay lookups that takes data and an ApiError. It reports the error,
 * which may be null, under the operation chosen by kind (0 Chronopost, 1 Colissimo, anything else
 * DPD), then forwards the data to the wrapped callback.
 */
package app.shoppingbasket

import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.relays.chronopost.ChronopostRelaysResponse
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class RelayResponseCallback(
    private val viewModel: CarrierViewModel,
    callback: Lambda<*>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The cast runs at construction, so a lambda of a different arity fails here rather than when
     * invoked.
     */
    private val callback = callback as (Any?) -> Any?

    override fun invoke(
        p0: Any?,
        p1: Any?,
    ) {
        when (kind) {
            0 -> {
                val data = p0 as ChronopostRelaysResponse?
                viewModel.reportError(p1 as ApiError?, "getChronopostRelays")
                // Data is forwarded even after an error is reported, so the callback receives null
                // or whatever data came back.
                callback.invoke(data)
            }

            1 -> {
                val data = p0 as List<*>?
                viewModel.reportError(p1 as ApiError?, "getColissimoRelays")
                callback.invoke(data)
            }

            else -> {
                val data = p0 as List<*>?
                viewModel.reportError(p1 as ApiError?, "getDPDRelays")
                callback.invoke(data)
            }
        }
    }
}

/*
 * Completion callback for carrier and relay updates that receives an ApiError or null. It reports
 * a non-null error under the operation name chosen by kind (0 carrier, 1 Chronopost, 2 Colissimo,
 * anything else DPD). The follow-up callback runs only when there was no error.
 */
package app.shoppingbasket

import com.zalritia.app.model.api.ApiError

class ApiErrorCallback(
    private val viewModel: CarrierViewModel,
    private val callback: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // A null argument means success. Any argument that is not an ApiError makes this cast
        // throw.
        val error = o as ApiError?

        when (kind) {
            0 -> {
                if (error != null) {
                    viewModel.reportError(error, "setCarrier")
                } else {
                    callback.invoke()
                }
            }

            1 -> {
                if (error != null) {
                    viewModel.reportError(error, "setChronopostRelay")
                } else {
                    callback.invoke()
                }
            }

            2 -> {
                if (error != null) {
                    viewModel.reportError(error, "setColissimoRelay")
                } else {
                    callback.invoke()
                }
            }

            else -> {
                if (error != null) {
                    viewModel.reportError(error, "setDPDRelay")
                } else {
                    callback.invoke()
                }
            }
        }
    }
}

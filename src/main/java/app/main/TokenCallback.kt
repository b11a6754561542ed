/*
 * Completion callback for FCM token and favorite-deletion requests. It reports any error under the
 * request name chosen by kind, then tells callback whether the request succeeded.
 */
package app.main

import com.zalritia.app.model.api.ApiError
import kotlin.jvm.internal.Lambda

class TokenCallback(
    val viewModel: SessionViewModel,
    val callback: (Boolean) -> Any?,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Shortcut for sending a token: kind 2, with SendTokenCallback.DEFAULT as the callback.
     */
    constructor(viewModel: MainViewModel) : this(viewModel, SendTokenCallback.DEFAULT, 2)

    override fun invoke(p1: Any?) = Unit.also {
        val p = p1 as ApiError?
        when (this.kind) {
            0 -> {
                this.viewModel.reportError(p, "deleteFCMToken")
                // The flag is true on success, e.g. a null error passes true.
                this.callback.invoke(p == null)
            }
            1 -> {
                this.viewModel.reportError(p, "deleteFavorite")
                this.callback.invoke(p == null)
            }
            2 -> {
                this.viewModel.reportError(p, "sendFCMToken")
                this.callback.invoke(p == null)
            }
            else -> {
                this.viewModel.reportError(p, "updateFCMToken")
                this.callback.invoke(p == null)
            }
        }
    }
}

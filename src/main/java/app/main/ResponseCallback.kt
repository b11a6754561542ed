/*
 * Handles a repository result (first argument) and its error (second). Each kind reports the error
 * under its request name, then passes a cast result to callback. Kind 3 and the last kind accept a
 * null callback; the others invoke it with !!, so it must be set.
 */
package app.main

import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AuthResponse
import com.zalritia.app.model.api.manufacturers.ManufacturersResponse
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductPrice
import com.zalritia.app.model.api.products.ProductsResponse
import kotlin.jvm.internal.Lambda

// Callback for the repository responses
class ResponseCallback(
    val viewModel: SessionViewModel,
    val callback: ((Any?) -> Unit)?,
    val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) = Unit.also {
        when (this.kind) {
            0 -> {
                val error = p2 as ApiError?
                this.viewModel.reportError(error, "getManufacturerProducts")
                (p1 as ProductsResponse?)?.let { this.callback!!(it.products) }
            }
            1 -> {
                val error = p2 as ApiError?
                this.viewModel.reportError(error, "getFavorites")
                this.callback!!(p1 as List<String>?)
            }
            2 -> {
                val error = p2 as ApiError?
                this.viewModel.reportError(error, "getManufacturers")
                // Here a null response still reaches the callback, as a null manufacturers list.
                this.callback!!((p1 as ManufacturersResponse?)?.manufacturers)
            }
            3 -> {
                val error = p2 as ApiError?
                this.viewModel.reportError(error, "getProduct")
                this.callback?.invoke(p1 as Product?)
            }
            4 -> {
                val error = p2 as ApiError?
                this.viewModel.reportError(error, "getProductImages")
                (p1 as List<*>?)?.let { this.callback!!(it) }
            }
            5 -> {
                val error = p2 as ApiError?
                this.viewModel.reportError(error, "getProductPrice")
                this.callback!!(p1 as ProductPrice?)
            }
            6 -> {
                val error = p2 as ApiError?
                this.viewModel.reportError(error, "getProductQuantity")
                this.callback!!(p1 as Int?)
            }
            else -> {
                // For a token refresh, the auth response goes to handleAuthResponse before the
                // callback runs, even when it is null.
                val authResponse = p1 as AuthResponse?
                val error = p2 as ApiError?

                // Manage the error and the auth response
                this.viewModel.reportError(error, "refreshToken")
                // The callback's flag is true on failure, so a null error yields false;
                // TokenCallback passes the flag with the opposite meaning.
                this.viewModel.handleAuthResponse(authResponse)

                // Return if an error occurred or not
                this.callback?.invoke(error != null)
            }
        }
    }
}

/*
 * Handles two-argument login callbacks. Type 1 takes an email and password and starts the server
 * login; the other types take the reply and error of a sign-in call. Each reply type passes the
 * response to handleAuthResponse and then reports the error under a label naming the call. Both
 * steps run for every reply.
 */
package app.account.callbacks

import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AuthRequest
import com.zalritia.app.model.api.auth.AuthResponse
import kotlin.jvm.internal.Lambda

class SignInCallback(val viewModel: AccountViewModel, val type: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                val response = p1 as AuthResponse?
                val error = p2 as ApiError?
                AccountViewModel.handleAuthResponse(viewModel, response)
                viewModel.reportError(error, "login")
            }
            1 -> {
                val email = p1 as String?
                val password = p2 as String?
                val request = AuthRequest(email!!, password!!)
                viewModel.setLoginStatus(LoginStatus.PENDING, false)
                val googleCallback = SignInCallback(viewModel, 0)
                viewModel.getApiRepository().login(request, googleCallback)
            }
            2 -> {
                val response = p1 as AuthResponse?
                val error = p2 as ApiError?
                AccountViewModel.handleAuthResponse(viewModel, response)
                viewModel.reportError(error, "sendAppleSignInToken")
            }
            3 -> {
                val response = p1 as AuthResponse?
                val error = p2 as ApiError?
                AccountViewModel.handleAuthResponse(viewModel, response)
                viewModel.reportError(error, "sendFacebookSignInToken")
            }
            else -> {
                val response = p1 as AuthResponse?
                val error = p2 as ApiError?
                AccountViewModel.handleAuthResponse(viewModel, response)
                viewModel.reportError(error, "sendGoogleSignInToken")
            }
        }
    }

}

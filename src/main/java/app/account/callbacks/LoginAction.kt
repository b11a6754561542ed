/*
 * Two-argument callback that drives login through the view model. Any ordinal but 0 takes email
 * and password, marks the status pending and calls the repository's login with an ordinal 0
 * instance as reply handler; ordinal 0 then receives that reply's AuthResponse and ApiError.
 */
package app.account.callbacks

import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AuthRequest
import com.zalritia.app.model.api.auth.AuthResponse

class LoginAction(val viewModel: LoginViewModel, val ordinal: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when(ordinal) {
            0 -> (p1 as AuthResponse?).also { response -> (p2 as ApiError?).also { error ->
                response?.also {
                    val token = it.token
                    // The refresh token only counts when an access token is present; both must be
                    // non-null for success, otherwise the status becomes FAILED.
                    val refreshToken = if (token != null) it.refreshToken else null
                    if (token != null && refreshToken != null) {
                        viewModel.setUser(it.user)
                        with(viewModel.preferences) {
                            this.refreshToken = refreshToken
                            this.token = token
                            val fcmToken = this.fcmToken
                            if (fcmToken != null) {
                                // With a stored FCM token, SUCCESS is set from updateFcmToken's
                                // callback rather than right away.
                                viewModel.updateFcmToken(fcmToken, { viewModel.setLoginStatus(LoginStatus.SUCCESS, true) })
                            } else {
                                viewModel.setLoginStatus(LoginStatus.SUCCESS, true)
                            }
                        }
                    } else {
                        viewModel.setLoginStatus(LoginStatus.FAILED, false)
                    }
                } ?: viewModel.setLoginStatus(LoginStatus.FAILED, false)
                // The error goes to reportError in every case, including success and a null error.
                viewModel.reportError(error, "login")
            } }
            else -> {
                val request = AuthRequest(
                    p1 as String,
                    p2 as String
                )
                viewModel.setLoginStatus(LoginStatus.PENDING, false)
                viewModel.apiRepository.login(request, LoginAction(viewModel, 0))
            }
        }
    }
}

/*
 * Bundles the login screen's observer reactions, chosen by ordinal. Email and password changes (0,
 * 1) enable the login button only when the trimmed email matches the address pattern and the
 * password has at least five characters. Status changes (2) are forwarded to the UI thread through
 * a DispatchRunnable. API errors (3) are handled by code, and preference pairs (any other ordinal)
 * may mark the user authenticated.
 */
package app.account.callbacks

import android.widget.Toast
import app.databinding.FragmentLoginBinding
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.PreferenceId
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.ui.account.LoginFragment
import reporting.PagerUtils
import tasks.DispatchRunnable

class LoginStateCallback(val fragment: LoginFragment, val ordinal: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(ordinal) {
            0 -> (p1 as String).trim().also {
                val emailValid = Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matches(it)
                (fragment.binding!! as FragmentLoginBinding).loginButton.isEnabled = emailValid
                    && (fragment.viewModel.loaded.value as String?)?.let { password -> Regex("^.{5,}$").matches(password) } == true
                // Only the email branch sets an error message; the password branch just toggles
                // the button.
                if(!emailValid) {
                    (fragment.binding!! as FragmentLoginBinding).loginEmailEditText.error = fragment.getString(R.string.e_mail_should_be_a_valid_address)
                }
            }
            1 -> (p1 as String?).also {
                val binding = fragment.binding!! as FragmentLoginBinding
                val email = (fragment.viewModel.loading.value as String?)?.trim()
                binding.loginButton.isEnabled = (email != null && Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matches(email)) &&
                        it != null && Regex("^.{5,}$").matches(it)
            }
            2 -> (p1 as LoginStatus).also { loginStatus ->
                fragment.activity?.runOnUiThread(DispatchRunnable(loginStatus, 22, fragment))
            }
            // A null error does nothing. A 400 only acts when its message starts with HTTP 503,
            // and codes without their own branch are also shown as a long toast.
            3 -> (p1 as ApiError?)?.also { error ->
                when(error.code) {
                    400 -> {
                        // A 400 whose message starts with "HTTP 503" is handled like a 503.
                        if(error.message?.trim()?.startsWith("HTTP 503") == true) {
                            fragment.loginLazy()
                        }
                    }
                    452 -> fragment.viewModel.updateSession(null)
                    503 -> fragment.loginLazy()
                    else -> {
                        com.bumptech.glide.c_2.D("API Error: ${error.message} (${error.code})", PagerUtils.debugFlag())
                        Toast.makeText(fragment.context, error.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> (p1 as Pair<*, *>?).also {
                when(it?.first as PreferenceId?) {
                    // Only ACCOUNT_REMEMBER_CREDENTIALS pairs are acted on; a null pair or any
                    // other key falls to the empty branch.
                    PreferenceId.ACCOUNT_REMEMBER_CREDENTIALS -> if(com.bumptech.glide.c_2.t(it?.second as? String)) {
                        fragment.viewModel.setLoginStatus(LoginStatus.AUTHENTICATED, false)
                    }
                    else -> {}
                }
            }
        }
    }

}

/*
 * Handles the login screen's buttons by id: 0 hides the keyboard and starts a login, 1 and 2
 * navigate to the registration and forgotten-password screens, and any other id goes back.
 */
package app.account.callbacks

import android.view.View
import com.zalritia.app.R
import com.zalritia.app.ui.account.LoginFragment
import navigation.NavigationHelper
import util.hideKeyboard

class LoginClickListener(val fragment: LoginFragment, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (id) {
                0 -> {
                    activity?.hideKeyboard()
                    val model = ownerViewModel
                    // The email comes from the view model's loading value and the password from
                    // loaded. The email is trimmed, and the login is skipped without notice if
                    // either value is null.
                    val email = (model.loading.value as String?)?.trim()
                    val password = model.loaded.value
                    val login = LoginAction(model, 1)
                    if (email != null && password != null) {
                        login(email, password)
                    }
                }
                1 -> NavigationHelper.controllerOf(fragment).navigate(R.id.action_to_registrationFragment, null, null)
                2 -> NavigationHelper.controllerOf(fragment).navigate(R.id.action_to_passwordForgottenFragment, null, null)
                else -> navigateBack()
            }
        }
    }
}

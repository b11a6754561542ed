/*
 * Handles clicks on a password recovery screen. Id 0 navigates back. Any other id checks the
 * entered e-mail: a valid one is sent in a LostPasswordRequest, and a missing or invalid one goes
 * to the LambdaDispatcher as R.string.error_invalid_email with no network call.
 */
package app.account.callbacks

import android.view.View
import com.zalritia.app.R
import com.zalritia.app.model.api.customer.LostPasswordRequest
import com.zalritia.app.ui.account.PasswordRecoveryFragment
import app.lambda.LambdaDispatcher
import app.lambda.UiCallback

class PasswordRecoveryClickListener(private val fragment: PasswordRecoveryFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> fragment.navigateBack()
            else -> {
                fragment.viewModel.run {
                    val callback = LambdaDispatcher(17, fragment)
                    val email = content.value
                    if (email != null) {
                        if (M0.c_2.v("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", "compile(...)", email)) {
                            val request = LostPasswordRequest(email)
                            apiRepository.lostPassword(request, UiCallback(callback, 10, this))
                        } else {
                            callback.invoke(null, R.string.error_invalid_email)
                        }
                    } else {
                        // No e-mail entered yet
                        callback.invoke(null, R.string.error_invalid_email)
                    }
                }
            }
        }
    }
}

package tasks

import androidx.navigation.fragment.findNavController
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.ui.account.LoginFragment

/**
 * A Runnable that hands a value to a screen on the main thread. Kind 22 is the login screen's
 * status, handled as the screen's own observer does: once authenticated, the login screen closes.
 */
class DispatchRunnable(val value: Any?, val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            22 -> {
                val status = value as LoginStatus?
                val fragment = target as LoginFragment
                if (status == LoginStatus.AUTHENTICATED && fragment.isAdded) {
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
}

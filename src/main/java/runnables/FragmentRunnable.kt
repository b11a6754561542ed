package runnables

import com.zalritia.app.model.LoginStatus
import com.zalritia.app.ui.account.AccountFragment

/**
 * A delayed step of a screen, picked by kind. 19: after a failed login has been shown on the
 * account tab, the login form comes back (the status returns to NOT_AUTHENTICATED).
 */
class FragmentRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as AccountFragment).viewModel.updateLoginStatus(LoginStatus.NOT_AUTHENTICATED, false)
        }
    }
}

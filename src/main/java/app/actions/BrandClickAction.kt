package app.actions

import androidx.lifecycle.Observer
import app.main.SessionViewModel
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.ui.account.PasswordRecoveryFragment

/**
 * Kind 17: the stored FCM token was sent after a login, which now counts as successful. Kind 20:
 * the password-recovery email changed.
 */
class BrandClickAction(val kind: Int, val target: Any) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        when (kind) {
            17 -> (target as SessionViewModel).setLoginStatus(LoginStatus.SUCCESS, true)
            // Kind 21: a credit slip's PDF arrived for RefundViewerFragment, as the invoice viewer shows its own.
            21 -> with((target as com.zalritia.app.ui.account.RefundViewerFragment).binding) {
                // A body already read on an earlier delivery cannot be read again; a fresh one is on its way.
                val bytes = try { (p1 as okhttp3.ResponseBody).bytes() } catch (e: java.io.IOException) { return }
                loader.visibility = android.view.View.GONE
                pdfView.fromBytes(bytes).load()
            }
            // The recovery screen's email: send only once something is entered.
            20 -> (target as PasswordRecoveryFragment).binding.sendButton.isEnabled = !(p1 as String?).isNullOrBlank()
        }
    }

    override fun onChanged(value: Any?) = invoke(value)
}

package app.actions

import androidx.lifecycle.Observer
import app.main.SessionViewModel
import com.zalritia.app.model.LoginStatus

/** Kind 17: the stored FCM token was sent after a login, which now counts as successful. */
class BrandClickAction(val kind: Int, val target: Any) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        when (kind) {
            17 -> (target as SessionViewModel).setLoginStatus(LoginStatus.SUCCESS, true)
            // Kind 21: a credit slip's PDF arrived for RefundViewerFragment, as the invoice viewer shows its own.
            21 -> with((target as com.zalritia.app.ui.account.RefundViewerFragment).binding) {
                loader.visibility = android.view.View.GONE
                pdfView.fromBytes((p1 as okhttp3.ResponseBody).bytes()).load()
            }
        }
    }

    override fun onChanged(value: Any?) = invoke(value)
}

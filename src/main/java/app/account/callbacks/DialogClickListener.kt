/*
 * Handles dialog button clicks; the constructor id picks both the action and the type that target
 * is cast to, so a target of the wrong type throws ClassCastException. Id 0 and the default branch
 * dismiss the dialog before navigating. Id 1 sets K1's content view and passes Z1 to u when Z1 is
 * present. Id 2 calls d only when j3.a_2.b returns false for o3.b_2.
 */
package app.account.callbacks

import android.content.DialogInterface
import com.zalritia.app.R
import com.zalritia.app.ui.account.PasswordRecoveryFragment
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment

class DialogClickListener(val id: Int, private val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (id) {
            0 -> {
                dialog.dismiss()
                (target as PasswordRecoveryFragment).navigateBack()
            }
            1 -> (target as n3.j_2).let {
                val view = it.n(false)
                it.K1?.setContentView(view)
                it.Z1?.let(it::u)
            }
            2 -> {
                val loginManager = target as n3.A_2
                if (!j3.a_2.b(o3.b_2::class.java)) {
                    try {
                        loginManager.d()
                    } catch (e: Throwable) {
                        j3.a_2.a(e, o3.b_2::class.java)
                    }
                }
            }
            else -> {
                dialog.dismiss()
                J5.v0_2.p(target as CartPaymentFragment).k(R.id.shoppingBasketFragment, null, null)
            }
        }
    }
}

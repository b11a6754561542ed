/*
 * Returns a value or runs a side effect chosen by the constructor id. It casts target to the type
 * that branch expects and returns the result through an unchecked cast to T, so a type mismatch
 * surfaces only where the caller uses the value. Several ids build an AppViewModelFactory from a
 * fragment's context with a distinct number. Ids 5 and 10–14 return Unit, and ids above 18 fall to
 * the VoucherInputFragment branch.
 */
package app.account.callbacks

import com.zalritia.app.ui.account.PasswordRecoveryFragment
import com.zalritia.app.ui.account.RefundViewerFragment
import com.zalritia.app.ui.account.RefundsFragment
import com.zalritia.app.ui.account.VouchersFragment
import com.zalritia.app.ui.fragments.BrowserFragment
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment
import com.zalritia.app.ui.shopping_basket.ShoppingBasketFragment
import com.zalritia.app.ui.shopping_basket.VoucherInputFragment
import app.main.AppViewModelFactory
import app.preferences.PreferencesRepository2
import app.checkout.items.ProductItem
import java.io.File

class SwitchedSupplier<T>(val id: Int, private val target: Any) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (id) {
            0 -> AppViewModelFactory((target as PasswordRecoveryFragment).context, 8)
            1 -> AppViewModelFactory((target as RefundViewerFragment).context, 9)
            2 -> AppViewModelFactory((target as RefundsFragment).context, 10)
            3 -> AppViewModelFactory((target as VouchersFragment).context, 12)
            4 -> (target as l0.h_2).b
            5 -> {
                (target as ProductItem).updateQuantity(1)
                Unit
            }
            6 -> (target as l8.d_2).let {
                n8.b_2(
                    com.bumptech.glide.c_2.e(
                        "kotlinx.serialization.Polymorphic",
                        n8.c_2.b, arrayOf<n8.g_2>(),
                        B.Z_2(23, it)
                    ), it.a)
            }
            // Maps each key of d to its index in c and drops keys missing from c. With c = [x, y]
            // and keys {y, z}, the result is [1].
            7 -> (target as m2.d_2).d.keys.map { key -> (target as m2.d_2).c.indexOf(key) }.filterNot { it == -1 }
            8 -> AppViewModelFactory((target as BrowserFragment).context, 15)
            9 -> p8.L_2.d(target as n8.h_2, (target as n8.h_2).k)
            10 -> {
                val node = target as p0.p_2
                // First pass: each child saves T1 into U1, resets T1 to Int.MAX_VALUE and clears
                // Q1.d before X1.Z().d() runs. Size is checked first because the do-while would
                // otherwise read index 0 of an empty list.
                node.V1 = 0
                val children = node.l()
                val size = children.q
                if (size > 0) {
                    val content = children.c
                    var index = 0
                    do {
                        val child = content[index] as p0.p_2
                        child.U1 = child.T1
                        child.T1 = Int.MAX_VALUE
                        child.Q1.d = false
                    } while (++index < size)
                }
                node.X1.Z().d()
                // Children are read again after the call, so this pass sees the list as it is
                // then. A child whose T1 changed makes the node call x and p, and v is also called
                // on the child if its T1 is still Int.MAX_VALUE. Every child then copies Q1.d into
                // Q1.e.
                val updatedChildren = node.l()
                val updatedSize = updatedChildren.q
                if (updatedSize > 0) {
                    val content = updatedChildren.c
                    var index = 0
                    do {
                        val child = content[index] as p0.p_2
                        if (child.U1 != child.T1) {
                            node.x()
                            node.p()
                            if (child.T1 == Int.MAX_VALUE) {
                                child.v()
                            }
                        }
                        val state = child.Q1
                        state.e = state.d
                    } while (++index < updatedSize)
                }
                Unit
            }
            11 -> {
                (target as p0.u).X?.g0()
                Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (Any?) -> Any?
                action.invoke(p0.u.T1)
                Unit
            }
            13 -> {
                val node = target as p0.w_2
                val cache = node.Y1
                if (cache != null) {
                    val params = node.Z1
                    val scope = cache.c
                    // scope.d is cleared before the call, so the check passes only if cache.d sets
                    // it again. Otherwise IllegalStateException is thrown and a2 is not reset.
                    scope.c = params
                    scope.d = null
                    cache.d.invoke(scope)
                    check(scope.d != null) { "DrawResult not defined, did you forget to call onDraw?" }
                }
                node.a2 = false
                Unit
            }
            14 -> (target as p0.x_2).let {
                val transition = it.V1 as o0.t_2
                val size = it.q
                // The callback fires only when q differs from the last stored size, so repeat
                // calls with an unchanged size do nothing.
                if (transition.q != size) {
                    transition.d.invoke(G0.h_2(size))
                    transition.q = size
                }
                Unit
            }
            15 -> PreferencesRepository2(target as s1.i_2)
            16 -> ((target as app.datastore.F_2).a.invoke() as File).also {
                val path = it.absolutePath
                synchronized(app.datastore.F_2.k) {
                    // Set.add returns false when the path is already registered, so a second call
                    // for the same absolute path throws while the lock on F_2.k is held.
                    if (!app.datastore.F_2.j.add(path))
                        throw IllegalStateException("There are multiple DataStores active for the same file: $it. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                }
            }
            17 -> AppViewModelFactory((target as CartPaymentFragment).context, 21)
            18 -> AppViewModelFactory((target as ShoppingBasketFragment).context, 22)
            else -> AppViewModelFactory((target as VoucherInputFragment).context, 23)
        } as T
    }
}

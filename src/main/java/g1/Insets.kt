/*
 * Thin wrappers over WindowInsetsCompat. B0_2 reads each side of the system window insets, and its
 * f builds a new wrapper with replaced values, leaving the original unchanged. K fetches a view's
 * root insets and gives null when there are none, such as for a detached view. W_2 runs the view's
 * default inset handling and wraps the result.
 */
package g1

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** WindowInsetsCompat: b/d/c/a the system window's left/top/right/bottom inset, f replaces them. */
class B0_2(@JvmField val insets: WindowInsetsCompat) {
    fun b() = insets.systemWindowInsetLeft
    fun d() = insets.systemWindowInsetTop
    fun c() = insets.systemWindowInsetRight
    fun a() = insets.systemWindowInsetBottom
    /**
     * Both the wrapper and the WindowInsetsCompat inside it are new, and the receiver keeps its
     * old values.
     */
    fun f(left: Int, top: Int, right: Int, bottom: Int) = B0_2(insets.replaceSystemWindowInsets(left, top, right, bottom))
}

/** An apply-window-insets listener. */
interface u {
    fun y(view: View, insets: B0_2): B0_2
}

/** ViewCompat.getRootWindowInsets. */
object K {
    @JvmStatic
    fun a(view: View): B0_2? = ViewCompat.getRootWindowInsets(view)?.let { B0_2(it) }
}

/** ViewCompat.onApplyWindowInsets. */
object W_2 {
    @JvmStatic
    fun l(view: View, insets: B0_2) = B0_2(ViewCompat.onApplyWindowInsets(view, insets.insets))
}

/*
 * A zero-argument function that returns the stored fragment, whatever action it was built with.
 */
package app.shoppingbasket

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier(val fragment: Fragment, val action: Int) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = when (action) {
        0 -> fragment
        else -> fragment
    }
}

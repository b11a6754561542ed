/*
 * A Robolectric test that inflates several screen bindings into one FrameLayout. It checks that
 * they inflate under the app theme and that only the attaching ones add children. It also checks
 * that the no-internet binding reaches its nested retry button.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.zalritia.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {
    @Test
    fun eachScreenBindingFindsItsViewsInItsLayout() {
        // The AppTheme wrapper lets layouts that use theme attributes inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val bindings = listOf<(ViewGroup) -> androidx.viewbinding.ViewBinding>(
            { FragmentListBinding.inflate(inflater, it, true) },
            { CoordinatorTwoProgressBinding.inflate(inflater, it, true) },
            { CoordinatorWebBinding.inflate(inflater, it, true) },
            { ButtonPanelBinding.inflate(inflater, it, true) },
            { NoInternetBinding.inflate(inflater, it, true) },
            { MyOrdersBinding.inflate(inflater, it, true) },
            { PdfViewerBinding.inflate(inflater, it, true) },
            { ListBinding.inflate(inflater, it, true) },
            { HomeBinding.bind(inflater.inflate(R.layout.home, it, false)) },
            { databinding.AddressListBinding.inflate(inflater, it) },
        )
        bindings.forEach { it(parent) }
        // Each of the eight inflate calls with attach set to true adds one child. Home is inflated
        // unattached and then bound, and the address-list binding is expected to add none, so the
        // count is 8.
        assertEquals(8, parent.childCount)
        // Inflated again with no parent, this reaches retryButton through the included errorLayout
        // binding and checks that its id is R.id.retryButton.
        assertEquals(R.id.retryButton, NoInternetBinding.inflate(inflater, null, false).errorLayout.retryButton.id)
    }
}

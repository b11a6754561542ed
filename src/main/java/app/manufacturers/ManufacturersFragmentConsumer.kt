/*
 * Handles the brand list screen's one-argument callbacks: classId 0 opens the selected brand's
 * screen, and every other id ignores its argument and refreshes the list.
 */
package app.manufacturers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalritia.app.R
import com.zalritia.app.ui.manufacturers.ManufacturersFragment
import kotlin.jvm.internal.Lambda

/**
 * Callbacks à un paramètre de l'écran de la liste des marques
 *
 */
class ManufacturersFragmentConsumer(val fragment: ManufacturersFragment, val classId: Int)
    : Lambda<Any>(1), Function1<Any?, Any> {

    override operator fun invoke(n: Any?): Any {
        when(classId) {
            0 -> {
                val bundle = Bundle()
                // ManufacturerFragmentAction id 1 reads this key back; an argument that is not a
                // Number throws here.
                bundle.putInt("manufacturer_id", (n as Number).toInt())
                fragment.findNavController()
                    .navigate(R.id.action_nav_manufacturersFragment_to_manufacturerFragment, bundle, null)
            }
            1 -> {
                fragment.updateItems()
            }
            else -> {
                fragment.updateItems()
            }
        }
        return Unit
    }

}

/*
 * Holds the brand list screen's no-argument actions: classId 0 reloads the fragment, and any other
 * id builds an AppViewModelFactory from the fragment's context with 17.
 */
package app.manufacturers

import app.main.AppViewModelFactory
import com.zalritia.app.ui.manufacturers.ManufacturersFragment
import kotlin.jvm.internal.Lambda

/**
 * Actions sans paramètre de l'écran de la liste des marques
 *
 */
class ManufacturersFragmentAction(val fragment: ManufacturersFragment, val classId: Int)
    : Lambda<Any>(0), Function0<Any> {

    override operator fun invoke(): Any {
        return when(classId) {
            0 -> {
                fragment.reload()
                Unit
            }
            else -> AppViewModelFactory(fragment.context, 17)
        }
    }

}

/*
 * Supplies the tag names used for the brand screens and their view models: each shared instance
 * holds a classId, and invoke() turns it into either a fixed fragment name or a view model's
 * simple class name.
 */
package app.manufacturers

import kotlin.jvm.internal.Lambda

/**
 * Fournit les noms utilisés comme tags pour les écrans et view models des marques
 *
 */
class FragmentNameSupplier(arity: Int, val classId: Int) : Lambda<Any>(arity), Function0<Any> {

    companion object {
        @JvmField
        val MANUFACTURER_TAG = FragmentNameSupplier(0, 0)

        @JvmField
        val PRODUCTS_VIEW_MODEL_TAG = FragmentNameSupplier(0, 1)

        @JvmField
        val MANUFACTURERS_TAG = FragmentNameSupplier(0, 2)

        @JvmField
        val MANUFACTURERS_VIEW_MODEL_TAG = FragmentNameSupplier(0, 3)

        /**
         * Points to the same instance as PRODUCTS_VIEW_MODEL_TAG, so both fields return the same
         * string.
         */
        @JvmField
        val FRAGMENT_TAG_E = PRODUCTS_VIEW_MODEL_TAG

        @JvmField
        val FRAGMENT_TAG_H = MANUFACTURERS_VIEW_MODEL_TAG

    }

    override operator fun invoke(): Any {
        // Any classId other than 0, 1 or 2 falls through to the ManufacturersViewModel name.
        return when(classId) {
            0 -> "ManufacturerFragment"
            1 -> ManufacturerProductsViewModel::class.java.simpleName
            2 -> "ManufacturersFragment"
            else -> ManufacturersViewModel::class.java.simpleName
        }
    }

}

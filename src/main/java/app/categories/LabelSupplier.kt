/*
 * Returns fixed values as zero-argument lambdas: kinds 0, 2 and 3 give class-name strings, kind 1
 * gives Unit, and any other kind gives "CategoryAdapter".
 */
package app.categories

import kotlin.jvm.internal.Lambda

class LabelSupplier(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {
    
    override fun invoke(): Any = when(kind) {
        0 -> "CategoriesFragment"
        1 -> Unit
        2 -> "CategoriesAdapter"
        3 -> "CategoryFragment"
        else -> "CategoryAdapter"
    }
    
    companion object {
        @JvmField
        val CATEGORIES_FRAGMENT_TAG = LabelSupplier(0, 0)
        @JvmField
        val NO_OP = LabelSupplier(0, 1)
        @JvmField
        val CATEGORIES_ADAPTER_TAG = LabelSupplier(0, 2)
        @JvmField
        val CATEGORY_FRAGMENT_TAG = LabelSupplier(0, 3)
        @JvmField
        val CATEGORY_ADAPTER_TAG = LabelSupplier(0, 4)
        /**
         * These last three fields are not new instances but reuse the kind 0 and kind 3 objects,
         * so they are the same references.
         */
        @JvmField
        val FRAGMENT_SIMPLE_NAME = CATEGORIES_FRAGMENT_TAG
        @JvmField
        val CATEGORY_SIMPLE_NAME = CATEGORY_FRAGMENT_TAG
        @JvmField
        val CATEGORY_TAG = CATEGORY_FRAGMENT_TAG
    }
}

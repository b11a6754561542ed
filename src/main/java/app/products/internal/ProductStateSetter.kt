/*
 * Writes a callback value into one of two ProductDetailViewModel fields, picked by the type fixed
 * at construction.
 */
package app.products.internal

import com.zalritia.app.model.api.products.ProductPrice

class ProductStateSetter (
    val vm: ProductDetailViewModel,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (type) {
            // Type 0 ignores a null price and leaves variants as they were; any other type writes
            // 0 to relatedProducts when given null.
            0 -> {
                (arg as ProductPrice?)?.let {
                    vm.variants.value = it
                }
            }
            else -> {
                val num = arg as Int?
                vm.relatedProducts.value = num ?: 0
            }
        }
    }
}

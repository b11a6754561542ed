/*
 * Stores a loaded special category in the given LiveData and, if it isn't null, loads its products
 * with its show value. Through ProductsResponseLambda, kind 0 sends them to starProducts and any
 * other kind to newProducts.
 */
package home

import androidx.lifecycle.MutableLiveData

import com.zalritia.app.model.api.parameters.SpecialCategory

class SpecialCategoryBindLambda(
	val categoryState: MutableLiveData<SpecialCategory?>,
	val viewModel: HomeViewModel,
	val kind: Int
) : (Any?) -> Any {
	override fun invoke(value: Any?): Any {
		value as SpecialCategory?
		return when (kind) {
			0 -> {
				categoryState.value = value
				if (value != null) {
					viewModel
						.loadCategoryProducts(
							value.categoryId,
							value.show,
							ProductsResponseLambda(viewModel, 0)
						)
				}
				Unit
			}
			else -> {
				categoryState.value = value
				if (value != null) {
					viewModel.loadCategoryProducts(value.categoryId, value.show, ProductsResponseLambda(viewModel, 1))
				}
				Unit
            }
		}
	}
}

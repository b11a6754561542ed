/*
 * Loads the category of a special category and opens its product list through HomeClickLambda. The
 * constructor's argument order sets the kind. Fragment first gives kind 0, which throws on a null
 * category, while category first gives kind 1, which skips a null category or id.
 */
package home

import com.zalritia.app.model.api.parameters.SpecialCategory
import com.zalritia.app.ui.home.HomeFragment

class SpecialCategoryLambda : () -> Any {
	val kind: Int
	val category: SpecialCategory?
	val fragment: HomeFragment

	constructor(category: SpecialCategory?, fragment: HomeFragment) {
		kind = 1
		this.category = category
		this.fragment = fragment
	}

	override fun invoke(): Any {
		when (kind) {
			0 -> {
				fragment.viewModel()
					.loadCategory(category!!.categoryId, HomeClickLambda(fragment, 9))
			}
			else -> {
				category?.categoryId?.let { id ->
					fragment.viewModel()
						.loadCategory(id, HomeClickLambda(fragment, 11))
				}
            }
		}
		return Unit
	}

	constructor(fragment: HomeFragment, category: SpecialCategory?) {
		kind = 0
		this.fragment = fragment
		this.category = category
	}
}

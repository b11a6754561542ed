package app.lambda

import app.categories.CategoryProductsViewModel
import com.zalritia.app.model.api.categories.Category

/**
 * Receives a parent category: adds it to [ancestors] (nearest first) and goes on upward; with no
 * parent, hands the list to [callback].
 */
class AncestorsLambda(
    val callback: (Any?) -> Any?,
    val ancestors: MutableList<Any?>,
    val viewModel: CategoryProductsViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val parent = p1 as Category? ?: return callback.invoke(ancestors)
        ancestors.add(parent)
        viewModel.loadAncestors(parent, ancestors, callback)
        return Unit
    }
}

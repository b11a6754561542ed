package home

import com.bumptech.glide.c_2

// arity is the number of arguments of the function this instance stands for.
class CategoryLoadedLambda(val arity: Int, val kind: Int) : (Any?) -> Any {
	/**
	 * This only logs and ignores p1. Every kind above 1 logs the zeroWaste message.
	 */
	override fun invoke(p1: Any?): Any {
		when (kind) {
			0 -> {
				c_2.r("Category star data loaded", "HomeFragment")
			}
			1 -> {
				c_2.r("Category new data loaded", "HomeFragment")
			}
			else -> {
				c_2.r("Category zeroWaste products loaded", "HomeFragment")
            }
		}
		return Unit
	}
	companion object {
		/**
		 * These are shared instances, one per kind, each with arity 1.
		 */
		@JvmField
		val starCategory = CategoryLoadedLambda(1, 0)
		@JvmField
		val newCategory = CategoryLoadedLambda(1, 1)
		@JvmField
		val zeroWasteCategory = CategoryLoadedLambda(1, 2)
	}
}

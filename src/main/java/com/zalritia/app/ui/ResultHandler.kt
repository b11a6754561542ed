package com.zalritia.app.ui

import app.categories.CategoryProductsViewModel
import app.categories.ProductsResponseSetter

/** Result handlers on a screen's view model, picked by kind: 7 puts a page of products (response, start, limit) into the category view model's products. */
class ResultHandler(val kind: Int, val target: Any?) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            7 -> ProductsResponseSetter(0, (target as CategoryProductsViewModel).products)(p1, p2, p3)
        }
    }
}

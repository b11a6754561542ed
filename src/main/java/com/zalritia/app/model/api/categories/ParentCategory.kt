/*
 * Chains a category to an optional parent node, which can be set later because parent is var.
 */
package com.zalritia.app.model.api.categories

data class ParentCategory(val category: Category, var parent: ParentCategory? = null)

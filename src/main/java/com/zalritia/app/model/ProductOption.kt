/*
 * Pairs an option label with its possible values, which default to an empty list.
 */
package com.zalritia.app.model

data class ProductOption(
        val label: String,

        val values: List<String> = listOf()
)
